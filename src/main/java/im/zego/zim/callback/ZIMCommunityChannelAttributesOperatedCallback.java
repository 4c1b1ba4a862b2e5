/*
 * Single-method interface delivering community and channel IDs, a list of key strings and a
 * ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCommunityChannelAttributesOperatedCallback {
    void onCommunityChannelAttributesOperated(String communityID, String channelID, ArrayList<String> errorKeys, ZIMError errorInfo);
}
