/*
 * Tags what changed in a tips message with integer codes: group data, notice, name, avatar URL and
 * mute-all at 1 to 5, owner transfer and member role and mute changes at 10 to 12, and message pin
 * changes at 21. value() gives the code and getEnum maps a code back.
 */
package im.zego.zim.enums;

public enum ZIMTipsMessageChangeInfoType {
    /**
     *未知 Tips 信息变更类型
     */
    UNKNOWN(0),
    
    /**
     *群信息变化
     */
    GROUP_DATA_CHANGED(1),
    
    /**
     *群公告变化通知
     */
    GROUP_NOTICE_CHANGED(2),
    
    /**
     *群名称变化通知
     */
    GROUP_NAME_CHANGED(3),
    
    /**
     *群头像URL变化通知
     */
    GROUP_AVATAR_URL_CHANGED(4),
    
    /**
     *全员禁言变化通知
     */
    GROUP_MUTE_CHANGED(5),
    
    /**
     *转让群主变化通知
     */
    GROUP_OWNER_TRANSFERRED(10),
    
    /**
     *群角色变化通知
     */
    GROUP_MEMBER_ROLE_CHANGED(11),
    
    /**
     *成员禁言变化通知
     */
    GROUP_MEMBER_MUTE_CHANGED(12),
    
    /**
     *群消息 Pin 修改通知
     */
    GROUP_MESSAGE_PIN_INFO_CHANGED(21),
    
    ;

    private int value;

    /**
     * Keeps the code passed in each constant declaration.
     */
    ZIMTipsMessageChangeInfoType(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * Checks the ten constants in declaration order and returns the first whose code equals v.
     */
    public static ZIMTipsMessageChangeInfoType getZIMTipsMessageChangeInfoType(int v) {
        try {
            if (UNKNOWN.value == v)
                return UNKNOWN;
            if (GROUP_DATA_CHANGED.value == v)
                return GROUP_DATA_CHANGED;
            if (GROUP_NOTICE_CHANGED.value == v)
                return GROUP_NOTICE_CHANGED;
            if (GROUP_NAME_CHANGED.value == v)
                return GROUP_NAME_CHANGED;
            if (GROUP_AVATAR_URL_CHANGED.value == v)
                return GROUP_AVATAR_URL_CHANGED;
            if (GROUP_MUTE_CHANGED.value == v)
                return GROUP_MUTE_CHANGED;
            if (GROUP_OWNER_TRANSFERRED.value == v)
                return GROUP_OWNER_TRANSFERRED;
            if (GROUP_MEMBER_ROLE_CHANGED.value == v)
                return GROUP_MEMBER_ROLE_CHANGED;
            if (GROUP_MEMBER_MUTE_CHANGED.value == v)
                return GROUP_MEMBER_MUTE_CHANGED;
            if (GROUP_MESSAGE_PIN_INFO_CHANGED.value == v)
                return GROUP_MESSAGE_PIN_INFO_CHANGED;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Codes in the gaps, such as 6 to 9, 13 to 20, or anything above 21, return UNKNOWN, the
        // same constant as code 0; e.g. getEnum(15).value() is 0, not 15.
        return UNKNOWN;
    }

    public static ZIMTipsMessageChangeInfoType getEnum(int value) {
        return getZIMTipsMessageChangeInfoType(value);
    }
}
