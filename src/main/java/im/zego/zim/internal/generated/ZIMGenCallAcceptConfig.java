/*
 * Mutable holder pairing an ExtendedData string with an IsNullFromJava flag, filled through the
 * full constructor or the setters.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallAcceptConfig {
    String ExtendedData;
    boolean IsNullFromJava;

    /**
     * ExtendedData stays null and IsNullFromJava false until set.
     */
    public ZIMGenCallAcceptConfig() {
    }

    /**
     * Stores both arguments directly with no checks, so a null extendedData is kept as null.
     */
    public ZIMGenCallAcceptConfig(String extendedData, boolean isNullFromJava) {
        ExtendedData = extendedData;
        IsNullFromJava = isNullFromJava;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String extendedData) {
        ExtendedData = extendedData;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
