package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCXHandleType;

/**
 * This object specifies the iOS VoIP configurations.
 */

public class ZIMVoIPConfig {

    /**
     * The handle type of the user (caller) displayed on the incoming call screen.
     */
    public ZIMCXHandleType iOSVoIPHandleType = ZIMCXHandleType.GENERIC;
    
    /**
     * The handle value of the user (caller) displayed on the incoming call screen.
     */
    public String iOSVoIPHandleValue = "";

    /**
     * Whether the call has video. Defaults to false.
     */
    public boolean iOSVoIPHasVideo = false;
    
    /**
     * The fields are also public, so these accessors are not the only way they change, and nothing
     * here checks their values.
     */
    public ZIMCXHandleType getIOSVoIPHandleType() {
        return iOSVoIPHandleType;
    }

    /**
     * A null handle type is accepted and stored unchanged.
     */
    public void setIOSVoIPHandleType(ZIMCXHandleType iOSVoIPHandleType) {
        this.iOSVoIPHandleType = iOSVoIPHandleType;
    }

    

    public String getIOSVoIPHandleValue() {
        return iOSVoIPHandleValue;
    }

    public void setIOSVoIPHandleValue(String iOSVoIPHandleValue) {
        this.iOSVoIPHandleValue = iOSVoIPHandleValue;
    }

    public boolean getIOSVoIPHasVideo() {
        return iOSVoIPHasVideo;
    }

    public void setIOSVoIPHasVideo(boolean iOSVoIPHasVideo) {
        this.iOSVoIPHasVideo = iOSVoIPHasVideo;
    }

    

    /**
     * The handle value is printed as is, so anything placed there shows up in logs.
     */
    @Override
    public String toString() {
        return "ZIMVoIPConfig{" +
                "iOSVoIPHandleType=" + iOSVoIPHandleType +
                ", iOSVoIPHandleValue=" + iOSVoIPHandleValue +
                ", iOSVoIPHasVideo=" + iOSVoIPHasVideo +
                '}';
    }
}
