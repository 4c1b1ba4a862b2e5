/*
 * Single-method interface delivering a community ID, ZIMCommunityChannelFullInfo entries, a
 * separate list of channel ID strings and a ZIMError; a lambda fits.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCommunityChannelFullInfo;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCommunityChannelsInfoQueriedCallback {
    void onCommunityChannelsInfoQueried(String communityID, ArrayList<ZIMCommunityChannelFullInfo> channelInfos, ArrayList<String> errorChannelIDs, ZIMError errorInfo);
}
