/*
 * Package-private pair of strings, Invitee and ExtendedData, for a rejected invitation, each with
 * a getter and setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationRejectedInfo {
    String Invitee;
    String ExtendedData;

    /**
     * Both strings stay null until set.
     */
    public ZIMGenCallInvitationRejectedInfo() {
    }

    public ZIMGenCallInvitationRejectedInfo(String invitee, String extendedData) {
        Invitee = invitee;
        ExtendedData = extendedData;
    }

    public String getInvitee() {
        return Invitee;
    }

    public void setInvitee(String invitee) {
        Invitee = invitee;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }
}
