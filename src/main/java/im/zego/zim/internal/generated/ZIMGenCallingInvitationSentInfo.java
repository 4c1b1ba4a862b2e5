/*
 * Package-private holder of one list of ZIMGenErrorUserInfo entries named ErrorInvitees, with a
 * getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallingInvitationSentInfo {
    ArrayList<ZIMGenErrorUserInfo> ErrorInvitees;

    /**
     * ErrorInvitees stays null until set.
     */
    public ZIMGenCallingInvitationSentInfo() {
    }

    /**
     * Stores the list by reference.
     */
    public ZIMGenCallingInvitationSentInfo(ArrayList<ZIMGenErrorUserInfo> errorInvitees) {
        ErrorInvitees = errorInvitees;
    }

    public ArrayList<ZIMGenErrorUserInfo> getErrorInvitees() {
        return ErrorInvitees;
    }

    public void setErrorInvitees(ArrayList<ZIMGenErrorUserInfo> errorInvitees) {
        ErrorInvitees = errorInvitees;
    }
}
