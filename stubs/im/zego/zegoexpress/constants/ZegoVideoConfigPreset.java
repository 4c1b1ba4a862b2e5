// Stand-in for ZEGO Express's ZegoVideoConfigPreset (the SDK is not served here): the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_720P
}
