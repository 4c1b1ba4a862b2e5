/*
 * Offline push settings held as two lists of platform codes stored as Integer. One list holds the
 * online platforms and the other the platforms that should get no offline push. Both start empty,
 * and the setters store the caller's list reference, so later changes to that list show up here.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMUserOfflinePushRule {

    /**
     * The list of online platforms.
     *
     * @see ZIMPlatformType
     */
    public ArrayList<Integer> onlinePlatforms = new ArrayList<>();

    public ArrayList<Integer> getOnlinePlatforms() {
        return onlinePlatforms;
    }

    /**
     * The given list is kept as is, with no copy and no null check.
     */
    public void setOnlinePlatforms(ArrayList<Integer> onlinePlatforms) {
        this.onlinePlatforms = onlinePlatforms;
    }

    /***
     * The list of multiple platforms that do not want to receive offline push.
     *
     * @see ZIMPlatformType
     */
    public ArrayList<Integer> notToReceiveOfflinePushPlatforms = new ArrayList<>();

    public ArrayList<Integer> getNotToReceiveOfflinePushPlatforms() {
        return notToReceiveOfflinePushPlatforms;
    }

    /**
     * As with onlinePlatforms, the reference is shared with the caller.
     */
    public void setNotToReceiveOfflinePushPlatforms(ArrayList<Integer> notToReceiveOfflinePushPlatforms) {
        this.notToReceiveOfflinePushPlatforms = notToReceiveOfflinePushPlatforms;
    }

    @Override
    public String toString() {
        return "ZIMUserOfflinePushRule{" +
                "onlinePlatforms=" + onlinePlatforms +
                ", notToReceiveOfflinePushPlatforms=" + notToReceiveOfflinePushPlatforms +
                '}';
    }
}
