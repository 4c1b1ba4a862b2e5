/*
 * Page request with an int nextFlag and an int count, both zero.
 */
package im.zego.zim.entity;

public class ZIMGroupMemberQueryConfig {
    public int nextFlag = 0;
    public int count = 0;

    public ZIMGroupMemberQueryConfig() {
    }
}
