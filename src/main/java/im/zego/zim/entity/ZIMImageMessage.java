/*
 * Describes an image message by adding thumbnail, large-image and original-image paths, links and
 * sizes to the media message fields of its parent. Both constructors set every added string to the
 * empty string and every size to 0, so a fresh object holds no null here. toBundle and
 * fromBundleData carry these fields through an Android Bundle under keys equal to the field names.
 * Each level handles its own keys and then hands off to its parent. fromBundle builds a default
 * object and fills it from a Bundle.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * 图片消息
 */
public class ZIMImageMessage extends ZIMMediaMessage {

    /**
     * These strings stay non-null through the constructors and through fromBundleData, which falls
     * back to the empty string; only the setters can put null here.
     */
    private String thumbnailDownloadUrl;
    private String thumbnailLocalPath;

    private String largeImageDownloadUrl;
    private String largeImageLocalPath;

    /**
     * Sizes of the three image variants; 0 is the default both at construction and when a Bundle
     * lacks the key.
     */
    private int originalImageWidth;
    private int originalImageHeight;
    private int largeImageWidth;
    private int largeImageHeight;
    private int thumbnailWidth;
    private int thumbnailHeight;

    /**
     * 获取消息缩略图的下载地址。
     */
    public String getThumbnailDownloadUrl() {
        return thumbnailDownloadUrl;
    }

    /**
     * 设置消息缩略图的下载地址。
     * @param thumbnailDownloadUrl 下载地址。
     */
    public void setThumbnailDownloadUrl(String thumbnailDownloadUrl) {
        this.thumbnailDownloadUrl = thumbnailDownloadUrl;
    }

    /**
     * 获取缩略图本地路径。
     */
    public String getThumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    /**
     * 设置缩略图本地路径。
     * @param thumbnailLocalPath 缩略图本地路径。
     */
    public void setThumbnailLocalPath(String thumbnailLocalPath) {
        this.thumbnailLocalPath = thumbnailLocalPath;
    }

    /**
     * 获取原图的下载地址。
     */
    public String getLargeImageDownloadUrl() {
        return largeImageDownloadUrl;
    }

    /**
     * 设置原图的下载地址。
     * @param largeImageDownloadUrl 原图的下载地址。
     */
    public void setLargeImageDownloadUrl(String largeImageDownloadUrl) {
        this.largeImageDownloadUrl = largeImageDownloadUrl;
    }

    /**
     * 获取原图本地路径。
     */
    public String getLargeImageLocalPath() {
        return largeImageLocalPath;
    }

    /**
     * 设置原图本地路径。
     * @param largeImageLocalPath 原图本地路径。
     */
    public void setLargeImageLocalPath(String largeImageLocalPath) {
        this.largeImageLocalPath = largeImageLocalPath;
    }

    /**
     * 获取原始图的宽度。
     */
    public int getOriginalImageWidth() {
        return originalImageWidth;
    }

    /**
     * 设置原始图的宽度。
     * @param originalImageWidth 原始图宽度。
     */
    public void setOriginalImageWidth(int originalImageWidth) {
        this.originalImageWidth = originalImageWidth;
    }

    /**
     * 获取原始图的高度。
     */
    public int getOriginalImageHeight() {
        return originalImageHeight;
    }

    /**
     * 设置原始图的高度。
     * @param originalImageHeight 原始图的高度。
     */
    public void setOriginalImageHeight(int originalImageHeight) {
        this.originalImageHeight = originalImageHeight;
    }

    /**
     * 获取大图的宽度。
     */
    public int getLargeImageWidth() {
        return largeImageWidth;
    }

    /**
     * 设置大图的宽度。
     * @param largeImageWidth 大图的宽度。
     */
    public void setLargeImageWidth(int largeImageWidth) {
        this.largeImageWidth = largeImageWidth;
    }

    /**
     * 获取大图的高度。
     */
    public int getLargeImageHeight() {
        return largeImageHeight;
    }

    /**
     * 设置大图的高度。
     * @param largeImageHeight 大图的高度。
     */
    public void setLargeImageHeight(int largeImageHeight) {
        this.largeImageHeight = largeImageHeight;
    }

