/*
 * Adds the file fields of a media message (local path, download link, UID, name and size) to the
 * base message it extends. Both constructors set size to 0 and every string to empty, except the
 * local path taken as an argument. toBundle and fromBundleData carry these five fields through an
 * Android Bundle alongside the base message's own keys.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * 媒体文件消息类型。
 */
public class ZIMMediaMessage extends ZIMMessage {

    private String fileLocalPath;
    private String fileDownloadUrl;
    private String fileUID;
    private String fileName;
    private long fileSize;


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
     * @param fileDownloadUrl 设置文件下载地址。
     */
    public void setFileDownloadUrl(String fileDownloadUrl) {
        this.fileDownloadUrl = fileDownloadUrl;
    }

    /**
     * 获取文件唯一标识。
     */
    public String getFileUID() {
        return fileUID;
    }

    /**
     * 设置文件唯一标识。
     * @param fileUID 文件唯一标识。
     */
    public void setFileUID(String fileUID) {
        this.fileUID = fileUID;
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
     * The implicit parent constructor runs first; this form sets no message type itself.
     */
    public ZIMMediaMessage() {
        this.fileLocalPath = "";
        this.fileDownloadUrl = "";
        this.fileUID = "";
        this.fileName = "";
        this.fileSize = 0;
    }

    /**
     * Calls the parent first so its entries are in the Bundle, then adds the five file entries
     * under keys matching those read in fromBundleData.
     */
    @Override
    public Bundle toBundle() {

        Bundle args = super.toBundle();

        args.putString("fileLocalPath", this.fileLocalPath);
        args.putString("fileDownloadUrl", this.fileDownloadUrl);
        args.putString("fileUID", this.fileUID);
        args.putString("fileName", this.fileName);
        args.putLong("fileSize", this.fileSize);

        return args;
    }

    @Override
    public void fromBundleData(Bundle data) {

        // A null Bundle changes nothing and skips the parent call.
        if (data == null) {
            return;
        }

        // Each field is overwritten, with the empty string or 0 when its key is missing, so a
        // partial Bundle clears the fields it omits.
        this.fileLocalPath = data.getString("fileLocalPath","");
        this.fileDownloadUrl = data.getString("fileDownloadUrl","");
        this.fileUID = data.getString("fileUID","");
        this.fileName = data.getString("fileName","");
        this.fileSize = data.getLong("fileSize",0);

        super.fromBundleData(data);
    }

    /**
     * Builds a plain media message with the no-argument constructor and fills it; for a null
     * Bundle the result keeps the empty defaults.
     */
    public static ZIMMediaMessage fromBundle(Bundle data) {

        ZIMMediaMessage liteInfo = new ZIMMediaMessage();

        liteInfo.fromBundleData(data);

        return liteInfo;
    }

    /**
     * Passes the type to the parent and keeps the path as given, null included, since nothing here
     * checks it.
     */
    public ZIMMediaMessage(ZIMMessageType type, String fileLocalPath) {

        super(type);

        this.fileLocalPath = fileLocalPath;
        this.fileDownloadUrl = "";
        this.fileUID = "";
        this.fileName = "";
        this.fileSize = 0;
    }

    @Override
    public String toString() {
        return "ZIMMediaMessage{" +
                "super=" + super.toString() +
                ", fileLocalPath=" + fileLocalPath +
                ", fileDownloadUrl=" + fileDownloadUrl +
                ", fileUID=" + fileUID +
                ", fileName=" + fileName +
                ", fileSize=" + fileSize +
                "}";
    }
}
