package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageRevokeStatus;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMRevokeType;

/**
 * @class ZIMRevokeMessage Revoke message class.
 * @extends ZIMMessage
 */
public class ZIMRevokeMessage extends ZIMMessage {

    /**
     * Each field's starting value set in the constructor matches the fallback used in
     * fromBundleData. A missing key therefore decodes to the same value a fresh object holds.
     */
    private ZIMRevokeType revokeType;
    private long revokeTimestamp;
    private String operatedUserID;
    private ZIMMessageType originalMessageType;
    private String originalTextMessageContent;
    private String revokeExtendedData;
    private ZIMMessageRevokeStatus revokeStatus;

    /**
     * @detail Gets the type of revoke.
     */
    public ZIMRevokeType getRevokeType() {
        return revokeType;
    }

    /**
     * @detail Sets the type of revoke.
     */
    public void setRevokeType(ZIMRevokeType revokeType) {
        this.revokeType = revokeType;
    }

    /**
     * @detail Gets the timestamp of revocation.
     */
    public long getRevokeTimestamp() {
        return revokeTimestamp;
    }

    /**
     * @detail Sets the timestamp of revocation.
     */
    public void setRevokeTimestamp(long revokeTimestamp) {
        this.revokeTimestamp = revokeTimestamp;
    }

    /**
     * @detail Gets the ID of the operating user.
     */
    public String getOperatedUserID() {
        return operatedUserID;
    }

    /**
     * @detail Sets the ID of the operating user.
     */
    public void setOperatedUserID(String operatedUserID) {
        this.operatedUserID = operatedUserID;
    }

    /**
     * @detail Gets the type of original message.
     */
    public ZIMMessageType getOriginalMessageType() {
        return originalMessageType;
    }

    /**
     * @detail Sets the type of original message.
     */
    public void setOriginalMessageType(ZIMMessageType originalMessageType) {
        this.originalMessageType = originalMessageType;
    }

    /**
     * @detail Gets the content of original text message.
     */
    public String getOriginalTextMessageContent() {
        return originalTextMessageContent;
    }

    /**
     * @detail Sets the content of original text message.
     */
    public void setOriginalTextMessageContent(String originalTextMessageContent) {
        this.originalTextMessageContent = originalTextMessageContent;
    }

    /**
     * @detail Gets the extended data.
     */
    public String getRevokeExtendedData() {
        return revokeExtendedData;
    }

    /**
     * @detail Sets the extended data.
     */
    public void setRevokeExtendedData(String revokeExtendedData) {
        this.revokeExtendedData = revokeExtendedData;
    }

    /**
     * @detail Gets the revoke status.
     */
    public ZIMMessageRevokeStatus getRevokeStatus() {
        return revokeStatus;
    }

    /**
     * @detail Sets the revoke status.
     */
    public void setRevokeStatus(ZIMMessageRevokeStatus revokeStatus) {
        this.revokeStatus = revokeStatus;
    }

    /**
     * @detail The revoke message constructor.
     * @note Not recommended for direct use.
     */
    public ZIMRevokeMessage() {
        // The enums start as UNKNOWN rather than null, which lets toBundle call value() on a fresh
        // object.
        super(ZIMMessageType.REVOKE);
        this.revokeType = ZIMRevokeType.UNKNOWN;
        this.revokeTimestamp = 0;
        this.operatedUserID = "";
        this.originalMessageType = ZIMMessageType.UNKNOWN;
        this.originalTextMessageContent = "";
        this.revokeExtendedData = "";
        this.revokeStatus = ZIMMessageRevokeStatus.UNKNOWN;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        // The three enum fields are dereferenced through value(), so revokeType,
        // originalMessageType and revokeStatus must be non-null before this is called. Enums
        // travel as ints and are rebuilt with getEnum.
        bundle.putInt("revokeType", this.revokeType.value());
        bundle.putLong("revokeTimestamp", this.revokeTimestamp);
        // String fields may be null here. Decoding turns a null or missing entry back into an
        // empty string.
        bundle.putString("operatedUserID", this.operatedUserID);
        bundle.putInt("originalMessageType", this.originalMessageType.value());
        bundle.putString("originalTextMessageContent", this.originalTextMessageContent);
        bundle.putString("revokeExtendedData", this.revokeExtendedData);
        bundle.putInt("revokeStatus", this.revokeStatus.value());
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle keeps the constructor defaults.
        if (null == bundle) {
            return;
        }
        // A missing key falls back to the UNKNOWN value, matching the constructor default.
        this.revokeType = ZIMRevokeType.getEnum(bundle.getInt("revokeType", ZIMRevokeType.UNKNOWN.value()));
        this.revokeTimestamp = bundle.getLong("revokeTimestamp", 0);
        // Bundle returns the "" fallback both when the key is absent and when it holds null, so
        // these strings are never null after decoding.
        this.operatedUserID = bundle.getString("operatedUserID", "");
        this.originalMessageType = ZIMMessageType.getEnum(bundle.getInt("originalMessageType", ZIMMessageType.UNKNOWN.value()));
        this.originalTextMessageContent = bundle.getString("originalTextMessageContent", "");
        this.revokeExtendedData = bundle.getString("revokeExtendedData", "");
        this.revokeStatus = ZIMMessageRevokeStatus.getEnum(bundle.getInt("revokeStatus", ZIMMessageRevokeStatus.UNKNOWN.value()));
        // This class's fields are read before the base fields. Both come from the same bundle.
        super.fromBundleData(bundle);
    }

    /**
     * Builds a default instance and then overlays the bundle. A null bundle returns the defaults.
     */
    public static ZIMRevokeMessage fromBundle(Bundle bundle) {
        ZIMRevokeMessage obj = new ZIMRevokeMessage();
        obj.fromBundleData(bundle);
        return obj;
    }

    /**
     * @detail ZIMRevokeMessage object information.
     */
    @Override
    public String toString() {
        return "ZIMRevokeMessage{" +
                "super=" + super.toString() +
                ", revokeType=" + revokeType +
                ", revokeTimestamp=" + revokeTimestamp +
                ", operatedUserID=" + operatedUserID +
                ", originalMessageType=" + originalMessageType +
                ", originalTextMessageContent=" + originalTextMessageContent +
                ", revokeExtendedData=" + revokeExtendedData +
                ", revokeStatus=" + revokeStatus +
                "}";
    }
}
