/*
 * A public holder whose only state is the IsNullFromJava flag; the default constructor leaves it
 * false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenSendingMessageCancelConfig {
    boolean IsNullFromJava;  // 是否为 Java 空结构体

    public ZIMGenSendingMessageCancelConfig() {
    }

    public ZIMGenSendingMessageCancelConfig(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }

    @Override
    public String toString() {
        // A default instance prints ZIMGenSendingMessageCancelConfig{IsNullFromJava=false}.
        return "ZIMGenSendingMessageCancelConfig{" +
            "IsNullFromJava=" + IsNullFromJava +
            "}";
    }
}
