/*
 * Adds an audio duration to the media lite info and carries it through an Android Bundle. toBundle
 * puts the duration as the long "audioDuration" into the bundle built by the parent, and
 * fromBundleData reads it back before the parent reads its own keys from the same bundle.
 * fromBundle builds a default instance first and then fills it this way.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMAudioMessageLiteInfo extends ZIMMediaMessageLiteInfo {
    /**
     * Audio duration
     */
    public long audioDuration = 0;
    public long getAudioDuration() {
        return this.audioDuration;
    }
    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    public ZIMAudioMessageLiteInfo() {
        super();
        // Set after super() so that this class's AUDIO type replaces whatever type the parent
        // constructor left.
        this.type = ZIMMessageType.AUDIO;
        this.audioDuration = 0;
    }
    @Override
    public Bundle toBundle() {
        Bundle baseData = super.toBundle();
        baseData.putLong("audioDuration", audioDuration);
        return baseData;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // With a null bundle nothing is read, so fromBundle returns a default instance: type AUDIO
        // and duration 0.
        if(bundle == null) return;
        // A bundle without the key gives a duration of 0, the same as the field's default.
        this.audioDuration = bundle.getLong("audioDuration", 0);
        super.fromBundleData(bundle);
    }

    public static ZIMAudioMessageLiteInfo fromBundle(Bundle message) {
        ZIMAudioMessageLiteInfo msg = new ZIMAudioMessageLiteInfo();
        msg.fromBundleData(message);
        return msg;
    }

    @Override
    public String toString() {
        return "ZIMAudioMessageLiteInfo{" +
                "super=" + super.toString() +
                ", audioDuration=" + audioDuration +
                '}';
    }
}
