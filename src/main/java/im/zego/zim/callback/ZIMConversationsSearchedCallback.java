/*
 * Single-method interface delivering ZIMConversationSearchInfo entries, a nextFlag and a ZIMError;
 * nextFlag is an int here, unlike the long flags of community queries.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMConversationSearchInfo;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMConversationsSearchedCallback {
    void onConversationsSearched(ArrayList<ZIMConversationSearchInfo> globalMessageInfoList, int nextFlag, ZIMError errorInfo);
}
