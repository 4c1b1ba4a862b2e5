/*
 * Page request with an int count and a long nextFlag, both zero.
 */
package im.zego.zim.entity;

public class ZIMMessageRepliedListQueryConfig {
    public int count = 0;
    public long nextFlag = 0;

    public ZIMMessageRepliedListQueryConfig() {
    }
}
