/*
 * Package-private holder of three iOS VoIP settings plus a boolean IsNullFromJava flag. The
 * settings are an int handle type, a string handle value and a video flag.
 */
package im.zego.zim.internal.generated;

final class ZIMGenVoIPConfig {
    /**
     * The handle type is a raw int with no range check, and the value string may be null. Neither
     * is checked against the other.
     */
    int IOSVoIPHandleType;
    String IOSVoIPHandleValue;
    boolean IOSVoIPHasVideo;
    boolean IsNullFromJava;

    /**
     * The empty constructor leaves the type at 0, the value null and both booleans false.
     */
    public ZIMGenVoIPConfig() {
    }

    public ZIMGenVoIPConfig(int iOSVoIPHandleType, String iOSVoIPHandleValue, boolean iOSVoIPHasVideo, boolean isNullFromJava) {
        IOSVoIPHandleType = iOSVoIPHandleType;
        IOSVoIPHandleValue = iOSVoIPHandleValue;
        IOSVoIPHasVideo = iOSVoIPHasVideo;
        IsNullFromJava = isNullFromJava;
    }

    public int getIOSVoIPHandleType() {
        return IOSVoIPHandleType;
    }

    public void setIOSVoIPHandleType(int iOSVoIPHandleType) {
        IOSVoIPHandleType = iOSVoIPHandleType;
    }

    public String getIOSVoIPHandleValue() {
        return IOSVoIPHandleValue;
    }

    public void setIOSVoIPHandleValue(String iOSVoIPHandleValue) {
        IOSVoIPHandleValue = iOSVoIPHandleValue;
    }

    public boolean getIOSVoIPHasVideo() {
        return IOSVoIPHasVideo;
    }

    public void setIOSVoIPHasVideo(boolean iOSVoIPHasVideo) {
        IOSVoIPHasVideo = iOSVoIPHasVideo;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
