/*
 * Holds one zero-based index choosing which message a media download applies to, with a getter, a
 * setter and toString.
 */
package im.zego.zim.entity;

public class ZIMMediaDownloadConfig {
    //index位置，从0开始标识
    public int messageInfoIndex = 0;

    //获取进行下载的具体消息的索引
    public int getMessageInfoIndex() {
        return messageInfoIndex;
    }
    //设置消息索引，需设置为进行下载的具体消息的索引
    public void setMessageInfoIndex(int messageInfoIndex) {
        // Stores any int as given; nothing keeps it non-negative.
        this.messageInfoIndex = messageInfoIndex;
    }

    @Override
    public String toString() {
        return "ZIMMediaDownloadConfig{" +
                "messageInfoIndex=" + messageInfoIndex +
                "}";
    }
}
