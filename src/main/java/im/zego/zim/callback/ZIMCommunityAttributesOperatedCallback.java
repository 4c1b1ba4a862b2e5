/*
 * Single-method interface delivering a community ID, a list of key strings and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMCommunityAttributesOperatedCallback {
    void onCommunityAttributesOperated(String communityID, ArrayList<String> errorKeys, ZIMError errorInfo);
}
