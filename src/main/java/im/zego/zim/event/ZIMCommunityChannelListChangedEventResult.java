/*
 * Pairs a community ID with a list of channel change records in a mutable holder whose getters and
 * setters expose the fields directly.
 */
package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityChannelChangeInfo;

import java.util.ArrayList;

public class ZIMCommunityChannelListChangedEventResult {

    private String communityID = "";
    private ArrayList<ZIMCommunityChannelChangeInfo> changeInfoList = new ArrayList<>();

    public String getCommunityID() {
        return communityID;
    }

    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this object's contents;
     * the setter likewise keeps the caller's list reference.
     */
    public ArrayList<ZIMCommunityChannelChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }

    public void setChangeInfoList(ArrayList<ZIMCommunityChannelChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannelListChangedEventResult{" +
                "communityID=" + communityID +
                ", changeInfoList=" + changeInfoList +
                '}';
    }
}
