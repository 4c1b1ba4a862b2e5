package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Pairs one message with the per-user reaction changes on it; both fields start non-null, but the
 * setters accept null.
 */
public class ZIMMessageReactionChangeInfo {
    /**
     * 消息实体，参考 {@link im.zego.zim.entity.ZIMMessage}。
     */
    private ZIMMessage message = new ZIMMessage();
    /**
     * 表情信息的变更，参考 {@link im.zego.zim.entity.ZIMMessageReactionUserChangeInfo}。
     */
    private ArrayList<ZIMMessageReactionUserChangeInfo> userChangeInfoList = new ArrayList<>();

    /**
     * 消息实体，参考 {@link im.zego.zim.entity.ZIMMessage}。
     *
     * @return {@link #message}。
     */
    public ZIMMessage getMessage() {
        return message;
    }

    /**
     * 消息实体，参考 {@link im.zego.zim.entity.ZIMMessage}。
     *
     * @param message 消息实体，参考 {@link im.zego.zim.entity.ZIMMessage}。
     */
    public void setMessage(ZIMMessage message) {
        this.message = message;
    }
    /**
     * 表情信息的变更，参考 {@link im.zego.zim.entity.ZIMMessageReactionUserChangeInfo}。
     *
     * @return {@link #userChangeInfoList}。
     */
    public ArrayList<ZIMMessageReactionUserChangeInfo> getUserChangeInfoList() {
        return userChangeInfoList;
    }

    /**
     * 表情信息的变更，参考 {@link im.zego.zim.entity.ZIMMessageReactionUserChangeInfo}。
     *
     * @param userChangeInfoList 表情信息的变更，参考 {@link im.zego.zim.entity.ZIMMessageReactionUserChangeInfo}。
     */
    public void setUserChangeInfoList(ArrayList<ZIMMessageReactionUserChangeInfo> userChangeInfoList) {
        // The list is kept by reference, so the caller and this object share the same list.
        this.userChangeInfoList = userChangeInfoList;
    }
    @Override
    public String toString() {
        return "ZIMMessageReactionChangeInfo{" +
                "message=" + message +
                ", userChangeInfoList=" + userChangeInfoList +
                "}";
    }
}
