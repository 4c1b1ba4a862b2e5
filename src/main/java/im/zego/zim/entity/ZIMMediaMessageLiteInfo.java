/*
 * Carries the file fields of a media message in lite form (size, name, local path and download
 * link) on top of its parent's fields. Their defaults of 0 and the empty string are set at
 * declaration. toBundle and fromBundleData move these four fields through an Android Bundle, each
 * calling its parent for the rest. fromBundle creates a new object and fills it.
 */
package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMMediaMessageLiteInfo extends ZIMMessageLiteInfo {
    //文件大小
    public long fileSize = 0;
    //文件名
    public String fileName = "";
    //文件本地路径
    public String fileLocalPath = "";
    //文件下载地址
    public String fileDownloadUrl = "";

    /**
     * 获取文件大小。
     */
    public long getFileSize() {
        return fileSize;
    }

    /**
     * 设置文件大小。
     * @param fileSize 文件大小。
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * 获取文件名。
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 设置文件名。
     * @param fileName 文件名。
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 获取文件本地路径。
     */
    public String getFileLocalPath() {
        return fileLocalPath;
    }

    /**
     * 设置文件本地路径。
     * @param fileLocalPath 文件本地路径。
     */
    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    /**
     * 获取文件下载地址。
     */
    public String getFileDownloadUrl() {
        return fileDownloadUrl;
    }

    /**
     * 设置文件下载地址。
     * @param fileDownloadUrl 文件下载地址。
     */
    public void setFileDownloadUrl(String fileDownloadUrl) {
        this.fileDownloadUrl = fileDownloadUrl;
    }

    /**
     * Adds the four file entries to the Bundle made by the parent; the key strings must match
     * those in fromBundleData.
     */
    @Override
    public Bundle toBundle() {
        Bundle args = super.toBundle();

        args.putLong("fileSize", this.fileSize);
        args.putString("fileName", this.fileName);
        args.putString("fileLocalPath", this.fileLocalPath);
        args.putString("fileDownloadUrl", this.fileDownloadUrl);

        return args;
    }

    /**
     * Overwrites the four fields, using 0 or the empty string for any key the Bundle lacks, then
     * lets the parent restore its own.
     */
    @Override
    public void fromBundleData(Bundle data) {

        // Null returns at once, leaving all fields untouched, inherited ones too.
        if (data == null) {
            return;
        }

        this.fileSize = data.getLong("fileSize",0);
        this.fileName = data.getString("fileName","");
        this.fileLocalPath = data.getString("fileLocalPath","");
        this.fileDownloadUrl = data.getString("fileDownloadUrl","");

        super.fromBundleData(data);
    }

    /**
     * Returns a new object on each call; for null input it holds the declared defaults.
     */
    public static ZIMMediaMessageLiteInfo fromBundle(Bundle data) {

        ZIMMediaMessageLiteInfo liteInfo = new ZIMMediaMessageLiteInfo();

        liteInfo.fromBundleData(data);

        return liteInfo;
    }

    @Override
    public String toString() {
        return "ZIMMediaMessageLiteInfo{" +
                "super=" + super.toString() +
                ", fileSize=" + fileSize +
                ", fileName=" + fileName +
                ", fileLocalPath=" + fileLocalPath +
                ", fileDownloadUrl=" + fileDownloadUrl +
                "}";
    }
}
