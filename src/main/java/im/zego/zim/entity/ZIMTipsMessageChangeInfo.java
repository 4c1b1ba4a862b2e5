/*
 * Base change payload for a tips message, holding only the change type. Subclasses add their own
 * fields and chain to toBundle and fromBundleData here, so the type always sits under "type" as
 * its integer value.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMTipsMessageChangeInfoType;
import im.zego.zim.internal.util.ZIMBundleCodec;

/**
 * Operation notification message
 */
public class ZIMTipsMessageChangeInfo {

    /**
     * Operation notification type.
     */
    public ZIMTipsMessageChangeInfoType type = ZIMTipsMessageChangeInfoType.UNKNOWN;

    public ZIMTipsMessageChangeInfoType getType() {
        return type;
    }

    public void setType(ZIMTipsMessageChangeInfoType type) {
        this.type = type;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", this.type.value());
        return bundle;
    }

    public void fromBundleData(Bundle bundle) {
        if (null == bundle) {
            return;
        }
        // A missing "type" key falls back to UNKNOWN's value before getEnum maps it back to the
        // enum.
        this.type = ZIMTipsMessageChangeInfoType.getEnum(bundle.getInt("type", ZIMTipsMessageChangeInfoType.UNKNOWN.value()));
    }

    public static ZIMTipsMessageChangeInfo fromBundle(Bundle bundle) {
        // Unlike the subclasses, this does not construct an instance itself; ZIMBundleCodec builds
        // the result.
        return ZIMBundleCodec.parseZIMTipsMessageChangeInfoFromBundle(bundle);
    }

    @Override
    public String toString() {
        return "ZIMTipsMessageChangeInfo{" +
                "type=" + type +
                '}';
    }
}
