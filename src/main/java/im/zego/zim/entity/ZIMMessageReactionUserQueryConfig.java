/*
 * Query config: long nextFlag, reaction type filter string and int count.
 */
package im.zego.zim.entity;

public class ZIMMessageReactionUserQueryConfig {
    public long nextFlag = 0;
    public String reactionType = "";
    public int count = 0;

    public ZIMMessageReactionUserQueryConfig() {
    }
}
