/*
 * Maps user reaction change actions to and from integer codes: each constant keeps its code,
 * value() returns it, and getEnum turns a code back into a constant.
 */
package im.zego.zim.enums;

public enum ZIMMessageReactionUserChangeAction {
    /**
     *用户添加新的Reaction
     */
    ADDED(0),
    
    /**
     *用户删除某个Reaction
     */
    DELETED(1),
    
    ;

    private int value;

    ZIMMessageReactionUserChangeAction(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    public static ZIMMessageReactionUserChangeAction getZIMMessageReactionUserChangeAction(int v) {
        try {
            if (ADDED.value == v)
                return ADDED;
            if (DELETED.value == v)
                return DELETED;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Codes matching no constant fall back to ADDED, so getEnum(5) yields ADDED rather than
        // failing.
        return ADDED;
    }

    public static ZIMMessageReactionUserChangeAction getEnum(int value) {
        return getZIMMessageReactionUserChangeAction(value);
    }
}
