/*
 * Package-private holder of three long time values, CreateTime, AcceptTime and QuitTime, each with
 * a getter and setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallQuitSentInfo {
    long CreateTime;
    long AcceptTime;
    long QuitTime;

    /**
     * All three values start at 0.
     */
    public ZIMGenCallQuitSentInfo() {
    }

    public ZIMGenCallQuitSentInfo(long createTime, long acceptTime, long quitTime) {
        CreateTime = createTime;
        AcceptTime = acceptTime;
        QuitTime = quitTime;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public long getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(long acceptTime) {
        AcceptTime = acceptTime;
    }

    public long getQuitTime() {
        return QuitTime;
    }

    public void setQuitTime(long quitTime) {
        QuitTime = quitTime;
    }
}
