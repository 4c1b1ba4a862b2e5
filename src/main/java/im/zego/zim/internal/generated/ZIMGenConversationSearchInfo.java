/*
 * Holds one conversation's share of a message search result: its ID and integer type, a
 * ZIMGenConversation object, a count of matching messages, a list of ZIMGenMessage items and the
 * IsNullFromJava flag. The class has package access, so only code in this package can create or
 * use it, through the constructor, the setters or the fields directly. TotalMessageCount is stored
 * separately from the list, and nothing here keeps it equal to the size of Message.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/*
 * 会话中消息搜索结果信息
 */
final class  ZIMGenConversationSearchInfo {
    
    String ConversationID;

    int ConversationType;

    /**
     * The object is held by reference. toString prints it through its own toString, or as null
     * when it is unset.
     */
    ZIMGenConversation Conversation;

    int TotalMessageCount;

    /**
     * The list is stored and returned by reference, so the caller and this object share the same
     * list.
     */
    ArrayList<ZIMGenMessage> Message;

    boolean IsNullFromJava;

    /**
     * Leaves the strings, object and list null, the ints 0 and the flag false.
     */
    public ZIMGenConversationSearchInfo() { }

    public ZIMGenConversationSearchInfo(String conversationID, int conversationType, ZIMGenConversation conversation, int totalMessageCount, ArrayList<ZIMGenMessage> message, boolean isNullFromJava) {
        this.ConversationID = conversationID;
        this.ConversationType = conversationType;
        this.Conversation = conversation;
        this.TotalMessageCount = totalMessageCount;
        this.Message = message;
        this.IsNullFromJava = isNullFromJava;
    }

    
    /**
     * @brief 会话ID
     */
    public String getConversationID() {
        return ConversationID;
    }
    /**
     * @brief 会话ID
     */
    public void setConversationID(String conversationID) {
        this.ConversationID = conversationID;
    }

    
    /**
     * @brief 会话类型
     */
    public int getConversationType() {
        return ConversationType;
    }
    /**
     * @brief 会话类型
     */
    public void setConversationType(int conversationType) {
        this.ConversationType = conversationType;
    }

    
    /**
     * @brief 会话对象信息
     */
    public ZIMGenConversation getConversation() {
        return Conversation;
    }
    /**
     * @brief 会话对象信息
     */
    public void setConversation(ZIMGenConversation conversation) {
        this.Conversation = conversation;
    }

    
    /**
     * @brief 会话中的总匹配消息数目
     */
    public int getTotalMessageCount() {
        return TotalMessageCount;
    }
    /**
     * @brief 会话中的总匹配消息数目
     */
    public void setTotalMessageCount(int totalMessageCount) {
        this.TotalMessageCount = totalMessageCount;
    }

    
    /**
     * @brief 当前会话匹配到的消息
     */
    public ArrayList<ZIMGenMessage> getMessage() {
        return Message;
    }
    /**
     * @brief 当前会话匹配到的消息
     */
    public void setMessage(ArrayList<ZIMGenMessage> message) {
        this.Message = message;
    }

    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    @Override
    public String toString() {
        // For example, ID c1, type 0, no conversation, count 3, no messages and flag false print
        // as
        // ZIMGenConversationSearchInfo{ConversationID=c1,ConversationType=0,Conversation=null,TotalMessageCount=3,Message=null,IsNullFromJava=false}.
        return "ZIMGenConversationSearchInfo{ConversationID=" + ConversationID + ",ConversationType=" + ConversationType + ",Conversation=" + Conversation + ",TotalMessageCount=" + TotalMessageCount + ",Message=" + Message  + ",IsNullFromJava=" + IsNullFromJava + "}";
    }
}
