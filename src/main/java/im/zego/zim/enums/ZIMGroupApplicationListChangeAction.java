/*
 * Maps group application list change codes to the single constant ADDED, which has code 0. getEnum
 * forwards to the named lookup.
 */
package im.zego.zim.enums;

public enum ZIMGroupApplicationListChangeAction {


    ADDED(0);

    private int value;

    ZIMGroupApplicationListChangeAction(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMGroupApplicationListChangeAction getZIMGroupApplicationListChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // With only one constant, every input, matched or not, returns ADDED, so
        // getZIMGroupApplicationListChangeAction(1) yields ADDED too.
        return ADDED;
    }

    public static ZIMGroupApplicationListChangeAction getEnum(int value) {
        return getZIMGroupApplicationListChangeAction(value);
    }
}
