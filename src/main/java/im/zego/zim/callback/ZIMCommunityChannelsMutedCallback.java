/*
 * Single-method interface delivering a community ID, a mute flag, channel ID strings and a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCommunityChannelsMutedCallback {
    void onCommunityChannelsMuted(String communityID, boolean isMute, ArrayList<String> errorChannelIDs, ZIMError errorInfo);
}
