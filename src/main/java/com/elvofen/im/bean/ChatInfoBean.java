/*
 * Holds the parsed body of a call-type custom message: an action code and the text shown as the
 * call record, which ChatMsgAdapter displays for type 6 messages.
 */
package com.elvofen.im.bean;

/**
 * 通话自定义消息（method = call）：action 为通话动作，content 为聊天里显示的通话记录文字
 */
public class ChatInfoBean {

    private byte action;
    private String content;

    public byte getAction() {
        return action;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
