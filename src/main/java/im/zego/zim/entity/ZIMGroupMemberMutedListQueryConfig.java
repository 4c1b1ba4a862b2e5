/*
 * Page request with a long nextFlag and an int count, both zero.
 */
package im.zego.zim.entity;

public class ZIMGroupMemberMutedListQueryConfig {
    public long nextFlag = 0;
    public int count = 0;

    public ZIMGroupMemberMutedListQueryConfig() {
    }
}
