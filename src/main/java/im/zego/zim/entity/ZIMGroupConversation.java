package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMGroupConversation extends ZIMConversation {
    /**
     * Whether group conversation is disabled
     */
    public boolean isDisabled = false;
    /**
     * Conversation mute expiration time
     */
    public long mutedExpiredTime = 0;

    /**
     * Whether group conversation is disabled
     * @return disabled status
     */
    public boolean getIsDisabled() { return isDisabled; }

    /**
     * Whether group conversation is disabled
     * @param isDisabled disabled status
     */
    public void setIsDisabled(boolean isDisabled) { this.isDisabled = isDisabled; }

    /**
     * Conversation mute expiration time
     * @return expiration time
     */
    public long getMutedExpiredTime() { return mutedExpiredTime; }

    /**
     * Conversation mute expiration time
     * @param mutedExpiredTime expiration time
     */
    public void setMutedExpiredTime(long mutedExpiredTime) { this.mutedExpiredTime = mutedExpiredTime; }

    /**
     * Extends the base bundle with the two group-only keys. These names must match the ones read
     * in fromBundleData.
     */
    public Bundle toBundle() {
        Bundle data = super.toBundle();
        data.putBoolean("isDisabled", this.isDisabled);
        data.putLong("mutedExpiredTime", this.mutedExpiredTime);
        return data;
    }

    /**
     * A null bundle leaves every field untouched, including the inherited ones.
     */
    public void fromBundleData(Bundle data) {
        if (data == null) {
            return;
        }
        // Missing keys fall back to the same values as the field initialisers, false and 0.
        this.isDisabled = data.getBoolean("isDisabled", false);
        this.mutedExpiredTime = data.getLong("mutedExpiredTime", 0);

        // The base class reads its own keys from the same bundle, so the names used here must not
        // collide with its keys.
        super.fromBundleData(data);
    }

    public static ZIMGroupConversation fromBundle(Bundle data) {
        ZIMGroupConversation entity = new ZIMGroupConversation();
        entity.fromBundleData(data);
        return entity;
    }

    @Override
    public String toString() {
        return "ZIMGroupConversation{" +
                "super=" + super.toString() +
                ", isDisabled=" + isDisabled +
                ", mutedExpiredTime=" + mutedExpiredTime +
                '}';
    }

}
