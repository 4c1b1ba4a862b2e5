/*
 * Package-private wrapper for a single ZIMGenRoomMemberAttributesInfo reference, stored and
 * returned as is. The empty constructor leaves it null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenRoomMemberAttributesUpdateInfo {
    ZIMGenRoomMemberAttributesInfo Attributes;

    public ZIMGenRoomMemberAttributesUpdateInfo() {
    }

    public ZIMGenRoomMemberAttributesUpdateInfo(ZIMGenRoomMemberAttributesInfo attributes) {
        Attributes = attributes;
    }

    public ZIMGenRoomMemberAttributesInfo getAttributes() {
        return Attributes;
    }

    public void setAttributes(ZIMGenRoomMemberAttributesInfo attributes) {
        Attributes = attributes;
    }
}
