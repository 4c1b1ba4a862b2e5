/*
 * Maps integer codes to call invitation modes: value() gives a constant's code, and getEnum, which
 * delegates to getZIMCallInvitationMode, gives the constant for a code.
 */
package im.zego.zim.enums;

/** @enum ZIMCallInvitationMode
 * @brief The enumeration of the call invitation mode.
 */
public enum ZIMCallInvitationMode {
    /// Unknown mode.
    UNKNOWN(-1),

    /// The general mode.
    GENERAL(0),
    /// The advanced mode.
    ADVANCED(1);

    /**
     * The constructor overwrites this 0 initializer, so 0 is not a fallback; GENERAL carries 0
     * only because it declares it.
     */
    private int value = 0;

    ZIMCallInvitationMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Checks UNKNOWN first, then GENERAL and ADVANCED; an unmatched code such as 2 returns
     * UNKNOWN, which looks the same as a real -1.
     */
    public static ZIMCallInvitationMode getZIMCallInvitationMode(int value) {
        try {
            if (ZIMCallInvitationMode.UNKNOWN.value == value) {
                return ZIMCallInvitationMode.UNKNOWN;
            }
            else if (ZIMCallInvitationMode.GENERAL.value == value) {
                return ZIMCallInvitationMode.GENERAL;
            }
            else if (ZIMCallInvitationMode.ADVANCED.value == value) {
                return ZIMCallInvitationMode.ADVANCED;
            }
            else {
                return ZIMCallInvitationMode.UNKNOWN;
            }
        }
        catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCallInvitationMode getEnum(int value){
        return getZIMCallInvitationMode(value);
    }
}
