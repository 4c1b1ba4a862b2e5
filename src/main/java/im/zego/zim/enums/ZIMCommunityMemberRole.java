/*
 * Holds community member role codes 1 to 3 as plain int constants; the private constructor stops
 * instances from being made.
 */
package im.zego.zim.enums;

public final class ZIMCommunityMemberRole  {


    public final static int OWNER = 1;


    public final static int ADMIN = 2;


    public final static int MEMBER = 3;

    private ZIMCommunityMemberRole() {}

}
