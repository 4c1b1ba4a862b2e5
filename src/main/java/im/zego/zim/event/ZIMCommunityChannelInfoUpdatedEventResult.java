/*
 * Holds a community ID together with a list of channel update records, as a mutable value object
 * with getters, setters and a one-line toString.
 */
package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityChannelFullInfoUpdateInfo;

import java.util.ArrayList;

public class ZIMCommunityChannelInfoUpdatedEventResult {

    /**
     * Both fields start non-null, as an empty ID and an empty list, so the getters return usable
     * values unless a setter is handed null.
     */
    private String communityID = "";
    private ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> updateInfoList = new ArrayList<>();

    public String getCommunityID() {
        return communityID;
    }

    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    public ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> getUpdateInfoList() {
        return updateInfoList;
    }

    public void setUpdateInfoList(ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> updateInfoList) {
        this.updateInfoList = updateInfoList;
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannelInfoUpdatedEventResult{" +
                "communityID=" + communityID +
                ", updateInfoList=" + updateInfoList +
                '}';
    }
}
