package im.zego.zim.enums;

/**
 * Codes run 0 to 6 with UNKNOWN at 0, so a zero or default int maps to UNKNOWN.
 */
public enum ZIMUserRelationType {
    /// Unknown
    UNKNOWN(0),
    /// Neither of you has a relationship, e.g. A asks B if they are "friends", the result would be true only if both A and B are "friends" with each other, otherwise false
    SINGLE_NO(1),
    /// Only one of the two parties has the other party's relationship, such as A asking B if they are "friends", the result would be true if either A or B is "friends" with the other.
    SINGLE_HAVE(2),
    /// Both are none, e.g. A asks B if they are not "friends", the result true is the same as (the result of A asking B if they are "friends" is false) and vice versa
    BOTH_ALL_NO(3),
    /// One party not and one party, e.g., A asking B if they are "friends" with the result true the same as A asking B if they are "not friends" with the result true and vice versa
    BOTH_SELF_HAVE(4),
    /// The other party has the relationship and the other party does not have the relationship, e.g. A asks B if they are "friends" and the result is true the same as B asks A if they are "not friends" and the result true and vice versa
    BOTH_OTHER_HAVE(5),
    /// Both of you have a mutual relationship, e.g. A asks B if they are  "friends", the result true is the same as A asks B if they are "friend" the result is true and vice versa
    BOTH_ALL_HAVE(6);


    /**
     * Set once per constant by the constructor. It is both what value() returns and what the
     * lookup compares against, so renumbering a constant changes both.
     */
    private int value;
    ZIMUserRelationType(int value) {
        this.value = value;
    }

    public int value(){
        return value;
    }

    /**
     * Maps an int code back to a constant. A code outside 0 to 6, such as 7 or -1, returns UNKNOWN
     * instead of failing, so callers cannot tell a real 0 from an unmatched code.
     */
    public static ZIMUserRelationType getZIMUserRelationType(int value){
        try {
            if(UNKNOWN.value == value)
                return UNKNOWN;
            if(SINGLE_NO.value == value)
                return SINGLE_NO;
            if(SINGLE_HAVE.value == value)
                return SINGLE_HAVE;
            if(BOTH_ALL_NO.value == value)
                return BOTH_ALL_NO;
            if(BOTH_SELF_HAVE.value == value)
                return BOTH_SELF_HAVE;
            if(BOTH_OTHER_HAVE.value == value)
                return BOTH_OTHER_HAVE;
            if(BOTH_ALL_HAVE.value == value)
                return BOTH_ALL_HAVE;
        }catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
  
        return UNKNOWN;
    }

    /**
     * Alias of getZIMUserRelationType with the same UNKNOWN fallback.
     */
    public static ZIMUserRelationType getEnum(int value) {
        return getZIMUserRelationType(value);
    }
}
