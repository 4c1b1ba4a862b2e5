// Stand-in for ZEGO Express's ZegoExpressEngine (the SDK and its RTC servers are not served
// here). It moves no audio or video: it logs into rooms (a room needs a token), and reports
// publisher/player states from what is called; a stream plays once some engine in this process
// publishes it. Mic, speaker, camera and beauty settings are kept. Events are posted on the
// main looper.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZegoExpressEngine {

    /** the stand-in's error codes */
    private static final int ERROR_ROOM_USER_INVALID = 1002005;
    private static final int ERROR_ROOM_TOKEN_EMPTY = 1002033;
    private static final int ERROR_PLAY_STREAM_NOT_EXIST = 1004099;

    private static final Object sLock = new Object();
    private static final List<ZegoExpressEngine> sEngines = new ArrayList<>();
    /** published stream id -> publishing engine */
    private static final Map<String, ZegoExpressEngine> sPublished = new HashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ZegoEngineProfile mProfile;
    private final IZegoEventHandler mEventHandler;
    private String mRoomId;
    private String mUserId;
    private String mToken;
    private String mPublishStreamId;
    private final Map<String, ZegoPlayerState> mPlayStates = new HashMap<>();
    private ZegoVideoConfig mVideoConfig;
    private ZegoCanvas mPreviewCanvas;
    private boolean mCameraEnabled = true;
    private boolean mFrontCamera = true;
    private boolean mMicMuted;
    private boolean mSpeakerOn;
    private int mBeautifyFeatures;
    private ZegoBeautifyOption mBeautifyOption;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        mProfile = profile;
        mEventHandler = eventHandler;
    }

    /**
     * Each call builds and registers a separate engine, so several can coexist and play each
     * other's streams. The real ZegoExpressEngine is a singleton, and calling createEngine again
     * before destroyEngine does not make a second one.
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        ZegoExpressEngine engine = new ZegoExpressEngine(profile, eventHandler);
        synchronized (sLock) {
            sEngines.add(engine);
        }
        return engine;
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config,
                          final IZegoRoomLoginCallback callback) {
        final int errorCode;
        if (TextUtils.isEmpty(roomID) || user == null || TextUtils.isEmpty(user.userID)) {
            errorCode = ERROR_ROOM_USER_INVALID;
        } else if (config == null || TextUtils.isEmpty(config.token)) {
            // Any non-empty token is accepted. Unlike the real SDK, its signature, expiry and room
            // are never checked.
            errorCode = ERROR_ROOM_TOKEN_EMPTY;
        } else {
            errorCode = 0;
            synchronized (sLock) {
                mRoomId = roomID;
                mUserId = user.userID;
                mToken = config.token;
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onRoomLoginResult(errorCode, new JSONObject());
                }
            }
        });
    }

    public void logoutRoom() {
        synchronized (sLock) {
            stopPublishingStream();
            for (String streamID : new ArrayList<>(mPlayStates.keySet())) {
                stopPlayingStream(streamID);
            }
            mRoomId = null;
            mUserId = null;
            mToken = null;
        }
    }

    public void renewToken(String roomID, String token) {
        synchronized (sLock) {
            if (roomID != null && roomID.equals(mRoomId) && !TextUtils.isEmpty(token)) {
                mToken = token;
            }
        }
    }

    public void startPublishingStream(String streamID) {
        synchronized (sLock) {
            if (mPublishStreamId != null && !mPublishStreamId.equals(streamID)) {
                stopPublishingStream();
            }
            mPublishStreamId = streamID;
            sPublished.put(streamID, this);
            postPublisher(streamID, ZegoPublisherState.PUBLISH_REQUESTING);
            postPublisher(streamID, ZegoPublisherState.PUBLISHING);
            for (ZegoExpressEngine engine : sEngines) {
                if (engine.mPlayStates.get(streamID) == ZegoPlayerState.PLAY_REQUESTING) {
                    engine.updatePlayer(streamID, ZegoPlayerState.PLAYING, 0);
                }
            }
        }
    }

    public void stopPublishingStream() {
        synchronized (sLock) {
            String streamID = mPublishStreamId;
            if (streamID == null) {
                return;
            }
            mPublishStreamId = null;
            sPublished.remove(streamID);
            postPublisher(streamID, ZegoPublisherState.NO_PUBLISH);
            for (ZegoExpressEngine engine : sEngines) {
                if (engine.mPlayStates.get(streamID) == ZegoPlayerState.PLAYING) {
                    engine.updatePlayer(streamID, ZegoPlayerState.PLAY_REQUESTING, ERROR_PLAY_STREAM_NOT_EXIST);
                }
            }
        }
    }

    /**
     * The canvas is ignored and nothing is rendered, whereas the real SDK draws the remote video
     * into it.
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        synchronized (sLock) {
            boolean published = sPublished.containsKey(streamID);
            updatePlayer(streamID, ZegoPlayerState.PLAY_REQUESTING, published ? 0 : ERROR_PLAY_STREAM_NOT_EXIST);
            if (published) {
                updatePlayer(streamID, ZegoPlayerState.PLAYING, 0);
            }
        }
    }

    public void stopPlayingStream(String streamID) {
        synchronized (sLock) {
            if (mPlayStates.remove(streamID) != null) {
                postPlayer(streamID, ZegoPlayerState.NO_PLAY, 0);
            }
        }
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        mVideoConfig = config;
    }

    public void enableCamera(boolean enable) {
        mCameraEnabled = enable;
    }

    public void startPreview(ZegoCanvas canvas) {
        mPreviewCanvas = canvas;
    }

    public void stopPreview() {
        mPreviewCanvas = null;
    }

    public void useFrontCamera(boolean enable) {
        mFrontCamera = enable;
    }

    public void muteMicrophone(boolean mute) {
        mMicMuted = mute;
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        mSpeakerOn = defaultToSpeaker;
    }

    /**
     * The channel is ignored and the bitmask is only stored, so no beauty effect is applied,
     * unlike the real SDK.
     */
    public void enableBeautify(int featureBitmask, ZegoPublishChannel channel) {
        mBeautifyFeatures = featureBitmask;
    }

    public void setBeautifyOption(ZegoBeautifyOption option, ZegoPublishChannel channel) {
        mBeautifyOption = option;
    }

    private void updatePlayer(String streamID, ZegoPlayerState state, int errorCode) {
        mPlayStates.put(streamID, state);
        postPlayer(streamID, state, errorCode);
    }

    private void postPlayer(final String streamID, final ZegoPlayerState state, final int errorCode) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mEventHandler.onPlayerStateUpdate(streamID, state, errorCode, new JSONObject());
            }
        });
    }

    private void postPublisher(final String streamID, final ZegoPublisherState state) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Publisher events here always carry error code 0, while the real SDK can report
                // publish failures through this code.
                mEventHandler.onPublisherStateUpdate(streamID, state, 0, new JSONObject());
            }
        });
    }
}
