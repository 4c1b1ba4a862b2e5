package im.zego.zim.entity;

import im.zego.zim.enums.ZIMFriendRelationCheckType;

/**
 * Check type defaults to BOTH.
 */
public class ZIMFriendRelationCheckConfig {
    public ZIMFriendRelationCheckType type = ZIMFriendRelationCheckType.BOTH; 
    public ZIMFriendRelationCheckType getType() {
        return type;
    }
    public void setType(ZIMFriendRelationCheckType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        String ret = "ZIMFriendRelationCheckConfig{";
        ret += "type=" + type;
        ret += "}";
        return ret;
    }
}
