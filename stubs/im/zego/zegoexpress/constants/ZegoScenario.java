// Stand-in for ZEGO Express's ZegoScenario (the SDK is not served here): the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    STANDARD_VIDEO_CALL
}
