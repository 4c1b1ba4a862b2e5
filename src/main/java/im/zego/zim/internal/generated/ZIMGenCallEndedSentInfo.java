/*
 * Package-private holder of three long time values, CreateTime, AcceptTime and EndTime. Only code
 * in this package can name the type, and each value has a getter and setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallEndedSentInfo {
    long CreateTime;
    long AcceptTime;
    long EndTime;

    /**
     * All three values start at 0.
     */
    public ZIMGenCallEndedSentInfo() {
    }

    public ZIMGenCallEndedSentInfo(long createTime, long acceptTime, long endTime) {
        CreateTime = createTime;
        AcceptTime = acceptTime;
        EndTime = endTime;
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

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }
}
