/*
 * Maps integer codes to call states, -1 for UNKNOWN, 1 for STARTED and 2 for ENDED; getEnum
 * delegates to getZIMCallState.
 */
package im.zego.zim.enums;

/** @enum ZIMCallState
 * @brief The enumeration of the call state.
 */
public enum ZIMCallState {
    UNKNOWN(-1),

    STARTED(1),

    ENDED(2);
    /**
     * Set from each constant's constructor argument; value() returns it to turn a constant back
     * into its integer code.
     */
    private int value = 0;

    ZIMCallState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * No constant has code 0, so 0 and any other unlisted code, for example 3, resolve to UNKNOWN,
     * the same as -1.
     */
    public static ZIMCallState getZIMCallState(int value) {
        try {
            if (ZIMCallState.UNKNOWN.value == value) {
                return ZIMCallState.UNKNOWN;
            }
            else if (ZIMCallState.STARTED.value == value) {
                return ZIMCallState.STARTED;
            }
            else if (ZIMCallState.ENDED.value == value) {
                return ZIMCallState.ENDED;
            }
            else {
                return ZIMCallState.UNKNOWN;
            }
        }
        catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCallState getEnum(int value){
        return getZIMCallState(value);
    }
}
