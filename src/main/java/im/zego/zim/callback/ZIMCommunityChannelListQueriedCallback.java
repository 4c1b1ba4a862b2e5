/*
 * Single-method interface delivering a community ID, ZIMCommunityChannel entries, a nextFlag and a
 * ZIMError; nextFlag is a long, as in the other community list queries.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCommunityChannel;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCommunityChannelListQueriedCallback {
    void onCommunityChannelListQueried(String communityID, ArrayList<ZIMCommunityChannel> channelList, long nextFlag, ZIMError errorInfo);
}
