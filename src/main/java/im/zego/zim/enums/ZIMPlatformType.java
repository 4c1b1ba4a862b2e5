/*
 * Identifies the operating system or client platform with integer codes, read with value() and
 * resolved with getEnum. Known platforms use 1 to 7 and then 9 and 10; UNKNOWN holds the separate
 * code 32.
 */
package im.zego.zim.enums;

public enum ZIMPlatformType {
    /**
     *Windows 操作系统
     */
    WIN(1),
    
    /**
     *iOS 操作系统
     */
    IPHONE_OS(2),
    
    /**
     *Android 操作系统
     */
    ANDROID(3),
    
    /**
     *macOS 操作系统
     */
    MAC_OS(4),
    
    /**
     *Linux 操作系统
     */
    LINUX(5),
    
    /**
     *Web 网页端
     */
    WEB(6),
    
    /**
     *小程序
     */
    MINI_PROGRAM(7),
    
    /**
     * iPad OS
     */
    IPAD_OS(9),

    /**
     * 鸿蒙系统
     */
    OHOS(10),
    
    /**
     *未知操作系统
     */
    UNKNOWN(32),
    
    ;

    private int value;

    /**
     * Stores the code given in each constant declaration.
     */
    ZIMPlatformType(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * UNKNOWN is tested last, so a code of 32 is matched explicitly before the fallback is
     * reached.
     */
    public static ZIMPlatformType getZIMPlatformType(int v) {
        try {
            if (WIN.value == v)
                return WIN;
            if (IPHONE_OS.value == v)
                return IPHONE_OS;
            if (ANDROID.value == v)
                return ANDROID;
            if (MAC_OS.value == v)
                return MAC_OS;
            if (LINUX.value == v)
                return LINUX;
            if (WEB.value == v)
                return WEB;
            if (MINI_PROGRAM.value == v)
                return MINI_PROGRAM;
            if (IPAD_OS.value == v)
                return IPAD_OS;
            if (OHOS.value == v)
                return OHOS;
            if (UNKNOWN.value == v)
                return UNKNOWN;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Codes assigned to no platform, such as 0, 8 or 11, also give UNKNOWN, so
        // getEnum(8).value() returns 32, not 8.
        return UNKNOWN;
    }

    public static ZIMPlatformType getEnum(int value) {
        return getZIMPlatformType(value);
    }
}
