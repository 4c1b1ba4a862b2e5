package im.zego.zim.entity;

/**
 * @class ZIMSendingMessageCancelConfig The configs for a cancel sending task.
 */
public class ZIMSendingMessageCancelConfig {

    /**
     * @detail The ZIMSendingMessageCancelConfig constructor.
     */
    public ZIMSendingMessageCancelConfig() {
    }

    /**
     * There are no fields, so this always prints "ZIMSendingMessageCancelConfig{}".
     */
    @Override
    public String toString() {
        return "ZIMSendingMessageCancelConfig{" +
                "}";
    }
}
