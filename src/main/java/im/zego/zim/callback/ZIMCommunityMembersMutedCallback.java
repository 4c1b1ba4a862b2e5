/*
 * Single-method interface delivering community and channel IDs, a mute flag, ZIMErrorUserInfo
 * entries and a ZIMError; a lambda fits.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;

import java.util.ArrayList;

public interface ZIMCommunityMembersMutedCallback {
    void onCommunityMembersMuted(String communityID, String channelID, boolean isMute, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
