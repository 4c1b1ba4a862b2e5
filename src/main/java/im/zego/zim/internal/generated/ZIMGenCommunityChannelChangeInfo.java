/*
 * Couples a ZIMGenCommunityChannel with an integer action code in a mutable two-field record with
 * getters, setters and a toString. Unlike ZIMGenCommunityChangeInfo it has no boolean flag field.
 */
package im.zego.zim.internal.generated;

/**
 * [ZIMGenCommunityChannelChangeInfo] 频道操作结果信息.
 */
final class ZIMGenCommunityChannelChangeInfo {

    ZIMGenCommunityChannel Channel;
    /**
     * No range check is made; the value is 0 when built through the no-argument constructor.
     */
    int Action;

    public ZIMGenCommunityChannelChangeInfo(){

    }

    /**
     * Takes the channel first and the action second, the reverse of ZIMGenCommunityChangeInfo's
     * constructor, so code that builds both kinds of record must watch the argument order.
     */
    public ZIMGenCommunityChannelChangeInfo(ZIMGenCommunityChannel Channel, int Action){
        this.Channel = Channel;
        this.Action = Action;
    }

    public ZIMGenCommunityChannel getChannel() {
        return this.Channel;
    }

    public void setChannel(ZIMGenCommunityChannel Channel) {
        this.Channel = Channel;
    }

    public int getAction() {
        return this.Action;
    }

    public void setAction(int Action) {
        this.Action = Action;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityChannelChangeInfo"
             + "{" 
             + "Channel=" + String.valueOf(Channel)
             + ",Action=" + String.valueOf(Action)
             + "}";
    }

}
