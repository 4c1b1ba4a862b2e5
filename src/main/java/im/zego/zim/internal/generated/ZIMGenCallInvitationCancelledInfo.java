/*
 * Package-private holder for a cancelled invitation: Inviter and ExtendedData strings plus an int
 * Mode, each exposed through a getter and setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationCancelledInfo {
    String Inviter;
    String ExtendedData;
    int Mode;

    /**
     * Leaves both strings null and Mode at 0.
     */
    public ZIMGenCallInvitationCancelledInfo() {
    }

    /**
     * Assigns the three arguments directly in field order.
     */
    public ZIMGenCallInvitationCancelledInfo(String inviter, String extendedData, int mode) {
        Inviter = inviter;
        ExtendedData = extendedData;
        Mode = mode;
    }

    public String getInviter() {
        return Inviter;
    }

    public void setInviter(String inviter) {
        Inviter = inviter;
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
}
