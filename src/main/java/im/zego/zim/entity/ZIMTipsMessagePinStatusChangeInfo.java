/*
 * Change payload for a pin-status tips message, adding one isPinned flag to the inherited type.
 * toBundle and fromBundleData follow the same chaining as the other change infos: base bundle
 * first when writing, and the base type read last.
 */
package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMTipsMessagePinStatusChangeInfo extends ZIMTipsMessageChangeInfo {

    /**
     * Indicates whether the message is pinned.
     */
    public boolean isPinned = false;

    public boolean getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(boolean isPinned) {
        this.isPinned = isPinned;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putBoolean("isPinned", this.isPinned);
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        if (null == bundle) {
            return;
        }
        // An absent key reads as false, which matches the field's default.
        this.isPinned = bundle.getBoolean("isPinned", false);

        super.fromBundleData(bundle);
    }

    /**
     * A null bundle yields an unpinned instance with UNKNOWN type.
     */
    public static ZIMTipsMessagePinStatusChangeInfo fromBundle(Bundle bundle) {
        ZIMTipsMessagePinStatusChangeInfo obj = new ZIMTipsMessagePinStatusChangeInfo();
        obj.fromBundleData(bundle);
        return obj;
    }

    @Override
    public String toString() {
        return "ZIMTipsMessagePinStatusChangeInfo{" +
                "super=" + super.toString() +
                ", isPinned=" + isPinned +
                '}';
    }

}
