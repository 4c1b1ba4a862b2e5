/*
 * Holds the parameters of a message search: a message to continue from, a page Count, an order
 * code, keyword, message type, sub-type and sender ID lists, a start and end time, and an
 * IsNullFromJava flag. All fields are package-visible and each getter and setter passes the value
 * or reference through unchanged, so the four lists stay shared with the caller.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenMessageSearchConfig {
    /**
     * Null until set; this class never inspects it.
     */
    ZIMGenMessage NextMessage;
    int Count;
    int Order;
    /**
     * All four lists are null under the no-arg constructor and none is replaced with an empty list
     * here.
     */
    ArrayList<String> Keywords;
    /**
     * Boxed Integer elements allow null entries, as in SubMessageTypes.
     */
    ArrayList<Integer> MessageTypes;
    ArrayList<Integer> SubMessageTypes;
    ArrayList<String> SenderUserIDs;
    /**
     * Both times are longs with no check that start comes before end; a no-arg instance has both
     * at 0.
     */
    long StartTime;
    long EndTime;
    boolean IsNullFromJava;

    public ZIMGenMessageSearchConfig() {
    }

    /**
     * Ten positional arguments; keywords and sender IDs are both string lists, and message types
     * and sub-types are both integer lists, so swapping either pair compiles silently.
     */
    public ZIMGenMessageSearchConfig(ZIMGenMessage nextMessage, int count, int order, ArrayList<String> keywords, ArrayList<Integer> messageTypes, ArrayList<Integer> subMessageTypes, ArrayList<String> senderUserIDs, long startTime, long endTime, boolean isNullFromJava) {
        NextMessage = nextMessage;
        Count = count;
        Order = order;
        Keywords = keywords;
        MessageTypes = messageTypes;
        SubMessageTypes = subMessageTypes;
        SenderUserIDs = senderUserIDs;
        StartTime = startTime;
        EndTime = endTime;
        IsNullFromJava = isNullFromJava;
    }

    public ZIMGenMessage getNextMessage() {
        return NextMessage;
    }

    public void setNextMessage(ZIMGenMessage nextMessage) {
        NextMessage = nextMessage;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public ArrayList<String> getKeywords() {
        return Keywords;
    }

    public void setKeywords(ArrayList<String> keywords) {
        Keywords = keywords;
    }

    public ArrayList<Integer> getMessageTypes() {
        return MessageTypes;
    }

    public void setMessageTypes(ArrayList<Integer> messageTypes) {
        MessageTypes = messageTypes;
    }

    public ArrayList<Integer> getSubMessageTypes() {
        return SubMessageTypes;
    }

    public void setSubMessageTypes(ArrayList<Integer> subMessageTypes) {
        SubMessageTypes = subMessageTypes;
    }

    public ArrayList<String> getSenderUserIDs() {
        return SenderUserIDs;
    }

    public void setSenderUserIDs(ArrayList<String> senderUserIDs) {
        SenderUserIDs = senderUserIDs;
    }

    public long getStartTime() {
        return StartTime;
    }

    public void setStartTime(long startTime) {
        StartTime = startTime;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
