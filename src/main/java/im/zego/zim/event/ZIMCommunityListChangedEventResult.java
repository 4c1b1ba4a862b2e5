/*
 * Wraps one list of community change records in a mutable holder.
 */
package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityChangeInfo;

import java.util.ArrayList;

public class ZIMCommunityListChangedEventResult {
    private ArrayList<ZIMCommunityChangeInfo> changeInfoList = new ArrayList<>();

    public ArrayList<ZIMCommunityChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * show through getChangeInfoList and toString.
     */
    public void setChangeInfoList(ArrayList<ZIMCommunityChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    @Override
    public String toString() {
        return "ZIMCommunityListChangedEventResult{" +
                "changeInfoList=" + changeInfoList +
                '}';
    }
}
