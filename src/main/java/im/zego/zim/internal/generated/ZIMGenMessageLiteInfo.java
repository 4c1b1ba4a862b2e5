/*
 * Carries one flat message record as plain mutable fields: an int type and sub-type, several text
 * fields, a file size, name, local path and download URL, size, path and URL groups for the
 * original image, thumbnail, large image and video first frame, and audio and video durations.
 * MultipleMessageInfoList nests more records of this same class, so one instance can head a tree
 * of them. Values go in through the full constructor or the setters and come out through the
 * getters. Each getter or setter reads or writes one field with no checks. toString renders every
 * field and descends into the nested list.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Package-private and final, so only code in im.zego.zim.internal.generated can use it, and it
 * cannot be subclassed.
 */
final class ZIMGenMessageLiteInfo {

    /**
     * Type and SubType are bare ints with no range check here; the no-argument constructor sets
     * both to 0.
     */
    int Type;

    /**
     * No String field gets an explicit default, so after the no-argument constructor Message and
     * every other String here is null until the full constructor or a setter assigns it.
     */
    String Message;

    int SubType;

    String SearchedContent;

    String Title;

    String Summary;

    /**
     * FileSize is a long, so sizes above 2147483647 fit without overflow; it starts at 0.
     */
    long FileSize;

    String FileName;

    String FileLocalPath;

    String FileDownloadUrl;

    /**
     * The width and height pairs for the original image, thumbnail, large image and first frame
     * are independent ints; nothing here links one pair to another or rejects negative values.
     */
    int OriginalImageWidth;

    int OriginalImageHeight;

    String ThumbnailLocalPath;

    String ThumbnailDownloadUrl;

    int ThumbnailWidth;

    int ThumbnailHeight;

    String LargeImageLocalPath;

    String LargeImageDownloadUrl;

    int LargeImageWidth;

    int LargeImageHeight;

    /**
     * AudioDuration and VideoDuration are longs that start at 0; this class fixes no unit for
     * them.
     */
    long AudioDuration;

    long VideoDuration;

    String VideoFirstFrameDownloadUrl;

    int VideoFirstFrameWidth;

    int VideoFirstFrameHeight;

    String VideoFirstFrameLocalPath;

    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show through here;
     * it is null by default, and its entries can carry nested lists of their own.
     */
    ArrayList<ZIMGenMessageLiteInfo> MultipleMessageInfoList;

    boolean IsNullFromJava;

    /**
     * Gives every numeric field and the flag the values Java would assign anyway (0 and false);
     * String and list fields stay null.
     */
    public ZIMGenMessageLiteInfo() {
        this.Type = 0;
        this.SubType = 0;
        this.FileSize = 0;
        this.OriginalImageWidth = 0;
        this.OriginalImageHeight = 0;
        this.ThumbnailWidth = 0;
        this.ThumbnailHeight = 0;
        this.LargeImageWidth = 0;
        this.LargeImageHeight = 0;
        this.AudioDuration = 0;
        this.VideoDuration = 0;
        this.VideoFirstFrameWidth = 0;
        this.VideoFirstFrameHeight = 0;
        this.IsNullFromJava = false;
    }

