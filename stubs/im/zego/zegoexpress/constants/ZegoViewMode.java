// Stand-in for ZEGO Express's ZegoViewMode (the SDK is not served here): the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FILL
}
