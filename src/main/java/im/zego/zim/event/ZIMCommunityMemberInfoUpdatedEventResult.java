/*
 * Holds a community ID and a list of member update records in a mutable holder; toString prints
 * both fields on one line.
 */
package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityMemberInfoUpdateInfo;

import java.util.ArrayList;

public class ZIMCommunityMemberInfoUpdatedEventResult {

    /**
     * Defaults to an empty string and an empty list, so a fresh instance prints as
     * ZIMCommunityMemberInfoUpdatedEventResult{communityID=, updateInfoList=[]}.
     */
    private String communityID = "";
    private ArrayList<ZIMCommunityMemberInfoUpdateInfo> updateInfoList = new ArrayList<>();

    public String getCommunityID() {
        return communityID;
    }

    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    public ArrayList<ZIMCommunityMemberInfoUpdateInfo> getUpdateInfoList() {
        return updateInfoList;
    }

    public void setUpdateInfoList(ArrayList<ZIMCommunityMemberInfoUpdateInfo> updateInfoList) {
        this.updateInfoList = updateInfoList;
    }

    @Override
    public String toString() {
        return "ZIMCommunityMemberInfoUpdatedEventResult{" +
                "communityID=" + communityID +
                ", updateInfoList=" + updateInfoList +
                '}';
    }
}
