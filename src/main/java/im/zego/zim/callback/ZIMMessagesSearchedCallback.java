/*
 * Listener receiving conversation ID and type, a ZIMMessage list, a next ZIMMessage in place of a
 * numeric flag, and a ZIMError.
 */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

public interface ZIMMessagesSearchedCallback {
    void onMessagesSearched(String conversationID, ZIMConversationType conversationType, ArrayList<ZIMMessage> messageLists, ZIMMessage nextMessage, ZIMError errorInfo);
}
