/*
 * Maps conversation list change codes 0 to 2 to constants. Here DELETED is 1 and UPDATED is 2, the
 * reverse of the conversation event codes, so the codes of the two enums are not interchangeable.
 */
package im.zego.zim.enums;

public enum ZIMConversationListChangeAction {


    ADDED(0),



    DELETED(1),



    UPDATED(2);

    private int value;

    ZIMConversationListChangeAction(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMConversationListChangeAction getZIMConversationListChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            }
            if (DELETED.value == value) {
                return DELETED;
            }
            if (UPDATED.value == value) {
                return UPDATED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Codes outside 0 to 2 resolve to ADDED, so 3 reads as an addition.
        return ADDED;
    }

    public static ZIMConversationListChangeAction getEnum(int value) {
        return getZIMConversationListChangeAction(value);
    }
}