    /**
     * Assigns all 28 arguments to the field of the same name, in declaration order, with no null
     * or range checks. Many neighbouring parameters share a type, so a swapped pair still
     * compiles. The video first-frame group also lists its URL before its size and its local path
     * last, while the thumbnail and large-image groups put the local path first.
     */
    public ZIMGenMessageLiteInfo(int Type, String Message, int SubType, String SearchedContent, String Title, String Summary, long FileSize, String FileName, String FileLocalPath, String FileDownloadUrl, int OriginalImageWidth, int OriginalImageHeight, String ThumbnailLocalPath, String ThumbnailDownloadUrl, int ThumbnailWidth, int ThumbnailHeight, String LargeImageLocalPath, String LargeImageDownloadUrl, int LargeImageWidth, int LargeImageHeight, long AudioDuration, long VideoDuration, String VideoFirstFrameDownloadUrl, int VideoFirstFrameWidth, int VideoFirstFrameHeight, String VideoFirstFrameLocalPath, ArrayList<ZIMGenMessageLiteInfo> MultipleMessageInfoList, boolean IsNullFromJava) {
        this.Type = Type;
        this.Message = Message;
        this.SubType = SubType;
        this.SearchedContent = SearchedContent;
        this.Title = Title;
        this.Summary = Summary;
        this.FileSize = FileSize;
        this.FileName = FileName;
        this.FileLocalPath = FileLocalPath;
        this.FileDownloadUrl = FileDownloadUrl;
        this.OriginalImageWidth = OriginalImageWidth;
        this.OriginalImageHeight = OriginalImageHeight;
        this.ThumbnailLocalPath = ThumbnailLocalPath;
        this.ThumbnailDownloadUrl = ThumbnailDownloadUrl;
        this.ThumbnailWidth = ThumbnailWidth;
        this.ThumbnailHeight = ThumbnailHeight;
        this.LargeImageLocalPath = LargeImageLocalPath;
        this.LargeImageDownloadUrl = LargeImageDownloadUrl;
        this.LargeImageWidth = LargeImageWidth;
        this.LargeImageHeight = LargeImageHeight;
        this.AudioDuration = AudioDuration;
        this.VideoDuration = VideoDuration;
        this.VideoFirstFrameDownloadUrl = VideoFirstFrameDownloadUrl;
        this.VideoFirstFrameWidth = VideoFirstFrameWidth;
        this.VideoFirstFrameHeight = VideoFirstFrameHeight;
        this.VideoFirstFrameLocalPath = VideoFirstFrameLocalPath;
        this.MultipleMessageInfoList = MultipleMessageInfoList;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Each getter and setter below touches exactly one field directly, with no validation and no
     * copying.
     */
    public int getType() {
        return this.Type;
    }

    public void setType(int Type) {
       this.Type = Type;
    }

    public String getMessage() {
        return this.Message;
    }

    public void setMessage(String Message) {
       this.Message = Message;
    }

    public int getSubType() {
        return this.SubType;
    }

    public void setSubType(int SubType) {
       this.SubType = SubType;
    }

    public String getSearchedContent() {
        return this.SearchedContent;
    }

    public void setSearchedContent(String SearchedContent) {
       this.SearchedContent = SearchedContent;
    }

    public String getTitle() {
        return this.Title;
    }

    public void setTitle(String Title) {
       this.Title = Title;
    }

    public String getSummary() {
        return this.Summary;
    }

    public void setSummary(String Summary) {
       this.Summary = Summary;
    }

    public long getFileSize() {
        return this.FileSize;
    }

    public void setFileSize(long FileSize) {
       this.FileSize = FileSize;
    }

    public String getFileName() {
        return this.FileName;
    }

    public void setFileName(String FileName) {
       this.FileName = FileName;
    }

    public String getFileLocalPath() {
        return this.FileLocalPath;
    }

    public void setFileLocalPath(String FileLocalPath) {
       this.FileLocalPath = FileLocalPath;
    }

    public String getFileDownloadUrl() {
        return this.FileDownloadUrl;
    }

    public void setFileDownloadUrl(String FileDownloadUrl) {
       this.FileDownloadUrl = FileDownloadUrl;
    }

    public int getOriginalImageWidth() {
        return this.OriginalImageWidth;
    }

    public void setOriginalImageWidth(int OriginalImageWidth) {
       this.OriginalImageWidth = OriginalImageWidth;
    }

    public int getOriginalImageHeight() {
        return this.OriginalImageHeight;
    }

    public void setOriginalImageHeight(int OriginalImageHeight) {
       this.OriginalImageHeight = OriginalImageHeight;
    }

    public String getThumbnailLocalPath() {
        return this.ThumbnailLocalPath;
    }

    public void setThumbnailLocalPath(String ThumbnailLocalPath) {
       this.ThumbnailLocalPath = ThumbnailLocalPath;
    }

    public String getThumbnailDownloadUrl() {
        return this.ThumbnailDownloadUrl;
    }

    public void setThumbnailDownloadUrl(String ThumbnailDownloadUrl) {
       this.ThumbnailDownloadUrl = ThumbnailDownloadUrl;
    }

    public int getThumbnailWidth() {
        return this.ThumbnailWidth;
    }

    public void setThumbnailWidth(int ThumbnailWidth) {
       this.ThumbnailWidth = ThumbnailWidth;
    }

    public int getThumbnailHeight() {
        return this.ThumbnailHeight;
    }

    public void setThumbnailHeight(int ThumbnailHeight) {
       this.ThumbnailHeight = ThumbnailHeight;
    }

    public String getLargeImageLocalPath() {
        return this.LargeImageLocalPath;
    }

    public void setLargeImageLocalPath(String LargeImageLocalPath) {
       this.LargeImageLocalPath = LargeImageLocalPath;
    }

    public String getLargeImageDownloadUrl() {
        return this.LargeImageDownloadUrl;
    }

    public void setLargeImageDownloadUrl(String LargeImageDownloadUrl) {
       this.LargeImageDownloadUrl = LargeImageDownloadUrl;
    }

    public int getLargeImageWidth() {
        return this.LargeImageWidth;
    }

    public void setLargeImageWidth(int LargeImageWidth) {
       this.LargeImageWidth = LargeImageWidth;
    }

    public int getLargeImageHeight() {
        return this.LargeImageHeight;
    }

    public void setLargeImageHeight(int LargeImageHeight) {
       this.LargeImageHeight = LargeImageHeight;
    }

    public long getAudioDuration() {
        return this.AudioDuration;
    }

    public void setAudioDuration(long AudioDuration) {
       this.AudioDuration = AudioDuration;
    }

    public long getVideoDuration() {
        return this.VideoDuration;
    }

    public void setVideoDuration(long VideoDuration) {
       this.VideoDuration = VideoDuration;
    }

    public String getVideoFirstFrameDownloadUrl() {
        return this.VideoFirstFrameDownloadUrl;
    }

    public void setVideoFirstFrameDownloadUrl(String VideoFirstFrameDownloadUrl) {
       this.VideoFirstFrameDownloadUrl = VideoFirstFrameDownloadUrl;
    }

    public int getVideoFirstFrameWidth() {
        return this.VideoFirstFrameWidth;
    }

    public void setVideoFirstFrameWidth(int VideoFirstFrameWidth) {
       this.VideoFirstFrameWidth = VideoFirstFrameWidth;
    }

    public int getVideoFirstFrameHeight() {
        return this.VideoFirstFrameHeight;
    }

    public void setVideoFirstFrameHeight(int VideoFirstFrameHeight) {
       this.VideoFirstFrameHeight = VideoFirstFrameHeight;
    }

    public String getVideoFirstFrameLocalPath() {
        return this.VideoFirstFrameLocalPath;
    }

    public void setVideoFirstFrameLocalPath(String VideoFirstFrameLocalPath) {
       this.VideoFirstFrameLocalPath = VideoFirstFrameLocalPath;
    }

    /**
     * Returns the stored list itself, so a caller who adds or removes entries changes this
     * object's contents.
     */
    public ArrayList<ZIMGenMessageLiteInfo> getMultipleMessageInfoList() {
        return this.MultipleMessageInfoList;
    }

    public void setMultipleMessageInfoList(ArrayList<ZIMGenMessageLiteInfo> MultipleMessageInfoList) {
       this.MultipleMessageInfoList = MultipleMessageInfoList;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
       this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Joins name=value pairs in field order, and null fields print as null. For Type=1 with
     * everything else left at its default, the text starts
     * ZIMGenMessageLiteInfo{Type=1,Message=null,SubType=0 and ends
     * ,MultipleMessageInfoList=null,IsNullFromJava=false}. A non-null list prints through
     * ArrayList.toString, which calls this same method on each child, so a child's braces appear
     * inside its parent's list brackets.
     */
    @Override
    public String toString() {
        String result ="ZIMGenMessageLiteInfo{" + 
        "Type=" + Type + 
        ",Message=" + Message + 
        ",SubType=" + SubType + 
        ",SearchedContent=" + SearchedContent + 
        ",Title=" + Title + 
        ",Summary=" + Summary + 
        ",FileSize=" + FileSize + 
        ",FileName=" + FileName + 
        ",FileLocalPath=" + FileLocalPath + 
        ",FileDownloadUrl=" + FileDownloadUrl + 
        ",OriginalImageWidth=" + OriginalImageWidth + 
        ",OriginalImageHeight=" + OriginalImageHeight + 
        ",ThumbnailLocalPath=" + ThumbnailLocalPath + 
        ",ThumbnailDownloadUrl=" + ThumbnailDownloadUrl + 
        ",ThumbnailWidth=" + ThumbnailWidth + 
        ",ThumbnailHeight=" + ThumbnailHeight + 
        ",LargeImageLocalPath=" + LargeImageLocalPath + 
        ",LargeImageDownloadUrl=" + LargeImageDownloadUrl + 
        ",LargeImageWidth=" + LargeImageWidth + 
        ",LargeImageHeight=" + LargeImageHeight + 
        ",AudioDuration=" + AudioDuration + 
        ",VideoDuration=" + VideoDuration + 
        ",VideoFirstFrameDownloadUrl=" + VideoFirstFrameDownloadUrl + 
        ",VideoFirstFrameWidth=" + VideoFirstFrameWidth + 
        ",VideoFirstFrameHeight=" + VideoFirstFrameHeight + 
        ",VideoFirstFrameLocalPath=" + VideoFirstFrameLocalPath + 
        ",MultipleMessageInfoList=" + MultipleMessageInfoList + 
        ",IsNullFromJava=" + IsNullFromJava + 

        "}";
        return result;
    }
}
