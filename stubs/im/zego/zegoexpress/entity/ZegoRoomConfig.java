// Stand-in for ZEGO Express's ZegoRoomConfig (the SDK is not served here).
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token;
}
