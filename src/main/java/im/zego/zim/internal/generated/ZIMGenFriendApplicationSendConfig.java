/*
 * Combines the add config's wording, alias and attributes with the accept config's push config and
 * offline-push switch, plus a boolean flag. Every field is set by the six-argument constructor in
 * declaration order, or one by one through the setters.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

public final class ZIMGenFriendApplicationSendConfig {
    String Wording;
    String FriendAlias;
    /**
     * The map is kept by reference, so a caller that reuses one map for several instances shares
     * it across all of them.
     */
    HashMap<String, String> FriendAttributes;
    /**
     * Held by reference like the map; the no-argument constructor leaves it null and
     * EnableOfflinePush false.
     */
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    /**
     * Only stored and returned; no method here reads it.
     */
    boolean IsNullFromJava;

    public ZIMGenFriendApplicationSendConfig() {
    }

    public ZIMGenFriendApplicationSendConfig(String wording, String friendAlias, HashMap<String, String> friendAttributes, ZIMGenPushConfig pushConfig, boolean enableOfflinePush, boolean isNullFromJava) {
        Wording = wording;
        FriendAlias = friendAlias;
        FriendAttributes = friendAttributes;
        PushConfig = pushConfig;
        EnableOfflinePush = enableOfflinePush;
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

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        PushConfig = pushConfig;
    }

    public boolean getEnableOfflinePush() {
        return EnableOfflinePush;
    }

    public void setEnableOfflinePush(boolean enableOfflinePush) {
        EnableOfflinePush = enableOfflinePush;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
