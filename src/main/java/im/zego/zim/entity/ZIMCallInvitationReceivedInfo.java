/*
 * Mutable holder for invitation details: caller and inviter strings, int timeout, mode, extended
 * data, creation time and ZIMCallUserInfo list.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

import java.util.ArrayList;

public class ZIMCallInvitationReceivedInfo {
    public String caller = "";
    public String inviter = "";
    public int timeout = 0;
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;
    public String extendedData = "";
    public long createTime = 0L;
    /**
     * Starts empty rather than null.
     */
    public ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<>();

    public ZIMCallInvitationReceivedInfo() {
    }
}
