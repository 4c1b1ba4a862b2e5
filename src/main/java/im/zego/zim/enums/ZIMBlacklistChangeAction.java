/*
 * Maps integer codes to the two blacklist change actions and back: value() yields a constant's
 * code, and getEnum or getZIMBlacklistChangeAction turn a code into a constant.
 */
package im.zego.zim.enums;

public enum ZIMBlacklistChangeAction {
    /// 加入黑名单
    ADDED(0),
    /// 移除黑名单
    REMOVED(1);

    private int value = 0;

    ZIMBlacklistChangeAction(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Compares the code against each constant in turn; any code other than 0 or 1, for example 7,
     * falls through to ADDED instead of failing.
     */
    public static ZIMBlacklistChangeAction getZIMBlacklistChangeAction(int value) {
        try {
            if (ZIMBlacklistChangeAction.ADDED.value == value) {
                return ZIMBlacklistChangeAction.ADDED;
            }
            else if (ZIMBlacklistChangeAction.REMOVED.value == value) {
                return ZIMBlacklistChangeAction.REMOVED;
            }
            else {
                return ZIMBlacklistChangeAction.ADDED;
            }
        }
        catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMBlacklistChangeAction getEnum(int value){
        return getZIMBlacklistChangeAction(value);
    }
}
