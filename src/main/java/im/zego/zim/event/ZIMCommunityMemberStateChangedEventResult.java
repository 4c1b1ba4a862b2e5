/*
 * Holds a community ID and a list of member state change records, exposed through plain getters
 * and setters.
 */
package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityMemberStateChangeInfo;

import java.util.ArrayList;

public class ZIMCommunityMemberStateChangedEventResult {

    private String communityID = "";
    private ArrayList<ZIMCommunityMemberStateChangeInfo> changeInfoList = new ArrayList<>();
    public String getCommunityID() {
        return communityID;
    }

    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    /**
     * Returns the live list, not a copy; the setter likewise stores the caller's list reference,
     * so both sides share one list.
     */
    public ArrayList<ZIMCommunityMemberStateChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }

    public void setChangeInfoList(ArrayList<ZIMCommunityMemberStateChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }
    @Override
    public String toString() {
        return "ZIMCommunityMemberStateChangedEventResult{" +
                "communityID=" + communityID +
                ", changeInfoList=" + changeInfoList +
                '}';
    }
}
