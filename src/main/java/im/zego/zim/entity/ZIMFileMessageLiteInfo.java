/*
 * Lite counterpart of the file message: a ZIMMediaMessageLiteInfo whose inherited type field is
 * set to FILE, with bundle conversion passed straight to the superclass.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMFileMessageLiteInfo extends ZIMMediaMessageLiteInfo {

    public ZIMFileMessageLiteInfo() {
        type = ZIMMessageType.FILE;
    }

    public Bundle toBundle() {
        Bundle ret = super.toBundle();
        return ret;
    }

    public void fromBundleData(Bundle data) {
        // Returns before the superclass sees a null bundle, so a null input leaves the object
        // unchanged.
        if (data == null) return;
        super.fromBundleData(data);
    }

    public static ZIMFileMessageLiteInfo fromBundle(Bundle data) {
        ZIMFileMessageLiteInfo ret = new ZIMFileMessageLiteInfo();
        ret.fromBundleData(data);
        return ret;
    }

    public String toString() {
        String ret = "ZIMFileMessageLiteInfo{";
        ret += "super=" + super.toString();
        ret += "}";
        return ret;
    }
}
