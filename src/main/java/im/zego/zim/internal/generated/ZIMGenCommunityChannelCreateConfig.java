/*
 * Gathers the settings for creating a channel, a notice string and an attribute map, in a public
 * mutable record. Both fields start null with the no-argument constructor. The map passed to the
 * constructor or setter is stored by reference, so editing it afterwards also edits this config.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
 * [ZIMGenCommunityChannelCreateConfig] 创建频道配置.
 */
public final class ZIMGenCommunityChannelCreateConfig {

    String ChannelNotice;
    /**
     * toString prints this map through HashMap's own toString, so the order of entries in the
     * output follows the map's iteration order, not the order of insertion.
     */
    HashMap<String,String> ChannelAttributes;

    public ZIMGenCommunityChannelCreateConfig(){

    }

    public ZIMGenCommunityChannelCreateConfig(String ChannelNotice, HashMap<String,String> ChannelAttributes){
        this.ChannelNotice = ChannelNotice;
        this.ChannelAttributes = ChannelAttributes;
    }

    public String getChannelNotice() {
        return this.ChannelNotice;
    }

    public void setChannelNotice(String ChannelNotice) {
        this.ChannelNotice = ChannelNotice;
    }

    public HashMap<String,String> getChannelAttributes() {
        return this.ChannelAttributes;
    }

    public void setChannelAttributes(HashMap<String,String> ChannelAttributes) {
        this.ChannelAttributes = ChannelAttributes;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityChannelCreateConfig"
             + "{" 
             + "ChannelNotice=" + String.valueOf(ChannelNotice)
             + ",ChannelAttributes=" + String.valueOf(ChannelAttributes)
             + "}";
    }

}
