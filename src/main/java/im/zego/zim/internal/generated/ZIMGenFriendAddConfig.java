/*
 * Holds a wording string, an alias, a string-to-string attribute map and a boolean flag. The
 * fields are package-private, so same-package code can read and write them directly without going
 * through the getters and setters.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

public final class ZIMGenFriendAddConfig {
    String Wording;
    String FriendAlias;
    /**
     * The map reference is stored as given, not copied, so later changes to the caller's map show
     * through here; it is null after the no-argument constructor.
     */
    HashMap<String, String> FriendAttributes;
    /**
     * Stored alongside the values; this class never inspects it.
     */
    boolean IsNullFromJava;

    public ZIMGenFriendAddConfig() {
    }

    public ZIMGenFriendAddConfig(String wording, String friendAlias, HashMap<String, String> friendAttributes, boolean isNullFromJava) {
        Wording = wording;
        FriendAlias = friendAlias;
        FriendAttributes = friendAttributes;
        IsNullFromJava = isNullFromJava;
    }

    public String getWording() {
        return Wording;
    }

    public void setWording(String wording) {
        Wording = wording;
    }

    public String getFriendAlias() {
        return FriendAlias;
    }

    public void setFriendAlias(String friendAlias) {
        FriendAlias = friendAlias;
    }

    public HashMap<String, String> getFriendAttributes() {
        return FriendAttributes;
    }

    public void setFriendAttributes(HashMap<String, String> friendAttributes) {
        FriendAttributes = friendAttributes;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
