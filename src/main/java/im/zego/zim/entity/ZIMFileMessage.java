/*
 * Represents a file message as a ZIMMediaMessage of type FILE and adds no fields. Its bundle
 * methods only delegate to the superclass, and fromBundle builds a new instance and fills it from
 * the bundle.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMFileMessage extends ZIMMediaMessage {

    public ZIMFileMessage() {
        // The no-argument form passes an empty local path instead of null.
        super(ZIMMessageType.FILE, "");
    }

    public Bundle toBundle() {
        Bundle ret = super.toBundle();
        return ret;
    }

    public void fromBundleData(Bundle data) {
        if (data == null) return;
        super.fromBundleData(data);
    }

    public static ZIMFileMessage fromBundle(Bundle data) {
        ZIMFileMessage ret = new ZIMFileMessage();
        ret.fromBundleData(data);
        return ret;
    }

    public ZIMFileMessage(String fileLocalPath) {
        super(ZIMMessageType.FILE, fileLocalPath);
    }

    public String toString() {
        String ret = "ZIMFileMessage{";
        ret += "super=" + super.toString();
        ret += "}";
        return ret;
    }
}
