/*
 * Maps media file kinds to fixed int codes 1 to 4 and back. value() gives an entry's code, and
 * getZIMMediaFileType, also reached through getEnum, checks the entries in declared order and
 * returns the first whose code matches, falling back to ORIGINAL_FILE for any other int.
 */
package im.zego.zim.enums;

/**
 * Enumeration of media file types.
 */
public enum ZIMMediaFileType {

    /**
     * Original files.
     */
    ORIGINAL_FILE(1),

    /**
     * Large Images.
     */
    LARGE_IMAGE(2),

    /**
     * Thumbnail.
     */
    THUMBNAIL(3),

    /**
     * Video first frame.
     */
    VIDEO_FIRST_FRAME(4);


    private int value;

    private ZIMMediaFileType(int value) {
        this.value = value;
    }

    /**
     * Get Value
     */
    public int value() {
        return this.value;
    }

    /**
     * Get enumeration value by int type value.
     */
    public static ZIMMediaFileType getZIMMediaFileType(int value) {
        // Any int outside 1 to 4 ends here, so 0 or 5 both yield ORIGINAL_FILE, the same entry as
        // code 1, and callers cannot tell an unmatched code from a real original file.
        ZIMMediaFileType defaultValue = ZIMMediaFileType.ORIGINAL_FILE;
        try {
            if (ORIGINAL_FILE.value == value) {
                return ORIGINAL_FILE;
            } else if (LARGE_IMAGE.value == value) {
                return LARGE_IMAGE;
            } else if (THUMBNAIL.value == value) {
                return THUMBNAIL;
            } else if (VIDEO_FIRST_FRAME.value == value) {
                return VIDEO_FIRST_FRAME;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Equivalent to {@link ZIMMediaFileType#getZIMMediaFileType(int value)}.
     */
    public static ZIMMediaFileType getEnum(int value) {
        return getZIMMediaFileType(value);
    }

}
