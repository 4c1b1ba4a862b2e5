/*
 * Tracks whether a message is still sending, has succeeded or has failed, with codes 0, 1 and 2
 * that value() returns and getEnum reads back.
 */
package im.zego.zim.enums;

public enum ZIMMessageSentStatus {
    /**
     *Message sending
     */
    SENDING(0),
    
    /**
     *The message is sent successfully
     */
    SUCCESS(1),
    
    /**
     *message sending failed
     */
    FAILED(2),
    
    ;

    private int value;

    ZIMMessageSentStatus(int v) {
        this.value = v;
    }

    public int value() {
        return this.value;
    }

    /**
     * Tests the codes in declaration order.
     */
    public static ZIMMessageSentStatus getZIMMessageSentStatus(int v) {
        try {
            if (SENDING.value == v)
                return SENDING;
            if (SUCCESS.value == v)
                return SUCCESS;
            if (FAILED.value == v)
                return FAILED;
        } catch(Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // An unrecognised code such as 9 is treated as SENDING, the constant with code 0.
        return SENDING;
    }

    public static ZIMMessageSentStatus getEnum(int value) {
        return getZIMMessageSentStatus(value);
    }
}
