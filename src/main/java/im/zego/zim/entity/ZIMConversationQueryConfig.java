/*
 * Page request with a ZIMConversation reference, null by default, and an int count.
 */
package im.zego.zim.entity;

public class ZIMConversationQueryConfig {
    public ZIMConversation nextConversation = null;
    public int count = 0;

    public ZIMConversationQueryConfig() {
    }
}
