package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageOrder;
import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

/**
 * Parameters for a message search. Every list starts empty rather than null, and nextMessage null
 * means the search starts from the beginning.
 */
public class ZIMMessageSearchConfig {
    /**
     * 查询的起始消息
     */
    public ZIMMessage nextMessage = null;
    /**
     * 查询的消息条数
     */
    public int count = 0;
    /**
     * 排序规则，默认降序
     */
    public ZIMMessageOrder order = ZIMMessageOrder.DESCENDING;
    /**
     * 搜索关键字列表
     */
    public ArrayList<String> keywords = new ArrayList<>();
    /**
     * 查询的消息类型列表
     */
    public ArrayList<ZIMMessageType> messageTypes = new ArrayList<>();
    /**
     * 用于在 messageTypes 中传入自定义消息时，进行自定义子类型消息的过滤
     */
    public ArrayList<Integer> subMessageTypes = new ArrayList<>();
    /**
     * 消息发送者的用户 ID 列表
     */
    public ArrayList<String> senderUserIDs = new ArrayList<>();
    /**
     * 时间戳（毫秒）
     */
    public long startTime = 0L;
    /**
     * 时间戳（毫秒）
     */
    public long endTime = 0L;

    /**
     * 获取查询的起始消息。
     *
     * @return {@link #nextMessage}。
     */
    public ZIMMessage getNextMessage() {
        return nextMessage;
    }

    /**
     * 设置查询的起始消息。
     *
     * @param nextMessage 查询的起始消息。
     */
    public void setNextMessage(ZIMMessage nextMessage) {
        this.nextMessage = nextMessage;
    }
    /**
     * 获取待查询消息条数。
     *
     * @return {@link #count}。
     */
    public int getCount() {
        return count;
    }

    /**
     * 设置待查询消息条数。
     *
     * @param count 所查询的消息数量。
     */
    public void setCount(int count) {
        this.count = count;
    }
    /**
     * 获取消息搜索时的排序规则。
     *
     * @return {@link #order}。
     */
    public ZIMMessageOrder getOrder() {
        return order;
    }

    /**
     * 设置消息搜索时的排序规则。
     *
     * @param order 排序规则。
     */
    public void setOrder(ZIMMessageOrder order) {
        this.order = order;
    }
    /**
     * 获取消息搜索的关键字数组。
     *
     * @return {@link #keywords}。
     */
    public ArrayList<String> getKeywords() {
        return keywords;
    }

    /**
     * 设置消息搜索的关键字数组
     *
     * @param keywords 关键字数组。
     */
    public void setKeywords(ArrayList<String> keywords) {
        // The lists are stored by reference, and a null list replaces the empty default.
        this.keywords = keywords;
    }
    /**
     * 获取消息搜索的类型数组
     *
     * @return {@link #messageTypes}。
     */
    public ArrayList<ZIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    /**
     * 设置消息搜索的类型数组。
     *
     * @param messageTypes 消息类型数组。
     */
    public void setMessageTypes(ArrayList<ZIMMessageType> messageTypes) {
        this.messageTypes = messageTypes;
    }
    /**
     * 获取子消息类型的数组。
     *
     * @return {@link #subMessageTypes}。
     */
    public ArrayList<Integer> getSubMessageTypes() {
        return subMessageTypes;
    }

    /**
     * 设置子消息类型的数组。
     *
     * @param subMessageTypes 子消息类型的数组。
     */
    public void setSubMessageTypes(ArrayList<Integer> subMessageTypes) {
        this.subMessageTypes = subMessageTypes;
    }
    /**
     * 获取消息发送端的用户 ID 数组。
     *
     * @return {@link #senderUserIDs}。
     */
    public ArrayList<String> getSenderUserIDs() {
        return senderUserIDs;
    }

    /**
     * 设置消息发送端的用户 ID 数组。
     *
     * @param senderUserIDs 发送端的用户 ID 数组。
     */
    public void setSenderUserIDs(ArrayList<String> senderUserIDs) {
        this.senderUserIDs = senderUserIDs;
    }
    /**
     * 获取消息搜索的起始时间。
     *
     * @return {@link #startTime}。
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * 设置消息搜索的起始时间。
     *
     * @param startTime 起始时间，单位为毫秒。
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    /**
     * 获取消息搜索的结束时间。
     *
     * @return {@link #endTime}。
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * 设置消息搜索的结束时间。
     *
     * @param endTime 结束时间，单位为毫秒。
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    @Override
    public String toString() {
        return "ZIMMessageSearchConfig{" +
                "nextMessage=" + nextMessage +
                ", count=" + count +
                ", order=" + order +
                ", keywords=" + keywords +
                ", messageTypes=" + messageTypes +
                ", subMessageTypes=" + subMessageTypes +
                ", senderUserIDs=" + senderUserIDs +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                "}";
    }
}
