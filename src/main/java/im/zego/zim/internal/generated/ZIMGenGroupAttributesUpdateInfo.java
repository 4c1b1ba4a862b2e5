/*
 * Pairs an int action code with a group attribute map.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

final class ZIMGenGroupAttributesUpdateInfo {
    int Action;
    /**
     * Kept by reference and null after the no-argument constructor; this class does not check the
     * action code against the map.
     */
    HashMap<String, String> GroupAttributes;

    public ZIMGenGroupAttributesUpdateInfo() {
    }

    public ZIMGenGroupAttributesUpdateInfo(int action, HashMap<String, String> groupAttributes) {
        Action = action;
        GroupAttributes = groupAttributes;
    }

    public int getAction() {
        return Action;
    }

    public void setAction(int action) {
        Action = action;
    }

    public HashMap<String, String> getGroupAttributes() {
        return GroupAttributes;
    }

    public void setGroupAttributes(HashMap<String, String> groupAttributes) {
        GroupAttributes = groupAttributes;
    }
}
