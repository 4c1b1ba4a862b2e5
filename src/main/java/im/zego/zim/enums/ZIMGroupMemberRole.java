package im.zego.zim.enums;

/**
 * Role information of members in the group.
 */
public final class ZIMGroupMemberRole {

    /**
     * Leader of group.
     */
    public static final int OWNER = 0x1;

    /**
     * Administrator of group.
     */
    public static final int ADMIN = 0x2;

    /**
     * Ordinary group members.
     */
    public static final int MEMBER = 0x3;

    /**
     * Compare roles with ==, not as bits, because MEMBER (0x3) equals OWNER | ADMIN.
     */
    private ZIMGroupMemberRole() {}

}
