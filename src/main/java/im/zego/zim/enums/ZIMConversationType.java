/*
 * Maps conversation type codes -1 to 3 to constants. value() returns a constant's code, and
 * getEnum forwards to getZIMConversationType, which compares the code against each constant in
 * order.
 */
package im.zego.zim.enums;

public enum ZIMConversationType {

    /**
     * UNKNOWN carries -1 while PEER carries 0, so 0 names a real type here rather than an unset
     * value.
     */
    UNKNOWN(-1), 

    PEER(0), 

    ROOM(1), 

    GROUP(2), 

    COMMUNITY_CHANNEL(3);

    private int value;

    ZIMConversationType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMConversationType getZIMConversationType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            }
            if (PEER.value == value) {
                return PEER;
            }
            if (ROOM.value == value) {
                return ROOM;
            }
            if (GROUP.value == value) {
                return GROUP;
            }
            if (COMMUNITY_CHANNEL.value == value) {
                return COMMUNITY_CHANNEL;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Every unmatched code, such as 4 or -2, also resolves to UNKNOWN.
        return UNKNOWN;
    }

    public static ZIMConversationType getEnum(int value) {
        return getZIMConversationType(value);
    }
}
