/*
 * Mutable set of two lists of Integer platform codes, plus a boolean IsNullFromJava flag. One list
 * is named for online platforms and the other for platforms that are not to receive offline push.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenUserOfflinePushRule {
    /**
     * Both lists are stored by reference and may be null. Because they hold boxed Integer values,
     * their elements may also be null.
     */
    ArrayList<Integer> OnlinePlatforms;
    ArrayList<Integer> NotToReceiveOfflinePushPlatforms;
    boolean IsNullFromJava;

    /**
     * The empty constructor leaves both lists null and the flag false.
     */
    public ZIMGenUserOfflinePushRule() {
    }

    public ZIMGenUserOfflinePushRule(ArrayList<Integer> onlinePlatforms, ArrayList<Integer> notToReceiveOfflinePushPlatforms, boolean isNullFromJava) {
        OnlinePlatforms = onlinePlatforms;
        NotToReceiveOfflinePushPlatforms = notToReceiveOfflinePushPlatforms;
        IsNullFromJava = isNullFromJava;
    }

    public ArrayList<Integer> getOnlinePlatforms() {
        return OnlinePlatforms;
    }

    public void setOnlinePlatforms(ArrayList<Integer> onlinePlatforms) {
        OnlinePlatforms = onlinePlatforms;
    }

    public ArrayList<Integer> getNotToReceiveOfflinePushPlatforms() {
        return NotToReceiveOfflinePushPlatforms;
    }

    public void setNotToReceiveOfflinePushPlatforms(ArrayList<Integer> notToReceiveOfflinePushPlatforms) {
        NotToReceiveOfflinePushPlatforms = notToReceiveOfflinePushPlatforms;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
