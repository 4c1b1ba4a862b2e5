/*
 * Holds a single userID string, which starts empty.
 */
package im.zego.zim.entity;

public class ZIMRoomOperatedInfo {
    public String userID = "";

    public ZIMRoomOperatedInfo() {
    }
}
