// Stand-in for ZEGO Express's IZegoEventHandler (the SDK is not served here): the events the
// app listens to, each a no-op unless overridden; called on the main thread.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;

import org.json.JSONObject;

public abstract class IZegoEventHandler {

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode,
                                       JSONObject extendedData) {
    }

    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode,
                                    JSONObject extendedData) {
    }

    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
    }
}
