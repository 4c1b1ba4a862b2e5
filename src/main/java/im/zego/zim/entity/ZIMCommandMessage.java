/*
 * Wraps a raw byte payload as a COMMAND-typed message and moves it through an Android Bundle under
 * the key "message", alongside whatever the base class writes. fromBundle starts from an instance
 * whose payload is an empty array and then overwrites it from the Bundle.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * @brief 命令消息
 */
public class ZIMCommandMessage extends ZIMMessage {

    /**
     * @brief 消息内容
     */
    public byte[] getMessage() {
        return message;
    }
    public void setMessage(byte[] message) {
        this.message = message;
    }
    public byte[] message;

    public ZIMCommandMessage() {
        super(ZIMMessageType.COMMAND);
        this.message = new byte[0];
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putByteArray("message", message);
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        if (null == bundle) return;
        // Bundle.getByteArray returns null when the key is absent, so after this read message can
        // be null instead of the constructor's empty array.
        this.message = bundle.getByteArray("message");
        super.fromBundleData(bundle);
    }

    public static ZIMCommandMessage fromBundle(Bundle bundle) {
        ZIMCommandMessage instance = new ZIMCommandMessage();
        instance.fromBundleData(bundle);
        return instance;
    }

    /**
     * The caller's array is stored as given, with no copy, so later changes to that array show
     * through this message.
     */
    public ZIMCommandMessage(byte[] message) {
        super(ZIMMessageType.COMMAND);
        this.message = message;
    }

    @Override
    public String toString() {
        return "ZIMCommandMessage{" +
            "super=" + super.toString() +
            ", message=" + message +
            "}";
    }
}
