/*
 * Maps connection state codes 0 to 3 to constants. value() gives the code back, and getEnum
 * forwards to getZIMConnectionState, which tests each constant's code in order.
 */
package im.zego.zim.enums;

public enum ZIMConnectionState {


    DISCONNECTED(0),



    CONNECTING(1),



    CONNECTED(2),



    RECONNECTING(3);

    private int value;

    ZIMConnectionState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMConnectionState getZIMConnectionState(int value) {
        try {
            if (DISCONNECTED.value == value) {
                return DISCONNECTED;
            }
            if (CONNECTING.value == value) {
                return CONNECTING;
            }
            if (CONNECTED.value == value) {
                return CONNECTED;
            }
            if (RECONNECTING.value == value) {
                return RECONNECTING;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Unknown codes, for example 4 or -1, resolve to DISCONNECTED, the same constant that code
        // 0 gives.
        return DISCONNECTED;
    }

    public static ZIMConnectionState getEnum(int value) {
        return getZIMConnectionState(value);
    }
}
