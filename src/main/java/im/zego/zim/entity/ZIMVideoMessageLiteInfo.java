package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * This class defines the lite info of a video message.
 */
public class ZIMVideoMessageLiteInfo extends ZIMMediaMessageLiteInfo {

    /**
     *  The duration of the video.
     */
    public long videoDuration;

    /**
     *  The width, in pixel, of the video cover (first frame).
     */
    public int videoFirstFrameWidth;

    /**
     *  The height, in pixel, of the video cover (first frame).
     */
    public int videoFirstFrameHeight;

    /**
     *  The local path of the video cover (first frame).
     */
    public String videoFirstFrameLocalPath;

    /**
     *  The download address of the video cover (first frame).
     */
    public String videoFirstFrameDownloadUrl;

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
     * There is no parent constructor taking the type, so the type is set directly on the inherited
     * field after construction.
     */
    public ZIMVideoMessageLiteInfo() {
        this.type = ZIMMessageType.VIDEO;
        videoDuration = 0L;
        videoFirstFrameWidth = 0;
        videoFirstFrameHeight = 0;
        videoFirstFrameLocalPath = "";
        videoFirstFrameDownloadUrl = "";
    }

    /**
     * Keys are shared with ZIMVideoMessage, so a bundle from either class carries the same names
     * for these five fields.
     */
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putLong("videoDuration", videoDuration);
        bundle.putInt("videoFirstFrameWidth", videoFirstFrameWidth);
        bundle.putInt("videoFirstFrameHeight", videoFirstFrameHeight);
        bundle.putString("videoFirstFrameLocalPath", videoFirstFrameLocalPath);
        bundle.putString("videoFirstFrameDownloadUrl", videoFirstFrameDownloadUrl);
        return bundle;
    }

    /**
     * A null bundle is ignored and the current values stay; absent keys become 0 or "".
     */
    public void fromBundleData(Bundle bundle) {
        if(bundle == null)
            return;
        videoDuration = bundle.getLong("videoDuration", 0);
        videoFirstFrameWidth = bundle.getInt("videoFirstFrameWidth", 0);
        videoFirstFrameHeight = bundle.getInt("videoFirstFrameHeight", 0);
        videoFirstFrameLocalPath = bundle.getString("videoFirstFrameLocalPath", "");
        videoFirstFrameDownloadUrl = bundle.getString("videoFirstFrameDownloadUrl", "");
        // Own fields are read first, then the parent reads its keys from the same bundle.
        super.fromBundleData(bundle);
    }

    /**
     * Always returns a fresh instance; a null bundle gives one with the constructor defaults.
     */
    public static ZIMVideoMessageLiteInfo fromBundle(Bundle bundle) {
        ZIMVideoMessageLiteInfo zimVideoMessageLiteInfo = new ZIMVideoMessageLiteInfo();
        zimVideoMessageLiteInfo.fromBundleData(bundle);
        return zimVideoMessageLiteInfo;
    }

    @Override
    public String toString() {
        return "ZIMVideoMessageLiteInfo{" +
                "super=" + super.toString() +
                ", videoDuration=" + videoDuration +
                ", videoFirstFrameWidth=" + videoFirstFrameWidth +
                ", videoFirstFrameHeight=" + videoFirstFrameHeight +
                ", videoFirstFrameLocalPath=" + videoFirstFrameLocalPath +
                ", videoFirstFrameDownloadUrl=" + videoFirstFrameDownloadUrl +
                "}";
    }
}
