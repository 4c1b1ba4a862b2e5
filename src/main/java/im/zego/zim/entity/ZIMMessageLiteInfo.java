/*
 * Carries only a message type and round-trips it through an Android Bundle under the "type" key as
 * the enum's int value.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.internal.util.ZIMBundleCodec;

public class ZIMMessageLiteInfo {

    public ZIMMessageType type = ZIMMessageType.UNKNOWN;

    public ZIMMessageType getType() {
        return type;
    }

    public void setType(ZIMMessageType type) {
        this.type = type;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type.value());
        return bundle;
    }

    /**
     * A null bundle leaves the current type unchanged; a bundle without the key sets the type to
     * UNKNOWN.
     */
    public void fromBundleData(Bundle bundle) {
        if (bundle == null) return;
        this.type = ZIMMessageType.getEnum(bundle.getInt("type", ZIMMessageType.UNKNOWN.value()));
    }

    /**
     * Delegates to ZIMBundleCodec.parseZIMMessageLiteInfoFromBundle rather than building the
     * instance here.
     */
    public static ZIMMessageLiteInfo fromBundle(Bundle bundle) {
        return ZIMBundleCodec.parseZIMMessageLiteInfoFromBundle(bundle);
    }

    public ZIMMessageLiteInfo() {
    }

    @Override
    public String toString() {
        return "ZIMMessageLiteInfo{" +
                "type=" + this.type +
                "}";
    }
}
