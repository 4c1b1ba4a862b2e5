/*
 * Basic user record: ID, name, avatar URL, extended data and role. It moves to and from a flat
 * Bundle with one key per field, and the role is stored as its enum integer. fromBundleData
 * overwrites every field from the bundle with defaults that match the initializers. The static
 * fromBundle goes through ZIMBundleCodec instead of constructing an instance here.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMUserInfoType;
import im.zego.zim.internal.util.ZIMBundleCodec;

/**
 * User information.
*/
public class ZIMUserInfo {

    /**
     * User ID.
     */
    public String userID = "";

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * User name.
     */
    public String userName = "";

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * User avatar URL.
     */
    public String userAvatarUrl = "";

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    /**
     * User extended data.
     */
    public String userExtendedData = "";

    public String getUserExtendedData() {
        return userExtendedData;
    }

    public void setUserExtendedData(String userExtendedData) {
        this.userExtendedData = userExtendedData;
    }

    /**
     * User role. The default is regular user.
     */
    public ZIMUserInfoType type = ZIMUserInfoType.BASIC_USER;

    public ZIMUserInfoType getType() {
        return type;
    }

    public void setType(ZIMUserInfoType type) {
        this.type = type;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("userID", this.userID);
        bundle.putString("userName", this.userName);
        bundle.putString("userAvatarUrl", this.userAvatarUrl);
        bundle.putString("userExtendedData", this.userExtendedData);
        // Storing value() instead of the enum keeps the bundle primitive, and getEnum reverses it
        // when reading.
        bundle.putInt("type", this.type.value());
        return bundle;
    }

    public void fromBundleData(Bundle bundle) {
        // A null bundle leaves the object untouched, so a fresh instance keeps empty strings and
        // BASIC_USER.
        if (null == bundle) {
            return;
        }
        // Each string read falls back to "", so a missing key or a null value never leaves a null
        // field.
        this.userID = bundle.getString("userID", "");
        this.userName = bundle.getString("userName", "");
        this.userAvatarUrl = bundle.getString("userAvatarUrl", "");
        this.userExtendedData = bundle.getString("userExtendedData", "");
        // A bundle without "type" reads back as BASIC_USER, the same role the field defaults to.
        this.type = ZIMUserInfoType.getEnum(bundle.getInt("type", ZIMUserInfoType.BASIC_USER.value()));
    }

    public static ZIMUserInfo fromBundle(Bundle bundle) {
        // ZIMBundleCodec decides how the instance is built; this class only supplies
        // fromBundleData for filling it.
        return ZIMBundleCodec.parseZIMUserInfoFromBundle(bundle);
    }

    /**
     * Constructor
     */
    public ZIMUserInfo() {
    }

    /**
     * Constructor
     *
     * @param type User role. The default is regular user.
     */
    public ZIMUserInfo(ZIMUserInfoType type) {
        // The no-argument constructor runs first, then the given role replaces the BASIC_USER
        // default; passing null leaves type null.
        this();
        this.type = type;
    }

    @Override
    public String toString() {
        return "ZIMUserInfo{" +
                "userID=" + userID +
                ", userName=" + userName +
                ", userAvatarUrl=" + userAvatarUrl +
                ", userExtendedData=" + userExtendedData +
                ", type=" + type +
                '}';
    }
}
