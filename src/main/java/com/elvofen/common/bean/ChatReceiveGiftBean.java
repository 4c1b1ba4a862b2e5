/*
 * Gift name and gift icon read from a gift message, as plain fields with getters and setters.
 */
package com.elvofen.common.bean;

/**
 * 礼物自定义消息（method = sendgift）的内容
 */
public class ChatReceiveGiftBean {

    private String giftname;
    private String gifticon;

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getGifticon() {
        return gifticon;
    }

    public void setGifticon(String gifticon) {
        this.gifticon = gifticon;
    }
}
