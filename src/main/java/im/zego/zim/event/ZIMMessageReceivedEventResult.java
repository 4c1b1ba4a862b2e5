/*
 * Holds a list of message objects together with one received-info object, each readable and
 * replaceable through getters and setters.
 */
package im.zego.zim.event;

import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageReceivedInfo;

import java.util.ArrayList;

public class ZIMMessageReceivedEventResult {
    /**
     * Message list.
     */
    private ArrayList<ZIMMessage> messageList = new ArrayList<>();
    /**
     * Received info.
     */
    private ZIMMessageReceivedInfo receivedInfo = new ZIMMessageReceivedInfo();

    public ArrayList<ZIMMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(ArrayList<ZIMMessage> messageList) {
        this.messageList = messageList;
    }

    /**
     * Never null on a fresh instance, since the field starts as a default ZIMMessageReceivedInfo;
     * only setReceivedInfo(null) can change that.
     */
    public ZIMMessageReceivedInfo getReceivedInfo() {
        return receivedInfo;
    }

    public void setReceivedInfo(ZIMMessageReceivedInfo receivedInfo) {
        this.receivedInfo = receivedInfo;
    }


    /**
     * The message list prints in ArrayList's own format, for example messageList=[] when it is
     * empty.
     */
    @Override
    public String toString() {
        return "ZIMMessageReceivedEventResult{" +
                "messageList=" + messageList +
                ", receivedInfo=" + receivedInfo +
                '}';
    }
}
