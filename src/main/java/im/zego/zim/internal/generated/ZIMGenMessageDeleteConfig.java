/*
 * Carries one switch for whether a message delete also applies on the server, plus an
 * IsNullFromJava flag.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageDeleteConfig {
    /**
     * Defaults to false under the no-arg constructor, so unless set the switch is off.
     */
    boolean IsAlsoDeleteServerMessage;
    boolean IsNullFromJava;

    public ZIMGenMessageDeleteConfig() {
    }

    /**
     * Both booleans are positional, with the delete switch first, so swapping them compiles
     * silently.
     */
    public ZIMGenMessageDeleteConfig(boolean isAlsoDeleteServerMessage, boolean isNullFromJava) {
        IsAlsoDeleteServerMessage = isAlsoDeleteServerMessage;
        IsNullFromJava = isNullFromJava;
    }

    public boolean getIsAlsoDeleteServerMessage() {
        return IsAlsoDeleteServerMessage;
    }

    public void setIsAlsoDeleteServerMessage(boolean isAlsoDeleteServerMessage) {
        IsAlsoDeleteServerMessage = isAlsoDeleteServerMessage;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
