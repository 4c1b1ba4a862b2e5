/*
 * Package-private holder of an int Timeout and a list of ZIMGenErrorUserInfo entries named
 * ErrorList, each with a getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInvitationSentInfo {
    int Timeout;
    ArrayList<ZIMGenErrorUserInfo> ErrorList;

    /**
     * ErrorList is null and Timeout 0 after this constructor.
     */
    public ZIMGenCallInvitationSentInfo() {
    }

    /**
     * Stores errorList by reference.
     */
    public ZIMGenCallInvitationSentInfo(int timeout, ArrayList<ZIMGenErrorUserInfo> errorList) {
        Timeout = timeout;
        ErrorList = errorList;
    }

    public int getTimeout() {
        return Timeout;
    }

    public void setTimeout(int timeout) {
        Timeout = timeout;
    }

    public ArrayList<ZIMGenErrorUserInfo> getErrorList() {
        return ErrorList;
    }

    public void setErrorList(ArrayList<ZIMGenErrorUserInfo> errorList) {
        ErrorList = errorList;
    }
}
