/*
 * Holds the text of a text-type lite message and moves it to and from an Android Bundle. It adds a
 * single "message" key on top of whatever the parent ZIMMessageLiteInfo writes and reads. The
 * constructor sets the type to TEXT. fromBundle builds a fresh instance and fills it, so a null
 * bundle yields an instance with empty text.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Text message lite info
 * <p>Include:
 * <p>1. Basic message information.
 * <p>2. The info of the message.
 *
 * @see ZIMMessageLiteInfo
 */
public class ZIMTextMessageLiteInfo extends ZIMMessageLiteInfo {

    public ZIMTextMessageLiteInfo() {
        type = ZIMMessageType.TEXT;
    }

    /**
     * Message content.
     */
    public String message = "";

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle returns before the parent is read, so every field keeps its constructor
        // default.
        if (null == bundle) {
            return;
        }
        // getString with a default returns "" when the key is absent or mapped to null, so message
        // is never null after reading.
        this.message = bundle.getString("message", "");

        // The parent's keys are read after this class's own key, in the reverse of the order
        // toBundle writes them.
        super.fromBundleData(bundle);
    }

    public static ZIMTextMessageLiteInfo fromBundle(Bundle bundle) {
        ZIMTextMessageLiteInfo obj = new ZIMTextMessageLiteInfo();
        obj.fromBundleData(bundle);
        return obj;
    }

    @Override
    public String toString() {
        return "ZIMTextMessageLiteInfo{" +
                "super=" + super.toString() +
                ", message=" + message +
                '}';
    }

}
