package com.elvofen.one.utils;

import android.text.TextUtils;
import android.view.TextureView;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.common.bean.ConfigBean;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.common.utils.L;
import com.elvofen.common.utils.SpUtil;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoBeautifyFeature;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class ZegoExpressManager {

    private static final String TAG = "ZEGO-Express";

    private static ZegoExpressManager sInstance;

    /**
     * Lazily creates the one shared instance; synchronized so concurrent first callers still get a
     * single object.
     */
    public static synchronized ZegoExpressManager getInstance() {
        if (sInstance == null) {
            sInstance = new ZegoExpressManager();
        }
        return sInstance;
    }

    private ZegoExpressEngine mEngine;
    private String mRoomId;
    private boolean mLoggedIn;
    /**
     * Together with mRoomId, marks a login that has been requested but not answered; work for that
     * room waits in mLoginTasks until the login callback drains it.
     */
    private boolean mLoginInProgress;
    private final List<Runnable> mLoginTasks = new ArrayList<>();

    /**
     * Event callbacks and queued tasks compare against this, so events or work for a stream that
     * was stopped or replaced are ignored.
     */
    private String mPublishStreamId;
    private PublishListener mPublishListener;
    /**
     * While non-empty, logoutIfIdle keeps the room logged in even if nothing is being published.
     */
    private final Set<String> mPlayStreamIds = new HashSet<>();

    /**
     * Returns true at once if the engine exists; otherwise builds it. Returns false without
     * creating anything when the config is missing or the AppID is zero or negative. appSign stays
     * null, so the token in each room config supplies authentication.
     */
    private boolean ensureEngine() {
        if (mEngine != null) {
            return true;
        }
        ConfigBean config = CommonAppConfig.getInstance().getConfig();
        if (config == null || config.getZegoAppId() <= 0) {
            L.e(TAG, "ZEGO AppID 未配置");
            return false;
        }
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = config.getZegoAppId();
        profile.appSign = null;
        profile.scenario = ZegoScenario.STANDARD_VIDEO_CALL;
        profile.application = CommonAppContext.sInstance;
        mEngine = ZegoExpressEngine.createEngine(profile, new IZegoEventHandler() {

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state,
                                               int errorCode, JSONObject extendedData) {
                // After stopPublish, mPublishStreamId is null and equals returns false, so late
                // events for the old stream are dropped.
                if (mPublishListener == null || !streamID.equals(mPublishStreamId)) {
                    return;
                }
                if (state == ZegoPublisherState.PUBLISHING) {
                    mPublishListener.onPublished();
                } else if (state == ZegoPublisherState.NO_PUBLISH && errorCode != 0) {
                    mPublishListener.onError(errorCode);
                }
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state,
                                            int errorCode, JSONObject extendedData) {
                if (state == ZegoPlayerState.NO_PLAY && errorCode != 0) {
                    L.e(TAG, "播放失败 stream=" + streamID + ", code=" + errorCode);
                }
            }

            @Override
            public void onRoomTokenWillExpire(String roomID, int remainingTimeInSecond) {
                // Requests the config again, then renews the room token with whatever is stored
                // under "zegoToken" when the request calls back; an empty token skips the renewal.
                CommonHttpUtil.getConfig(new CommonCallback<ConfigBean>() {
                    @Override
                    public void callback(ConfigBean cb) {
                        String token = SpUtil.getInstance().getStringValue("zegoToken");
                        if (mEngine != null && !TextUtils.isEmpty(token)) {
                            mEngine.renewToken(roomID, token);
                        }
                    }
                });
            }
        });
        return mEngine != null;
    }

    /**
     * 保证已登录到 roomId，然后执行 task
     */
    private synchronized void withRoom(final Spec spec, final Runnable task) {
        if (!ensureEngine()) {
            return;
        }
        // Four cases follow: already in this room, run now; login to this room pending, queue; in
        // a different room, leave it first; otherwise log in fresh.
        if (mLoggedIn && spec.roomId.equals(mRoomId)) {
            task.run();
            return;
        }
        if (mLoginInProgress && spec.roomId.equals(mRoomId)) {
            mLoginTasks.add(task);
            return;
        }
        // Switching rooms drops work queued for the old room. Example: logged into A with a task
        // queued, a call for B logs out of A, clears the queue, and logs into B.
        if (!TextUtils.isEmpty(mRoomId) && !spec.roomId.equals(mRoomId)) {
            mEngine.logoutRoom();
            mLoggedIn = false;
            mLoginTasks.clear();
        }
        mRoomId = spec.roomId;
        mLoginInProgress = true;
        mLoginTasks.add(task);

        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        roomConfig.token = SpUtil.getInstance().getStringValue("zegoToken");
        ZegoUser user = new ZegoUser(CommonAppConfig.getInstance().getUid());
        mEngine.loginRoom(spec.roomId, user, roomConfig, (errorCode, extendedData) -> {
            final List<Runnable> tasks;
            // The queue is copied and cleared under the lock, but the tasks run outside it, so
            // other callers are not blocked while engine calls run.
            synchronized (ZegoExpressManager.this) {
                mLoginInProgress = false;
                mLoggedIn = (errorCode == 0);
                tasks = new ArrayList<>(mLoginTasks);
                mLoginTasks.clear();
            }
            if (errorCode == 0) {
                for (Runnable runnable : tasks) {
                    runnable.run();
                }
                // If every stream was stopped while the login was pending, the queued tasks skip
                // themselves and this leaves the room right away.
                logoutIfIdle();
            } else {
                L.e(TAG, "登录房间失败 room=" + spec.roomId + ", code=" + errorCode);
                // A failed login is reported only to the publish listener; a caller that only
                // plays gets nothing but this log line.
                PublishListener listener = mPublishListener;
                if (listener != null) {
                    listener.onError(errorCode);
                }
            }
        });
    }

    /**
     * 开始推流
     *
     * @param zegoUri 形如 zego://roomId/myStreamId 的地址
     * @param pureVoice true=纯语音(不采集摄像头视频)
     */
    public void startPublish(final String zegoUri, final TextureView previewView,
                             final boolean pureVoice, PublishListener listener) {
        final Spec spec = Spec.parse(zegoUri);
        // An address that does not parse, or an engine that cannot be created, is reported as
        // error -1.
        if (spec == null || !ensureEngine()) {
            if (listener != null) {
                listener.onError(-1);
            }
            return;
        }
        // Set before withRoom so the task guard and onPublisherStateUpdate match this stream; a
        // later startPublish replaces both.
        mPublishListener = listener;
        mPublishStreamId = spec.streamId;
        withRoom(spec, new Runnable() {
            @Override
            public void run() {
                // Skips the work if stopPublish or another startPublish changed the stream before
                // the login finished.
                if (!spec.streamId.equals(mPublishStreamId)) return;
                ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_720P);
                mEngine.setVideoConfig(videoConfig);
                // In pure voice mode the camera is off and there is no preview, but the stream is
                // still published so audio goes out.
                mEngine.enableCamera(!pureVoice);
                if (!pureVoice) {
                    ZegoCanvas canvas = new ZegoCanvas(previewView);
                    canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                    mEngine.startPreview(canvas);
                }
                mEngine.startPublishingStream(spec.streamId);
            }
        });
    }

    public void stopPublish() {
        if (mEngine != null) {
            mEngine.stopPublishingStream();
            mEngine.stopPreview();
        }
        mPublishStreamId = null;
        mPublishListener = null;
        logoutIfIdle();
    }

    /**
     * 开始拉流
     *
     * @param zegoUri 形如 zego://roomId/peerStreamId 的地址
     */
    public void startPlay(final String zegoUri, final TextureView playView) {
        final Spec spec = Spec.parse(zegoUri);
        if (spec == null) {
            return;
        }
        // Added before withRoom so the queued task's guard passes; a stopPlay before the login
        // finishes removes it, and the task then does nothing.
        mPlayStreamIds.add(spec.streamId);
        withRoom(spec, new Runnable() {
            @Override
            public void run() {
                if (!mPlayStreamIds.contains(spec.streamId)) return;
                ZegoCanvas canvas = new ZegoCanvas(playView);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                mEngine.startPlayingStream(spec.streamId, canvas);
            }
        });
    }

    public void stopPlay(String zegoUri) {
        Spec spec = Spec.parse(zegoUri);
        // The id is removed only when parsing succeeds and the engine exists; logoutIfIdle runs in
        // every case.
        if (spec != null && mEngine != null) {
            mEngine.stopPlayingStream(spec.streamId);
            mPlayStreamIds.remove(spec.streamId);
        }
        logoutIfIdle();
    }

    /**
     * Only acts when the login has completed; a pending login is not cancelled here, but its
     * callback calls this again after running its tasks.
     */
    private void logoutIfIdle() {
        if (mEngine != null && TextUtils.isEmpty(mPublishStreamId)
                && mPlayStreamIds.isEmpty() && mLoggedIn) {
            mEngine.logoutRoom();
            mLoggedIn = false;
            mRoomId = null;
        }
    }

    // ========== 推流中的设备控制 ==========

    public void useFrontCamera(boolean front) {
        if (mEngine != null) {
            mEngine.useFrontCamera(front);
        }
    }

    public void muteMicrophone(boolean mute) {
        if (mEngine != null) {
            mEngine.muteMicrophone(mute);
        }
    }

    public void setSpeakerphone(boolean enable) {
        if (mEngine != null) {
            mEngine.setAudioRouteToSpeaker(enable);
        }
    }

    /**
     * 美颜（简单封装）
     */
    public void setBeauty(double whitenFactor, double polishStep, double sharpenFactor) {
        if (mEngine == null) {
            return;
        }
        ZegoBeautifyOption option = new ZegoBeautifyOption();
        option.whitenFactor = whitenFactor;
        option.polishStep = polishStep;
        option.sharpenFactor = sharpenFactor;
        mEngine.enableBeautify(ZegoBeautifyFeature.POLISH.value()
                | ZegoBeautifyFeature.WHITEN.value()
                | ZegoBeautifyFeature.SHARPEN.value(), ZegoPublishChannel.MAIN);
        mEngine.setBeautifyOption(option, ZegoPublishChannel.MAIN);
    }

    /**
     * Zego URI 解析 zego://roomId/streamId
     */
    public static class Spec {
        public final String roomId;
        public final String streamId;

        private Spec(String roomId, String streamId) {
            this.roomId = roomId;
            this.streamId = streamId;
        }

        public static Spec parse(String zegoUri) {
            if (TextUtils.isEmpty(zegoUri) || !zegoUri.startsWith("zego://")) {
                return null;
            }
            String rest = zegoUri.substring("zego://".length());
            int index = rest.indexOf('/');
            if (index <= 0 || index == rest.length() - 1) {
                return null;
            }
            return new Spec(rest.substring(0, index), rest.substring(index + 1));
        }
    }

    /**
     * onError receives -1 for a bad address or missing engine, the login error code when the room
     * login fails, or the publisher's error code when publishing stops with one.
     */
    public interface PublishListener {
        void onPublished();

        void onError(int errorCode);
    }
}
