/*
 * Single-method interface delivering ZIMCommunity entries, a long nextFlag and a ZIMError; a
 * lambda can implement it.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCommunity;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCommunityListQueriedCallback {
    void onCommunityListQueried(ArrayList<ZIMCommunity> communityList, long nextFlag, ZIMError errorInfo);
}
