/*
 * Package-private result of an operation on a member's attributes. It holds the attributes info
 * the operation refers to and a list of keys named as errors.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenRoomMemberAttributesOperatedInfo {
    ZIMGenRoomMemberAttributesInfo AttributesInfo;
    /**
     * Like the other field, this list reference is stored as passed, so null stays null and the
     * caller's list is shared rather than copied.
     */
    ArrayList<String> ErrorKeys;

    public ZIMGenRoomMemberAttributesOperatedInfo() {
    }

    public ZIMGenRoomMemberAttributesOperatedInfo(ZIMGenRoomMemberAttributesInfo attributesInfo, ArrayList<String> errorKeys) {
        AttributesInfo = attributesInfo;
        ErrorKeys = errorKeys;
    }

    public ZIMGenRoomMemberAttributesInfo getAttributesInfo() {
        return AttributesInfo;
    }

    public void setAttributesInfo(ZIMGenRoomMemberAttributesInfo attributesInfo) {
        AttributesInfo = attributesInfo;
    }

    public ArrayList<String> getErrorKeys() {
        return ErrorKeys;
    }

    public void setErrorKeys(ArrayList<String> errorKeys) {
        ErrorKeys = errorKeys;
    }
}
