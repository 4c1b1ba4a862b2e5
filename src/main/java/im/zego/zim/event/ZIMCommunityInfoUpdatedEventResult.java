/*
 * Wraps one list of community update records in a mutable holder with a getter, a setter and a
 * toString.
 */
package im.zego.zim.event;

import im.zego.zim.entity.ZIMCommunityFullInfoUpdateInfo;

import java.util.ArrayList;

public class ZIMCommunityInfoUpdatedEventResult {
    /**
     * Starts as an empty list, so getUpdateInfoList returns a non-null list unless the setter
     * stores null.
     */
    private ArrayList<ZIMCommunityFullInfoUpdateInfo> updateInfoList = new ArrayList<>();

    public ArrayList<ZIMCommunityFullInfoUpdateInfo> getUpdateInfoList() {
        return updateInfoList;
    }

    public void setUpdateInfoList(ArrayList<ZIMCommunityFullInfoUpdateInfo> updateInfoList) {
        this.updateInfoList = updateInfoList;
    }

    @Override
    public String toString() {
        return "ZIMCommunityInfoUpdatedEventResult{" +
                "updateInfoList=" + updateInfoList +
                '}';
    }
}
