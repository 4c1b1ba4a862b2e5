package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * @class ZIMTextMessage The text message class.
 * @extends ZIMMessage
 */
public class ZIMTextMessage extends ZIMMessage {

    /**
     * Public field, so it can be set to null directly.
     */
    public String message;

    /**
     * @detail Gets the text message content.
     */
    public String getMessage() {
        return message;
    }

    /**
     * @detail Sets the text message content.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @detail The text message constructor.
     */
    public ZIMTextMessage() {
        super(ZIMMessageType.TEXT);
        // Defaults to an empty string, not null.
        message = "";
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        // A null message is stored as is. Decoding turns it back into an empty string.
        bundle.putString("message", message);
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        if (null == bundle) {
            return;
        }
        // Bundle returns "" both when the key is absent and when it holds null, so message is
        // never null after decoding.
        this.message = bundle.getString("message", "");
        super.fromBundleData(bundle);
    }

    /**
     * Builds a default instance and then overlays the bundle. A null bundle returns a message with
     * empty text.
     */
    public static ZIMTextMessage fromBundle(Bundle bundle) {
        ZIMTextMessage obj = new ZIMTextMessage();
        obj.fromBundleData(bundle);
        return obj;
    }

    /**
     * @detail The text message constructor.
     * @param msg Text message content.
     */
    public ZIMTextMessage(String msg) {
        super(ZIMMessageType.TEXT);
        // Stored as given, so passing null leaves message null until it is set again.
        message = msg;
    }

    /**
     * @detail ZIMTextMessage object information.
     */
    @Override
    public String toString() {
        return "ZIMTextMessage{" +
                "super=" + super.toString() +
                ", message=" + message +
                "}";
    }
}
