/*
 * Carries a single integer index for a media download, together with the IsNullFromJava flag, set
 * through the two-argument constructor or the setters.
 */
package im.zego.zim.internal.generated;

/*
 * 媒体下载配置类
 */
public final class  ZIMGenMediaDownloadConfig {
    
    /**
     * There is no bounds check here, so a negative index is stored as given. The no-argument
     * constructor leaves it at 0.
     */
    int MessageInfoIndex;
    
    boolean IsNullFromJava;
    
    public ZIMGenMediaDownloadConfig() { }
    
    public ZIMGenMediaDownloadConfig(int messageInfoIndex, boolean isNullFromJava) {
        this.MessageInfoIndex = messageInfoIndex;
        this.IsNullFromJava = isNullFromJava;
    }
    
    
    /**
     * @brief 媒体消息文件信息的索引值
     */
    public int getMessageInfoIndex() {
        return MessageInfoIndex;
    }
    /**
     * @brief 媒体消息文件信息的索引值
     */
    public void setMessageInfoIndex(int messageInfoIndex) {
        this.MessageInfoIndex = messageInfoIndex;
    }
    
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // new ZIMGenMediaDownloadConfig(2, false) prints
        // ZIMGenMediaDownloadConfig{MessageInfoIndex=2,IsNullFromJava=false}.
        return "ZIMGenMediaDownloadConfig{MessageInfoIndex=" + MessageInfoIndex  + ",IsNullFromJava=" + IsNullFromJava + "}";
    }
}
