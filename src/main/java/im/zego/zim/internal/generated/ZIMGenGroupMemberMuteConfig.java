/*
 * Carries a mute duration for a single group member plus an IsNullFromJava flag, with a getter and
 * setter per field.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMemberMuteConfig {
    int Duration;
    /**
     * Starts false under the no-arg constructor; this class never reads it.
     */
    boolean IsNullFromJava;

    public ZIMGenGroupMemberMuteConfig() {
    }

    /**
     * Duration is stored as given with no range check, so zero or negative values pass through.
     */
    public ZIMGenGroupMemberMuteConfig(int duration, boolean isNullFromJava) {
        Duration = duration;
        IsNullFromJava = isNullFromJava;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
