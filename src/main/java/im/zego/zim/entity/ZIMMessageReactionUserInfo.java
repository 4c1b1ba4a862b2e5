package im.zego.zim.entity;

import android.os.Bundle;

/**
 * Identifies one user bound to a reaction; it is serialised to a Bundle as a single "userID"
 * string.
 */
public class ZIMMessageReactionUserInfo {
    /** 用户 ID */
    public String userID = "";

    /**
     * 获取用户 ID。
     *
     * @return {@link #userID}。
     */
    public String getUserID() {
        return userID;
    }
    /**
     * 设置用户 ID。
     *
     * @param userID 用户 ID。
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }
    /**
     * write to bundle data
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("userID", userID);
        return bundle;
    }

    /**
     * Get values from bundle data
     */
    public void fromBundleData(Bundle bundle) {
        // A null Bundle keeps the current userID, which is "" on a new object.
        if (null == bundle) {
            return;
        }

        // A missing key decodes as "", so the result is never null when read from a Bundle.
        userID = bundle.getString("userID", "");
    }

    /**
     * create a ZIMMessageReactionUserInfo from bundle data
     */
    public static ZIMMessageReactionUserInfo fromBundle(Bundle bundle) {
        ZIMMessageReactionUserInfo object = new ZIMMessageReactionUserInfo();
        object.fromBundleData(bundle);
        return object;
    }

    @Override
    public String toString() {
        return "ZIMMessageReactionUserInfo{" +
                "userID=" + userID +
                "}";
    }
}
