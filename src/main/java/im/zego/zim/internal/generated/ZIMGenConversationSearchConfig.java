/*
 * Holds the settings of a search across conversations: three int counts and marks, an int mode,
 * four filter lists (keywords, message sub types, message types and sender user IDs), a start and
 * end time as longs, and IsNullFromJava. The object is filled field by field through the setters,
 * or all at once through the eleven-argument constructor, whose parameter order matches the field
 * order. Nothing here checks ranges, compares StartTime with EndTime or copies lists. Each
 * accessor reads or writes its own field, and toString prints every field.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/*
 * 会话中搜索配置类
 */
public final class  ZIMGenConversationSearchConfig {
    
    int ConversationMessageCount;
    
    /**
     * Held as an int and passed through unchanged. Widening it to long would change the
     * constructor, getter and setter signatures together.
     */
    int NextFlag;
    
    int TotalConversationCount;
    
    int Mode;
    
    /**
     * This list and the three below are kept by reference and may be null. An empty list and null
     * are both stored as given, but toString prints them differently, as [] and null.
     */
    ArrayList<String> Keywords;
    
    ArrayList<Integer> SubMessageTypes;
    
    ArrayList<Integer> MessageTypes;
    
    ArrayList<String> SenderUserIDs;
    
    /**
     * StartTime and EndTime are plain longs with no unit or order enforced here, so an EndTime
     * earlier than StartTime is stored as is.
     */
    long StartTime;
    
    long EndTime;
    
    /**
     * This flag is only stored, returned and printed here; nothing in this class branches on it.
     */
    boolean IsNullFromJava;
    
    /**
     * Leaves every int and long at 0, every list null and the flag false.
     */
    public ZIMGenConversationSearchConfig() { }
    
    /**
     * Because all but the last four parameters are ints or lists with similar types, swapping two
     * int arguments, such as nextFlag and mode, still compiles.
     */
    public ZIMGenConversationSearchConfig(int conversationMessageCount, int nextFlag, int totalConversationCount, int mode, ArrayList<String> keywords, ArrayList<Integer> subMessageTypes, ArrayList<Integer> messageTypes, ArrayList<String> senderUserIDs, long startTime, long endTime, boolean isNullFromJava) {
        this.ConversationMessageCount = conversationMessageCount;
        this.NextFlag = nextFlag;
        this.TotalConversationCount = totalConversationCount;
        this.Mode = mode;
        this.Keywords = keywords;
        this.SubMessageTypes = subMessageTypes;
        this.MessageTypes = messageTypes;
        this.SenderUserIDs = senderUserIDs;
        this.StartTime = startTime;
        this.EndTime = endTime;
        this.IsNullFromJava = isNullFromJava;
    }
    
    
    /**
     * @brief 会话内消息个数
     */
    public int getConversationMessageCount() {
        return ConversationMessageCount;
    }
    /**
     * @brief 会话内消息个数
     */
    public void setConversationMessageCount(int conversationMessageCount) {
        this.ConversationMessageCount = conversationMessageCount;
    }
    
    
    /**
     * @brief 加载下一页的标记
     */
    public int getNextFlag() {
        return NextFlag;
    }
    /**
     * @brief 加载下一页的标记
     */
    public void setNextFlag(int nextFlag) {
        this.NextFlag = nextFlag;
    }
    
    
    /**
     * @brief 一次查询的会话个数
     */
    public int getTotalConversationCount() {
        return TotalConversationCount;
    }
    /**
     * @brief 一次查询的会话个数
     */
    public void setTotalConversationCount(int totalConversationCount) {
        this.TotalConversationCount = totalConversationCount;
    }
    
    
    /**
     * @brief 搜索方式
     */
    public int getMode() {
        return Mode;
    }
    /**
     * @brief 搜索方式
     */
    public void setMode(int mode) {
        this.Mode = mode;
    }
    
    
    /**
     * @brief 搜索关键词列表
     */
    public ArrayList<String> getKeywords() {
        return Keywords;
    }
    /**
     * @brief 搜索关键词列表
     */
    public void setKeywords(ArrayList<String> keywords) {
        this.Keywords = keywords;
    }
    
    
    /**
     * @brief 消息子类型列表
     */
    public ArrayList<Integer> getSubMessageTypes() {
        return SubMessageTypes;
    }
    /**
     * @brief 消息子类型列表
     */
    public void setSubMessageTypes(ArrayList<Integer> subMessageTypes) {
        this.SubMessageTypes = subMessageTypes;
    }
    
    
    /**
     * @brief 消息类型列表
     */
    public ArrayList<Integer> getMessageTypes() {
        return MessageTypes;
    }
    /**
     * @brief 消息类型列表
     */
    public void setMessageTypes(ArrayList<Integer> messageTypes) {
        this.MessageTypes = messageTypes;
    }
    
    
    /**
     * @brief 消息发送者userID列表
     */
    public ArrayList<String> getSenderUserIDs() {
        return SenderUserIDs;
    }
    /**
     * @brief 消息发送者userID列表
     */
    public void setSenderUserIDs(ArrayList<String> senderUserIDs) {
        this.SenderUserIDs = senderUserIDs;
    }
    
    
    /**
     * @brief 开始时间
     */
    public long getStartTime() {
        return StartTime;
    }
    /**
     * @brief 开始时间
     */
    public void setStartTime(long startTime) {
        this.StartTime = startTime;
    }
    
    
    /**
     * @brief 结束时间
     */
    public long getEndTime() {
        return EndTime;
    }
    /**
     * @brief 结束时间
     */
    public void setEndTime(long endTime) {
        this.EndTime = endTime;
    }
    
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // A default-built object prints
        // ZIMGenConversationSearchConfig{ConversationMessageCount=0,NextFlag=0,TotalConversationCount=0,Mode=0,Keywords=null,SubMessageTypes=null,MessageTypes=null,SenderUserIDs=null,StartTime=0,EndTime=0,IsNullFromJava=false}.
        // With keywords set to a list holding hi, it shows Keywords=[hi].
        return "ZIMGenConversationSearchConfig{ConversationMessageCount=" + ConversationMessageCount + ",NextFlag=" + NextFlag + ",TotalConversationCount=" + TotalConversationCount + ",Mode=" + Mode + ",Keywords=" + Keywords + ",SubMessageTypes=" + SubMessageTypes + ",MessageTypes=" + MessageTypes + ",SenderUserIDs=" + SenderUserIDs + ",StartTime=" + StartTime + ",EndTime=" + EndTime  + ",IsNullFromJava=" + IsNullFromJava + "}";
    }
}
