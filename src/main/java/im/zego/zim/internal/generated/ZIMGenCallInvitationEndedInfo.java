/*
 * Package-private holder for an ended invitation: Caller, OperatedUserId and ExtendedData strings,
 * an int Mode and a long EndTime, each with a getter and setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationEndedInfo {
    String Caller;
    String OperatedUserId;
    String ExtendedData;
    int Mode;
    long EndTime;

    /**
     * Strings start null, and Mode and EndTime start at 0.
     */
    public ZIMGenCallInvitationEndedInfo() {
    }

    /**
     * Assigns the five arguments in field order; the three leading strings share a type, so a
     * swapped pair still compiles.
     */
    public ZIMGenCallInvitationEndedInfo(String caller, String operatedUserId, String extendedData, int mode, long endTime) {
        Caller = caller;
        OperatedUserId = operatedUserId;
        ExtendedData = extendedData;
        Mode = mode;
        EndTime = endTime;
    }

    public String getCaller() {
        return Caller;
    }

    public void setCaller(String caller) {
        Caller = caller;
    }

    public String getOperatedUserId() {
        return OperatedUserId;
    }

    public void setOperatedUserId(String operatedUserId) {
        OperatedUserId = operatedUserId;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }
}
