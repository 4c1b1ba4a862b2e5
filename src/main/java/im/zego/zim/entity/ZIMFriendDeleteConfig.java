/*
 * Carries one choice, the friend delete type, which defaults to BOTH and is stored and returned
 * unchanged by its setter and getter.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMFriendDeleteType;

public class ZIMFriendDeleteConfig {
    public ZIMFriendDeleteType type = ZIMFriendDeleteType.BOTH; 
    public ZIMFriendDeleteType getType() {
        return type;
    }
    public void setType(ZIMFriendDeleteType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        String ret = "ZIMFriendDeleteConfig{";
        ret += "type=" + type;
        ret += "}";
        return ret;
    }
}
