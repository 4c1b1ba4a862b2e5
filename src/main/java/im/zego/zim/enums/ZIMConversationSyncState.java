/*
 * Converts conversation sync state codes 0 to 2 into constants. value() returns the code, and
 * getEnum is an alias of the lookup, which tests the constants in declaration order.
 */
package im.zego.zim.enums;

public enum ZIMConversationSyncState {


    STARTED(0),



    FINISHED(1),



    FAILED(2);

    private int value;

    ZIMConversationSyncState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMConversationSyncState getZIMConversationSyncState(int value) {
        try {
            if (STARTED.value == value) {
                return STARTED;
            }
            if (FINISHED.value == value) {
                return FINISHED;
            }
            if (FAILED.value == value) {
                return FAILED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Unmatched codes resolve to STARTED, so a code of 3 reads the same as 0, not as FAILED.
        return STARTED;
    }

    public static ZIMConversationSyncState getEnum(int value) {
        return getZIMConversationSyncState(value);
    }
}
