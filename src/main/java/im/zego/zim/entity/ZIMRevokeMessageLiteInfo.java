package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * @class ZIMRevokeMessageLiteInfo Revoke message lite info class.
 * @extends ZIMMessageLiteInfo
 */
public class ZIMRevokeMessageLiteInfo extends ZIMMessageLiteInfo {

    /**
     * @detail The revoke message lite info constructor.
     * @note Not recommended for direct use.
     */
    public ZIMRevokeMessageLiteInfo() {
        // This class has no fields of its own. Only the type differs from the base lite info.
        this.type = ZIMMessageType.REVOKE;
    }

    @Override
    public Bundle toBundle() {
        // Encodes base fields only, since this class adds nothing.
        return super.toBundle();
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle keeps the REVOKE type and the base defaults.
        if (null == bundle) {
            return;
        }
        super.fromBundleData(bundle);
    }

    /**
     * Builds a default instance and then overlays the bundle. A null bundle returns the defaults.
     */
    public static ZIMRevokeMessageLiteInfo fromBundle(Bundle bundle) {
        ZIMRevokeMessageLiteInfo obj = new ZIMRevokeMessageLiteInfo();
        obj.fromBundleData(bundle);
        return obj;
    }

    /**
     * @detail ZIMRevokeMessageLiteInfo object information.
     */
    @Override
    public String toString() {
        return "ZIMRevokeMessageLiteInfo{" +
                "super=" + super.toString() +
                "}";
    }
}
