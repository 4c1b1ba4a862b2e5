/*
 * Maps integer codes to community channel types, -1 for UNKNOWN and 0 to 2 for GENERAL, PUBLIC and
 * PRIVATE; getEnum delegates to getZIMCommunityChannelType.
 */
package im.zego.zim.enums;

/** @enum ZIMCommunityChannelType
 * @brief The type of the channel.
 */
public enum ZIMCommunityChannelType {

    ///Unknown channel type.
    UNKNOWN(-1),

    ///General channel.
    GENERAL(0),
    ///Public channel.
    PUBLIC(1),
    ///Private channel.
    PRIVATE(2);

    private int value = 0;

    ZIMCommunityChannelType(int value) {
        this.value = value;
    }

    /**
     * Returns the constructor's code, for example 2 for PRIVATE; because the codes are distinct,
     * getZIMCommunityChannelType maps it back to the same constant.
     */
    public int value() {
        return this.value;
    }

    /**
     * UNKNOWN is tested first and is also the fallback, so both -1 and unlisted codes such as 3
     * give UNKNOWN, while 0 maps to GENERAL and not to a default.
     */
    public static ZIMCommunityChannelType getZIMCommunityChannelType(int value) {
        try {
            if (ZIMCommunityChannelType.UNKNOWN.value == value) {
                return ZIMCommunityChannelType.UNKNOWN;
            }
            else if (ZIMCommunityChannelType.GENERAL.value == value) {
                return ZIMCommunityChannelType.GENERAL;
            }
            else if (ZIMCommunityChannelType.PUBLIC.value == value) {
                return ZIMCommunityChannelType.PUBLIC;
            }
            else if (ZIMCommunityChannelType.PRIVATE.value == value) {
                return ZIMCommunityChannelType.PRIVATE;
            }
            else {
                return ZIMCommunityChannelType.UNKNOWN;
            }
        }
        catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCommunityChannelType getEnum(int value){
        return getZIMCommunityChannelType(value);
    }
}
