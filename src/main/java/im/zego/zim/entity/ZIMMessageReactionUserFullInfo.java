package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * One user together with every reaction that user has bound; reactions starts as an empty list and
 * is stored by reference when set.
 */
public class ZIMMessageReactionUserFullInfo {
    /** 用户 ID */
    private String userID = "";
    /** 用户绑定的表情 */
    private ArrayList<ZIMMessageReactionSimpleInfo> reactions = new ArrayList<>();

    /**
     * 获取用户 ID。
     *
     * @return {@link #userID}。
     */
    public String getUserID() {
        return userID;
    }
    /**
     * 设置用户 ID。
     *
     * @param userID 用户 ID。
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }
    /**
     * 获取用户绑定的表情。
     *
     * @return {@link #reactions}。
     */
    public ArrayList<ZIMMessageReactionSimpleInfo> getReactions() {
        return reactions;
    }
    /**
     * 设置用户绑定的表情。
     *
     * @param reactions 用户绑定的表情。
     */
    public void setReactions(ArrayList<ZIMMessageReactionSimpleInfo> reactions) {
        this.reactions = reactions;
    }
    @Override
    public String toString() {
        return "ZIMMessageReactionUserFullInfo{" +
                "userID=" + userID +
                ", reactions=" + reactions +
                "}";
    }
}
