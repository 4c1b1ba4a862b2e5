/*
 * Wraps the full info of a channel whose details changed. The constructor supplies a default
 * ZIMCommunityChannelFullInfo, so getChannelInfo returns a non-null object on a fresh instance.
 */
package im.zego.zim.entity;

/**
 * @brief 频道完整信息更新信息
 */
public class ZIMCommunityChannelFullInfoUpdateInfo {

    /**
     * @brief 频道完整信息
     */
    public ZIMCommunityChannelFullInfo getChannelInfo() {
        return channelInfo;
    }
    public void setChannelInfo(ZIMCommunityChannelFullInfo channelInfo) {
        this.channelInfo = channelInfo;
    }
    private ZIMCommunityChannelFullInfo channelInfo;

    public ZIMCommunityChannelFullInfoUpdateInfo() {
        this.channelInfo = new ZIMCommunityChannelFullInfo();
    }

    @Override
    public String toString() {
        return "ZIMCommunityChannelFullInfoUpdateInfo{" +
            "channelInfo=" + channelInfo +
            "}";
    }
}
