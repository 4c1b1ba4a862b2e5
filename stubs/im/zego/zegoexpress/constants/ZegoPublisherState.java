// Stand-in for ZEGO Express's ZegoPublisherState (the SDK is not served here): the values the app uses.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING
}
