/*
 * Wraps a single DisableAutoReplace flag in a public config object for pinning messages; the
 * no-argument constructor leaves it false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenPinMessageConfig {
    boolean DisableAutoReplace;      // 禁用自动替换

    public ZIMGenPinMessageConfig() {
    }

    public ZIMGenPinMessageConfig(boolean disableAutoReplace) {
        DisableAutoReplace = disableAutoReplace;
    }

    public boolean getDisableAutoReplace() {
        return DisableAutoReplace;
    }

    public void setDisableAutoReplace(boolean disableAutoReplace) {
        DisableAutoReplace = disableAutoReplace;
    }

    @Override
    public String toString() {
        // For example, new ZIMGenPinMessageConfig(true).toString() yields
        // ZIMGenPinMessageConfig{DisableAutoReplace=true}.
        return "ZIMGenPinMessageConfig{" +
            "DisableAutoReplace=" + DisableAutoReplace +
            "}";
    }
}
