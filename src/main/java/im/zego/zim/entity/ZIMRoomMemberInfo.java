package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMUserInfoType;

/**
 * @class ZIMRoomMemberInfo Room member information class.
 * @extends ZIMUserInfo
 */
public class ZIMRoomMemberInfo extends ZIMUserInfo {

    /**
     * @detail The constructor of room member information.
     * @note Not recommended for direct use.
     */
    public ZIMRoomMemberInfo() {
        // Marks the base user info as ROOM_MEMBER. No other fields are added.
        super(ZIMUserInfoType.ROOM_MEMBER);
    }

    @Override
    public Bundle toBundle() {
        // Encodes base fields only, since this class has none of its own.
        return super.toBundle();
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle keeps the ROOM_MEMBER type and the base defaults.
        if (null == bundle) {
            return;
        }
        super.fromBundleData(bundle);
    }

    /**
     * Builds a default instance and then overlays the bundle. A null bundle returns the defaults.
     */
    public static ZIMRoomMemberInfo fromBundle(Bundle bundle) {
        ZIMRoomMemberInfo obj = new ZIMRoomMemberInfo();
        obj.fromBundleData(bundle);
        return obj;
    }

    /**
     * @detail ZIMRoomMemberInfo object information.
     */
    @Override
    public String toString() {
        return "ZIMRoomMemberInfo{" +
                "super=" + super.toString() +
                "}";
    }
}
