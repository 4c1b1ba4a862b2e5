/*
 * Config holding one int mute duration, zero by default.
 */
package im.zego.zim.entity;

public class ZIMGroupMemberMuteConfig {
    public int duration = 0;

    public ZIMGroupMemberMuteConfig() {
    }
}
