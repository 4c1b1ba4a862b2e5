package im.zego.zim.enums;

/**
 * Each constant carries the int code that value() returns. Codes run 1 to 7 with no 0.
 */
public enum ZIMUserInfoType {
    /// Basic user type, used for operations such as set the basic information of a user
    BASIC_USER(1),
    /// Room member type, used for operations such as set room attributes
    ROOM_MEMBER(2),
    /// Group member type, used for operations such as set group attributes
    GROUP_MEMBER(3),
    /// Group simple member type, used for operations such as set group attributes
    GROUP_SIMPLE_MEMBER(4),
    /// Friend type, used for operations such as set a friend alias
    FRIEND(5),
    /// @brief Community Member Type, used for settings such as Community Member Attributes
    COMMUNITY_MEMBER(6),
    /// @brief Community simple member type, used for internal SDK usage or queries for basic information of group members
    COMMUNITY_SIMPLE_MEMBER(7);


    private int value;
    ZIMUserInfoType(int value) {
        this.value = value;
    }

    public int value(){
        return value;
    }

    /**
     * Maps an int code back to a constant. A code with no match, such as 0 or 8, returns
     * BASIC_USER instead of failing, so it reads the same as a real code 1.
     */
    public static ZIMUserInfoType getZIMUserInfoType(int value){
        try {
            if(BASIC_USER.value == value)
                return BASIC_USER;
            if(ROOM_MEMBER.value == value)
                return ROOM_MEMBER;
            if(GROUP_MEMBER.value == value)
                return GROUP_MEMBER;
            if(GROUP_SIMPLE_MEMBER.value == value)
                return GROUP_SIMPLE_MEMBER;
            if(FRIEND.value == value)
                return FRIEND;
            if(COMMUNITY_MEMBER.value == value)
                return COMMUNITY_MEMBER;
            if(COMMUNITY_SIMPLE_MEMBER.value == value)
                return COMMUNITY_SIMPLE_MEMBER;
        }catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
  
        return BASIC_USER;
    }

    /**
     * Alias of getZIMUserInfoType with the same BASIC_USER fallback.
     */
    public static ZIMUserInfoType getEnum(int value) {
        return getZIMUserInfoType(value);
    }
}
