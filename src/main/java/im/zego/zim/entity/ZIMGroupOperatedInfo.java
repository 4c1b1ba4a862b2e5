/*
 * Holder for a user's ID, name, member nickname and int member role.
 */
package im.zego.zim.entity;

public class ZIMGroupOperatedInfo {
    public String userID = "";
    public String userName = "";
    public String memberNickname = "";
    public int memberRole = 0;

    public ZIMGroupOperatedInfo() {
    }
}
