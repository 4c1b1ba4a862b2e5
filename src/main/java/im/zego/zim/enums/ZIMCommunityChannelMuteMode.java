/*
 * Maps integer codes 0 to 3 to the mute modes of a community channel: value() gives a constant's
 * code, and getEnum, through getZIMCommunityChannelMuteMode, gives the constant for a code.
 */
package im.zego.zim.enums;

/** @enum ZIMCommunityChannelMuteMode
 * @brief Channel muting method enumeration.
 */
public enum ZIMCommunityChannelMuteMode {
    ///Muting disabled.
    NONE(0),
    ///Normal mode.
    NORMAL(1),
    ///Universal mute.
    ALL(2),
    ///Custom mode.
    CUSTOM(3);

    /**
     * Holds the code passed to the constructor, for example 2 for ALL, which value() returns.
     */
    private int value = 0;

    ZIMCommunityChannelMuteMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Checks each code in turn; an unknown code such as 4 or -1 falls back to NONE, code 0, so an
     * unrecognised mode is read as muting disabled.
     */
    public static ZIMCommunityChannelMuteMode getZIMCommunityChannelMuteMode(int value) {
        try {
            if (ZIMCommunityChannelMuteMode.NONE.value == value) {
                return ZIMCommunityChannelMuteMode.NONE;
            }
            else if (ZIMCommunityChannelMuteMode.NORMAL.value == value) {
                return ZIMCommunityChannelMuteMode.NORMAL;
            }
            else if (ZIMCommunityChannelMuteMode.ALL.value == value) {
                return ZIMCommunityChannelMuteMode.ALL;
            }
            else if (ZIMCommunityChannelMuteMode.CUSTOM.value == value) {
                return ZIMCommunityChannelMuteMode.CUSTOM;
            }
            else {
                return ZIMCommunityChannelMuteMode.NONE;
            }
        }
        catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public static ZIMCommunityChannelMuteMode getEnum(int value){
        return getZIMCommunityChannelMuteMode(value);
    }
}
