package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * This class defines the video message content.
 */
public class ZIMVideoMessage extends ZIMMediaMessage {
    /**
     *  The duration of the video.
     */
    private long videoDuration;

    /**
     *  The download address of the video cover (first frame).
     */
    private String videoFirstFrameDownloadUrl;

    /**
     *  The local path of the video cover (first frame).
     */
    private String videoFirstFrameLocalPath;

    /**
     *  The width, in pixel, of the video cover (first frame).
     */
    private int videoFirstFrameWidth;

    /**
     *  The height, in pixel, of the video cover (first frame).
     */
    private int videoFirstFrameHeight;

    /**
     *  Get the duration of the video.
     *
     * @return The duration of the video.
     */
    public long getVideoDuration() {
        return videoDuration;
    }

    /**
     *  Set the duration of the video.
     *
     * @param videoDuration The duration of the video.
     */
    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Get the download address of the video cover.
     *
     * @return The download URL of the video cover.
     */
    public String getVideoFirstFrameDownloadUrl() {
        return videoFirstFrameDownloadUrl;
    }

    /**
     *  Set the download address of the video cover.
     *
     * See [getVideoFirstFrameDownloadUrl].
     *
     * @param videoFirstFrameDownloadUrl The download address of the video cover.
     */
    public void setVideoFirstFrameDownloadUrl(String videoFirstFrameDownloadUrl) {
        this.videoFirstFrameDownloadUrl = videoFirstFrameDownloadUrl;
    }

    /**
     * The local path of the video cover.
     *
     * @return The video cover file local path.
     */
    public String getVideoFirstFrameLocalPath() {
        return videoFirstFrameLocalPath;
    }

    /**
     * Set the local path of video cover
     *
     * See [getVideoFirstFrameLocalPath]
     *
     * @param videoFirstFrameLocalPath The local path of video cover.
     */
    public void setVideoFirstFrameLocalPath(String videoFirstFrameLocalPath) {
        this.videoFirstFrameLocalPath = videoFirstFrameLocalPath;
    }

    /**
     * The width of the video cover, in pixels.
     *
     * @return The video cover width.
     */
    public int getVideoFirstFrameWidth() {
        return videoFirstFrameWidth;
    }

    /**
     * Set the width of the video cover, in pixels.
     *
     * See [getVideoFirstFrameWidth].
     *
     * @param videoFirstFrameWidth Cover width of video.
     */
    public void setVideoFirstFrameWidth(int videoFirstFrameWidth) {
        this.videoFirstFrameWidth = videoFirstFrameWidth;
    }

    /**
     * Height of the video cover in pixels.
     *
     * @return The video cover height.
     */
    public int getVideoFirstFrameHeight() {
        return videoFirstFrameHeight;
    }

    /**
     * Set the height of the video cover, in pixels.
     *
     * See [getVideoFirstFrameHeight].
     *
     * @param videoFirstFrameHeight Cover height of video.
     */
    public void setVideoFirstFrameHeight(int videoFirstFrameHeight) {
        this.videoFirstFrameHeight = videoFirstFrameHeight;
    }

    /**
     * The no-argument form starts with an empty file path and every video field zeroed or empty,
     * so fromBundle can fill it without meeting nulls.
     */
    public ZIMVideoMessage(){
        super(ZIMMessageType.VIDEO, "");
        videoDuration = 0L;
        videoFirstFrameDownloadUrl = "";
        videoFirstFrameLocalPath = "";
        videoFirstFrameWidth = 0;
        videoFirstFrameHeight = 0;
    }

    /**
     * The keys written here must match the keys read in fromBundleData exactly; renaming one on
     * either side silently drops that field on a round trip.
     */
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putLong("videoDuration", videoDuration);
        bundle.putString("videoFirstFrameDownloadUrl", videoFirstFrameDownloadUrl);
        bundle.putString("videoFirstFrameLocalPath", videoFirstFrameLocalPath);
        bundle.putInt("videoFirstFrameWidth", videoFirstFrameWidth);
        bundle.putInt("videoFirstFrameHeight", videoFirstFrameHeight);

        return bundle;
    }

    /**
     * A null bundle leaves every field as it was, so an object built by fromBundle keeps its
     * constructor defaults.
     */
    public void fromBundleData(Bundle bundle) {
        if(bundle == null)
            return;
        // Missing keys fall back to 0 or "" rather than null, so an older or partial bundle still
        // yields usable values.
        videoDuration = bundle.getLong("videoDuration", 0);
        videoFirstFrameDownloadUrl = bundle.getString("videoFirstFrameDownloadUrl", "");
        videoFirstFrameLocalPath = bundle.getString("videoFirstFrameLocalPath", "");
        videoFirstFrameWidth = bundle.getInt("videoFirstFrameWidth", 0);
        videoFirstFrameHeight = bundle.getInt("videoFirstFrameHeight", 0);
        // Subclass fields are read before the parent's; the two use separate keys, so the order
        // only matters if a parent step ever came to depend on these fields.
        super.fromBundleData(bundle);
    }

    /**
     * Always returns a new instance, even for a null bundle, in which case the result holds only
     * the no-argument defaults.
     */
    public static ZIMVideoMessage fromBundle(Bundle bundle) {
        ZIMVideoMessage zimVideoMessage = new ZIMVideoMessage();
        zimVideoMessage.fromBundleData(bundle);
        return zimVideoMessage;
    }

    /**
     *  Create a video message instance.
     *
     * @param fileLocalPath   The local path of the video file.
     * @param videoDuration  The duration of the video file.
     */
    public ZIMVideoMessage(String fileLocalPath, long videoDuration) {
        // The file path goes to the parent; only the duration is taken from the caller, and the
        // cover fields start empty until set.
        super(ZIMMessageType.VIDEO, fileLocalPath);
        this.videoDuration = videoDuration;
        this.videoFirstFrameDownloadUrl = "";
        this.videoFirstFrameLocalPath = "";
        this.videoFirstFrameWidth = 0;
        this.videoFirstFrameHeight = 0;
    }

    /**
     * Paths and URLs are printed in full, so log output carries whatever local paths the message
     * holds.
     */
    @Override
    public String toString() {
        return "ZIMVideoMessage{" +
                "super=" + super.toString() +
                ", videoDuration=" + videoDuration +
                ", videoFirstFrameDownloadUrl=" + videoFirstFrameDownloadUrl +
                ", videoFirstFrameLocalPath=" + videoFirstFrameLocalPath +
                ", videoFirstFrameWidth=" + videoFirstFrameWidth +
                ", videoFirstFrameHeight=" + videoFirstFrameHeight +
                "}";
    }

}
