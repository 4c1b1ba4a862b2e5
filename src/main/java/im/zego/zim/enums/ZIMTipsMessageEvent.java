/*
 * Names the events a tips message records, with group events at codes 0 to 9 and community events
 * at 101, 103, 104 and 151. value() returns a constant's code and getEnum, through
 * getZIMTipsMessageEvent, resolves a code to its constant.
 */
package im.zego.zim.enums;

public enum ZIMTipsMessageEvent {
    /**
     *未知的 TipsMessage 事件
     */
    UNKNOWN(0),
    
    /**
     *本地用户创建群事件
     */
    GROUP_CREATED(1),
    
    /**
     *本地用户解散群事件
     */
    GROUP_DISMISSED(2),
    
    /**
     *本地用户加入群事件
     */
    GROUP_JOINED(3),
    
    /**
     *本地用户被邀请加群事件
     */
    GROUP_INVITED(4),
    
    /**
     *本地用户离开群事件
     */
    GROUP_LEFT(5),
    
    /**
     *本地用户被踢出群事件
     */
    GROUP_KICKED_OUT(6),
    
    /**
     *群信息变化事件
     */
    GROUP_INFO_CHANGED(7),
    
    /**
     *群成员信息变化事件，例如：群角色、群员禁言
     */
    GROUP_MEMBER_INFO_CHANGED(8),
    
    /**
     *群消息 Pin 事件
     */
    GROUP_MESSAGE_PINNED(9),
    
    /**
     *用户创建社区事件
     */
    COMMUNITY_CREATED(101),
    
    /**
     *用户加入社区事件
     */
    COMMUNITY_JOINED(103),
    
    /**
     *用户被邀请加入社区事件
     */
    COMMUNITY_INVITED(104),
    
    /**
     *频道被创建事件
     */
    COMMUNITY_CHANNEL_CREATED(151),
    
    ;

    /**
     * Integer code for this event, set by the constructor and returned by value().
     */
    private int value;

    ZIMTipsMessageEvent(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * Tries the fourteen constants from UNKNOWN to COMMUNITY_CHANNEL_CREATED, returning on the
     * first equal code; since the codes are distinct, the order only affects how many comparisons
     * run.
     */
    public static ZIMTipsMessageEvent getZIMTipsMessageEvent(int v) {
        try {
            if (UNKNOWN.value == v)
                return UNKNOWN;
            if (GROUP_CREATED.value == v)
                return GROUP_CREATED;
            if (GROUP_DISMISSED.value == v)
                return GROUP_DISMISSED;
            if (GROUP_JOINED.value == v)
                return GROUP_JOINED;
            if (GROUP_INVITED.value == v)
                return GROUP_INVITED;
            if (GROUP_LEFT.value == v)
                return GROUP_LEFT;
            if (GROUP_KICKED_OUT.value == v)
                return GROUP_KICKED_OUT;
            if (GROUP_INFO_CHANGED.value == v)
                return GROUP_INFO_CHANGED;
            if (GROUP_MEMBER_INFO_CHANGED.value == v)
                return GROUP_MEMBER_INFO_CHANGED;
            if (GROUP_MESSAGE_PINNED.value == v)
                return GROUP_MESSAGE_PINNED;
            if (COMMUNITY_CREATED.value == v)
                return COMMUNITY_CREATED;
            if (COMMUNITY_JOINED.value == v)
                return COMMUNITY_JOINED;
            if (COMMUNITY_INVITED.value == v)
                return COMMUNITY_INVITED;
            if (COMMUNITY_CHANNEL_CREATED.value == v)
                return COMMUNITY_CHANNEL_CREATED;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Any unmatched code, such as 10, 102, 105 or 200, returns UNKNOWN; e.g. getEnum(102)
        // yields UNKNOWN, whose value() is 0, so the original code is lost.
        return UNKNOWN;
    }

    /**
     * Shorthand that gives the same result as getZIMTipsMessageEvent.
     */
    public static ZIMTipsMessageEvent getEnum(int value) {
        return getZIMTipsMessageEvent(value);
    }
}