    /**
     * 获取缩略图宽度。
     */
    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    /**
     * 设置缩略图的宽度。
     * @param thumbnailWidth 缩略图的宽度。
     */
    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    /**
     * 获取缩略图的高度。
     */
    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    /**
     * 设置缩略图的高度。
     * @param thumbnailHeight 缩略图的高度。
     */
    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }


    /**
     * No-argument form used by fromBundle. It passes an empty local path to the parent, so a
     * message built this way has no file until fromBundleData or setFileLocalPath supplies one.
     */
    public ZIMImageMessage() {
        super(ZIMMessageType.IMAGE, "");

        thumbnailDownloadUrl  = "";
        thumbnailLocalPath  = "";

        largeImageDownloadUrl = "";
        largeImageLocalPath = "";

        originalImageWidth = 0;
        originalImageHeight = 0;
        largeImageWidth = 0;
        largeImageHeight = 0;
        thumbnailWidth = 0;
        thumbnailHeight = 0;
    }

    /**
     * Builds on the Bundle returned by the parent chain and adds ten entries. The key strings must
     * match those read in fromBundleData, or a round trip silently yields defaults.
     */
    @Override
    public Bundle toBundle() {

        Bundle args = super.toBundle();

        args.putString("thumbnailDownloadUrl", this.thumbnailDownloadUrl);
        args.putString("thumbnailLocalPath", this.thumbnailLocalPath);
        args.putString("largeImageDownloadUrl", this.largeImageDownloadUrl);
        args.putString("largeImageLocalPath", this.largeImageLocalPath);
        args.putInt("originalImageWidth", this.originalImageWidth);
        args.putInt("originalImageHeight", this.originalImageHeight);
        args.putInt("largeImageWidth", this.largeImageWidth);
        args.putInt("largeImageHeight", this.largeImageHeight);
        args.putInt("thumbnailWidth", this.thumbnailWidth);
        args.putInt("thumbnailHeight", this.thumbnailHeight);

        return args;
    }

    /**
     * Overwrites every image field, not only those present. For example, a Bundle without
     * thumbnailWidth sets thumbnailWidth back to 0 even if it held 240 before.
     */
    @Override
    public void fromBundleData(Bundle data) {
        // A null Bundle returns here before the parent call, so neither this class nor its parents
        // change any field.
        if (data == null) {
            return;
        }

        // The default applies when the key is missing or mapped to null, which keeps these strings
        // non-null.
        this.thumbnailDownloadUrl = data.getString("thumbnailDownloadUrl","");
        this.thumbnailLocalPath = data.getString("thumbnailLocalPath","");
        this.largeImageDownloadUrl = data.getString("largeImageDownloadUrl","");
        this.largeImageLocalPath = data.getString("largeImageLocalPath","");
        this.originalImageWidth = data.getInt("originalImageWidth",0);
        this.originalImageHeight = data.getInt("originalImageHeight",0);
        this.largeImageWidth = data.getInt("largeImageWidth",0);
        this.largeImageHeight = data.getInt("largeImageHeight",0);
        this.thumbnailWidth = data.getInt("thumbnailWidth",0);
        this.thumbnailHeight = data.getInt("thumbnailHeight",0);

        // Hands the media and base message keys to the parent chain, since the image keys above do
        // not cover them.
        super.fromBundleData(data);
    }

    /**
     * Returns a new message even for a null Bundle; in that case every field keeps the values set
     * by the no-argument constructor.
     */
    public static ZIMImageMessage fromBundle(Bundle data) {

        ZIMImageMessage message = new ZIMImageMessage();

        message.fromBundleData(data);

        return message;
    }

    /**
     * 创建图片消息对象，需要媒体文件的本地路径。
     * @param fileLocalPath 媒体文件的本地路径。
     */
    public ZIMImageMessage(String fileLocalPath) {
        // Only the local path reaches the parent. The download link, UID, name and size there
        // start empty or 0, as do all the image fields below.
        super(ZIMMessageType.IMAGE, fileLocalPath);

        this.largeImageDownloadUrl = "";
        this.largeImageLocalPath = "";
        this.thumbnailDownloadUrl = "";
        this.thumbnailLocalPath = "";
        this.originalImageWidth = 0;
        this.originalImageHeight = 0;
        this.largeImageWidth = 0;
        this.largeImageHeight = 0;
        this.thumbnailWidth = 0;
        this.thumbnailHeight = 0;
    }

    /**
     * Puts the parent's text first, then each image field; null strings print as null.
     */
    @Override
    public String toString() {
        return "ZIMImageMessage{" +
                "super=" + super.toString() +
                ", thumbnailDownloadUrl=" + thumbnailDownloadUrl +
                ", thumbnailLocalPath=" + thumbnailLocalPath +
                ", largeImageDownloadUrl=" + largeImageDownloadUrl +
                ", largeImageLocalPath=" + largeImageLocalPath +
                ", originalImageWidth=" + originalImageWidth +
                ", originalImageHeight=" + originalImageHeight +
                ", largeImageWidth=" + largeImageWidth +
                ", largeImageHeight=" + largeImageHeight +
                ", thumbnailWidth=" + thumbnailWidth +
                ", thumbnailHeight=" + thumbnailHeight +
                "}";
    }
}
