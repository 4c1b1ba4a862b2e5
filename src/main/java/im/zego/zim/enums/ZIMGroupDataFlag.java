package im.zego.zim.enums;

/**
 * Data flag of the group.
 */
public final class ZIMGroupDataFlag {

    /**
     * Group name.
     */
    public static final int NAME = 0x1;

    /**
     * Group notice.
     */
    public static final int NOTICE = 0x2;

    /**
     * Group avatar address.
     */
    public static final int AVATAR_URL = 0x4;

    /**
     * Constants-only holder. Each flag is a single bit, so NAME | AVATAR_URL gives 0x5.
     */
    private ZIMGroupDataFlag() {}

}
