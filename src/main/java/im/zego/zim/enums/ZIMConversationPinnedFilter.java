/*
 * Maps pinned filter codes 0 to 2 to constants. value() returns a constant's code, and getEnum or
 * getZIMConversationPinnedFilter turns a code back into a constant by checking each one in order.
 */
package im.zego.zim.enums;

public enum ZIMConversationPinnedFilter {


    ALL(0),



    ONLY_PINNED(1),



    ONLY_UNPINNED(2);

    private int value;

    ZIMConversationPinnedFilter(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMConversationPinnedFilter getZIMConversationPinnedFilter(int value) {
        try {
            if (ALL.value == value) {
                return ALL;
            }
            if (ONLY_PINNED.value == value) {
                return ONLY_PINNED;
            }
            if (ONLY_UNPINNED.value == value) {
                return ONLY_UNPINNED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Unmatched codes fall back to ALL, so a code of 3 yields the same filter as 0.
        return ALL;
    }

    public static ZIMConversationPinnedFilter getEnum(int value) {
        return getZIMConversationPinnedFilter(value);
    }
}
