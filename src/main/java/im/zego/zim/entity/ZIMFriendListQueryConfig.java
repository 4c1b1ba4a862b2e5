/*
 * Page request with an int count and int nextFlag, both zero initially.
 */
package im.zego.zim.entity;

public class ZIMFriendListQueryConfig {
    public int count = 0;
    public int nextFlag = 0;

    public ZIMFriendListQueryConfig() {
    }
}
