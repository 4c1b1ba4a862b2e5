/*
 * Classifies message content by integer code; value() returns a type's code and getEnum resolves a
 * code to its type. The codes are grouped with gaps: 0 to 2 for unknown, text and command, 10 to
 * 14 for multiple and media messages, 20 for barrage, 31 and 32 for revoke and tips, 100 for
 * combine and 200 for custom.
 */
package im.zego.zim.enums;

public enum ZIMMessageType {
    /**
     *未知消息类型
     */
    UNKNOWN(0),
    
    /**
     *文本消息
     */
    TEXT(1),
    
    /**
     *命令消息
     */
    COMMAND(2),
    
    /**
     *组合消息
     */
    MULTIPLE(10),
    
    /**
     *图片消息
     */
    IMAGE(11),
    
    /**
     *文件消息
     */
    FILE(12),
    
    /**
     *音频消息
     */
    AUDIO(13),
    
    /**
     *视频消息
     */
    VIDEO(14),
    
    /**
     *弹幕消息
     */
    BARRAGE(20),
    
    /**
     *撤回消息
     */
    REVOKE(31),
    
    /**
     *Tips消息
     */
    TIPS(32),
    
    /**
     *合并消息
     */
    COMBINE(100),
    
    /**
     *自定义消息
     */
    CUSTOM(200),
    
    ;

    private int value;

    ZIMMessageType(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * Walks the thirteen constants in declaration order, returning the one whose code equals v.
     */
    public static ZIMMessageType getZIMMessageType(int v) {
        try {
            if (UNKNOWN.value == v)
                return UNKNOWN;
            if (TEXT.value == v)
                return TEXT;
            if (COMMAND.value == v)
                return COMMAND;
            if (MULTIPLE.value == v)
                return MULTIPLE;
            if (IMAGE.value == v)
                return IMAGE;
            if (FILE.value == v)
                return FILE;
            if (AUDIO.value == v)
                return AUDIO;
            if (VIDEO.value == v)
                return VIDEO;
            if (BARRAGE.value == v)
                return BARRAGE;
            if (REVOKE.value == v)
                return REVOKE;
            if (TIPS.value == v)
                return TIPS;
            if (COMBINE.value == v)
                return COMBINE;
            if (CUSTOM.value == v)
                return CUSTOM;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Codes in the gaps, such as 3 or 15, resolve to UNKNOWN just like code 0.
        return UNKNOWN;
    }

    public static ZIMMessageType getEnum(int value) {
        return getZIMMessageType(value);
    }
}
