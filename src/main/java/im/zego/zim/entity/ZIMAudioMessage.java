package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * The type of message is {@link ZIMMessageType#AUDIO}, and the audio message sent by the user.
 */
public class ZIMAudioMessage extends ZIMMediaMessage {
    /**
     * Audio duration
     */
    private long audioDuration = 0;

    /**
     * Zero until set, either by the two-argument constructor or by reading a bundle.
     */
    public long getAudioDuration() {
        return this.audioDuration;
    }

    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    /**
     * Starts with an empty local path and zero duration, the state fromBundle builds on.
     */
    public ZIMAudioMessage() {
        super(ZIMMessageType.AUDIO, "");
    }

    @Override
    public Bundle toBundle() {
        Bundle baseData = super.toBundle();
        // The key must match the one read in fromBundleData, or the duration is lost on a round
        // trip.
        baseData.putLong("audioDuration", audioDuration);
        return baseData;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle leaves every field, including the superclass ones, as it was.
        if (bundle == null)
            return;
        // A bundle without the key yields 0, the same as a new message.
        audioDuration = bundle.getLong("audioDuration", 0);
        super.fromBundleData(bundle);
    }

    /**
     * A null bundle gives a message holding only constructor defaults.
     */
    public static ZIMAudioMessage fromBundle(Bundle message) {
        ZIMAudioMessage msg = new ZIMAudioMessage();
        msg.fromBundleData(message);
        return msg;
    }

    /**
     * Build audio message with local path.
     *
     * @param fileLocalPath the local path of the audio file.
     * @param audioDuration audio's duration.
     */
    public ZIMAudioMessage(String fileLocalPath, long audioDuration) {
        super(ZIMMessageType.AUDIO, fileLocalPath);
        this.audioDuration = audioDuration;
    }

    @Override
    public String toString() {
        return "ZIMAudioMessage{" +
                "super=" + super.toString() +
                ", audioDuration=" + audioDuration +
                '}';
    }
}
