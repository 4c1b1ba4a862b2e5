// Stand-in for ZEGO Express's ZegoPlayerState (the SDK is not served here): the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING
}
