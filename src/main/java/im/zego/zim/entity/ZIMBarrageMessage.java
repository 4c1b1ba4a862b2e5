/*
 * Carries a text string as a BARRAGE-type message and moves it in and out of an Android Bundle.
 * toBundle adds the text under "message" to the parent ZIMMessage's bundle. fromBundleData reads
 * the text first, then hands the same bundle to the parent for its keys. fromBundle creates an
 * empty instance and fills it through fromBundleData.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * The type of message is {@link ZIMMessageType#BARRAGE}, and the barrage message sent by the user.
 */
public class ZIMBarrageMessage extends ZIMMessage {
    /**
     * Text
     */
    public String message = "";

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ZIMBarrageMessage() {
        super(ZIMMessageType.BARRAGE);

    }

    @Override
    public Bundle toBundle() {
        Bundle baseData = super.toBundle();
        baseData.putString("message", message);
        return baseData;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle leaves the text as "" and the parent fields at their defaults.
        if (bundle == null)
            return;
        // Bundle.getString returns the default when the key is missing or holds null, so text
        // built as null comes back as "" after a round trip.
        message = bundle.getString("message", "");
        super.fromBundleData(bundle);
    }

    public static ZIMBarrageMessage fromBundle(Bundle message) {
        ZIMBarrageMessage msg = new ZIMBarrageMessage();
        msg.fromBundleData(message);
        return msg;
    }

    /**
     * Build barrage message with text.
     *
     * @param message the content text.
     */
    public ZIMBarrageMessage(String message) {
        super(ZIMMessageType.BARRAGE);
        // The text is stored as given, with no null check.
        this.message = message;
    }

    @Override
    public String toString() {
        return "ZIMBarrageMessage{" +
                "super=" + super.toString() +
                ", message=" + message +
                '}';
    }
}
