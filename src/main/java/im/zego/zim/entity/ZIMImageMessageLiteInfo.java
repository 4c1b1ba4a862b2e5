/*
 * Describes an image message in its lite form, adding original, large and thumbnail sizes plus
 * large and thumbnail paths and links to the media lite fields of its parent. The constructor
 * marks the type as IMAGE and sets each added string to empty and each size to 0. toBundle and
 * fromBundleData move these fields through an Android Bundle under keys equal to the field names.
 * Each level adds or reads its own keys and then calls its parent. fromBundle wraps that in a new
 * default object.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * All fields are public, so code can write them directly without the setters; toBundle and
 * fromBundleData read and write the same fields either way.
 */
public class ZIMImageMessageLiteInfo extends ZIMMediaMessageLiteInfo {
    //原图宽度
    public int originalImageWidth;
    //原图高度
    public int originalImageHeight;
    //大图宽度
    public int largeImageWidth;
    //大图高度
    public int largeImageHeight;
    //大图本地路径
    public String largeImageLocalPath;
    //大图下载地址
    public String largeImageDownloadUrl;
    //缩略图宽度
    public int thumbnailWidth;
    //缩略图高度
    public int thumbnailHeight;
    //缩略图本地路径
    public String thumbnailLocalPath;
    //缩略图下载地址
    public String thumbnailDownloadUrl;

    /**
     * 获取原始图的宽度。
     */
    public int getOriginalImageWidth() {
        return originalImageWidth;
    }

    /**
     * 设置原始图的宽度。
     * @param originalImageWidth 原始图的宽度。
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
     * 获取大图本地路径。
     */
    public String getLargeImageLocalPath() {
        return largeImageLocalPath;
    }

    /**
     * 设置大图本地路径。
     * @param largeImageLocalPath 大图本地路径。
     */
    public void setLargeImageLocalPath(String largeImageLocalPath) {
        this.largeImageLocalPath = largeImageLocalPath;
    }

    /**
     * 获取大图下载地址。
     */
    public String getLargeImageDownloadUrl() {
        return largeImageDownloadUrl;
    }

    /**
     * 设置大图下载地址。
     * @param largeImageDownloadUrl 大图下载地址。
     */
    public void setLargeImageDownloadUrl(String largeImageDownloadUrl) {
        this.largeImageDownloadUrl = largeImageDownloadUrl;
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
     * 获取缩略图下载地址。
     */
    public String getThumbnailDownloadUrl() {
        return thumbnailDownloadUrl;
    }

    /**
     * 设置缩略图下载地址。
     * @param thumbnailDownloadUrl 缩略图下载地址。
     */
    public void setThumbnailDownloadUrl(String thumbnailDownloadUrl) {
        this.thumbnailDownloadUrl = thumbnailDownloadUrl;
    }

    /**
     * Sets the inherited type field to IMAGE directly rather than through a parent constructor.
     * The inherited media fields keep the defaults from their declarations in the parent.
     */
    public ZIMImageMessageLiteInfo() {
        this.type = ZIMMessageType.IMAGE;
        this.originalImageWidth = 0;
        this.originalImageHeight = 0;
        this.largeImageWidth = 0;
        this.largeImageHeight = 0;
        this.largeImageLocalPath = "";
        this.largeImageDownloadUrl = "";
        this.thumbnailWidth = 0;
        this.thumbnailHeight = 0;
        this.thumbnailLocalPath = "";
        this.thumbnailDownloadUrl = "";
    }

    /**
     * Starts from the Bundle built by the parent chain and adds the ten image entries. Each key
     * string here must match the one read in fromBundleData, or that field silently comes back as
     * its default.
     */
    @Override
    public Bundle toBundle() {
        Bundle args = super.toBundle();

        args.putInt("originalImageWidth", this.originalImageWidth);
        args.putInt("originalImageHeight", this.originalImageHeight);
        args.putInt("largeImageWidth", this.largeImageWidth);
        args.putInt("largeImageHeight", this.largeImageHeight);
        args.putString("largeImageLocalPath", this.largeImageLocalPath);
        args.putString("largeImageDownloadUrl", this.largeImageDownloadUrl);
        args.putInt("thumbnailWidth", this.thumbnailWidth);
        args.putInt("thumbnailHeight", this.thumbnailHeight);
        args.putString("thumbnailLocalPath", this.thumbnailLocalPath);
        args.putString("thumbnailDownloadUrl", this.thumbnailDownloadUrl);

        return args;
    }

    /**
     * Restores the image fields and then the parent's, overwriting each one. For example, a Bundle
     * holding only largeImageWidth 800 gives a width of 800 and leaves every other image field 0
     * or empty.
     */
    @Override
    public void fromBundleData(Bundle data) {
        // Null leaves the whole object as it was, parent fields included, because the parent call
        // below is skipped too.
        if (data == null) {
            return;
        }

        // Missing int keys fall back to 0, and missing or null string keys fall back to the empty
        // string, so the strings stay non-null.
        this.originalImageWidth = data.getInt("originalImageWidth",0);
        this.originalImageHeight = data.getInt("originalImageHeight",0);
        this.largeImageWidth = data.getInt("largeImageWidth",0);
        this.largeImageHeight = data.getInt("largeImageHeight",0);
        this.largeImageLocalPath = data.getString("largeImageLocalPath","");
        this.largeImageDownloadUrl = data.getString("largeImageDownloadUrl","");
        this.thumbnailWidth = data.getInt("thumbnailWidth",0);
        this.thumbnailHeight = data.getInt("thumbnailHeight",0);
        this.thumbnailLocalPath = data.getString("thumbnailLocalPath","");
        this.thumbnailDownloadUrl = data.getString("thumbnailDownloadUrl","");

        // The parent reads the file fields and passes on to its own parent in the same way.
        super.fromBundleData(data);
    }

    /**
     * Always returns a new object; for a null Bundle it keeps the constructor's defaults,
     * including type IMAGE.
     */
    public static ZIMImageMessageLiteInfo fromBundle(Bundle data) {

        ZIMImageMessageLiteInfo liteInfo = new ZIMImageMessageLiteInfo();

        liteInfo.fromBundleData(data);

        return liteInfo;
    }

    /**
     * Prints the parent's text followed by the image fields, with null strings shown as null.
     */
    @Override
    public String toString() {
        return "ZIMImageMessageLiteInfo{" +
                "super=" + super.toString() +
                ", originalImageWidth=" + originalImageWidth +
                ", originalImageHeight=" + originalImageHeight +
                ", largeImageWidth=" + largeImageWidth +
                ", largeImageHeight=" + largeImageHeight +
                ", largeImageLocalPath=" + largeImageLocalPath +
                ", largeImageDownloadUrl=" + largeImageDownloadUrl +
                ", thumbnailWidth=" + thumbnailWidth +
                ", thumbnailHeight=" + thumbnailHeight +
                ", thumbnailLocalPath=" + thumbnailLocalPath +
                ", thumbnailDownloadUrl=" + thumbnailDownloadUrl +
                "}";
    }
}
