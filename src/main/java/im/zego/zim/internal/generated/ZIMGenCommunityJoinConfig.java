package im.zego.zim.internal.generated;

/**
 * Carries join options across JNI; the no-argument constructor leaves both flags false.
 */
final class ZIMGenCommunityJoinConfig {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    boolean IsDoNotNotify;
    /**
     * Flag the native side reads to decide whether this config counts as not supplied.
     */
    boolean IsNullFromJava;

    // Method which will be called from JNI code
    public ZIMGenCommunityJoinConfig() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityJoinConfig(boolean isDoNotNotify, boolean isNullFromJava) {
        this.IsDoNotNotify = isDoNotNotify;
        this.IsNullFromJava = isNullFromJava;
    }

    public boolean getIsDoNotNotify() {
        return this.IsDoNotNotify;
    }

    public void setIsDoNotNotify(boolean value) {
        this.IsDoNotNotify = value;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean value) {
        this.IsNullFromJava = value;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityJoinConfig{" +
                "IsDoNotNotify=" + IsDoNotNotify +
                "," + "IsNullFromJava=" + IsNullFromJava +
                "}";
    }

}
