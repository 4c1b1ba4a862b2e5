/*
 * Wraps a single ZIMGenCommunityChannelFullInfo in its own record with one getter, one setter and
 * a toString that nests the wrapped object's text. The wrapper adds no data of its own, so when
 * ChannelInfo is null it is empty and toString prints ChannelInfo=null.
 */
package im.zego.zim.internal.generated;

/**
 * [ZIMGenCommunityChannelFullInfoUpdateInfo] 完整频道信息更新信息.
 */
final class ZIMGenCommunityChannelFullInfoUpdateInfo {

    ZIMGenCommunityChannelFullInfo ChannelInfo;

    public ZIMGenCommunityChannelFullInfoUpdateInfo(){

    }

    public ZIMGenCommunityChannelFullInfoUpdateInfo(ZIMGenCommunityChannelFullInfo ChannelInfo){
        this.ChannelInfo = ChannelInfo;
    }

    public ZIMGenCommunityChannelFullInfo getChannelInfo() {
        return this.ChannelInfo;
    }

    public void setChannelInfo(ZIMGenCommunityChannelFullInfo ChannelInfo) {
        this.ChannelInfo = ChannelInfo;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityChannelFullInfoUpdateInfo"
             + "{" 
             + "ChannelInfo=" + String.valueOf(ChannelInfo)
             + "}";
    }

}
