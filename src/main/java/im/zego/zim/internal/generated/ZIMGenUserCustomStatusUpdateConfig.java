/*
 * A public holder for updating a user's custom status: a Duration long and the IsNullFromJava
 * flag, both passed through unchanged by the constructor, getters and setters.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenUserCustomStatusUpdateConfig {
    /**
     * No unit conversion or range check is made. Zero and negative values are stored as given, and
     * the no-argument constructor leaves it at 0.
     */
    long Duration;  // 自定义状态的有效持续时间
    boolean IsNullFromJava;  // 是否为 Java 空结构体

    public ZIMGenUserCustomStatusUpdateConfig() {
    }

    public ZIMGenUserCustomStatusUpdateConfig(long duration, boolean isNullFromJava) {
        Duration = duration;
        IsNullFromJava = isNullFromJava;
    }

    public long getDuration() {
        return Duration;
    }

    public void setDuration(long duration) {
        Duration = duration;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenUserCustomStatusUpdateConfig{" +
            "Duration=" + Duration +
            ",IsNullFromJava=" + IsNullFromJava +
            "}";
    }
}
