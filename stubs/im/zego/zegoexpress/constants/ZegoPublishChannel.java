// Stand-in for ZEGO Express's ZegoPublishChannel (the SDK is not served here): the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN
}
