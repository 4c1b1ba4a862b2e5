/*
 * Runs one-to-one calls between the app, logged in as user 10001, and user 10002, whom the test
 * drives directly through a ZIM peer and a separate Express engine. Call signalling is a ZIM
 * custom message whose JSON has method "call" and a numeric action: call() sends one from the
 * peer, and last() parses the newest one the peer got. Engine state is read from private fields
 * through reflection, so the assertions depend on those field names. Room ids put the caller
 * first, and stream ids append the publishing user.
 */
package com.elvofen.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.im.ChatTestBase;
import com.elvofen.im.R;
import com.elvofen.im.activity.ChatRoomActivity;
import com.elvofen.im.bean.ImMessageBean;
import com.elvofen.one.activity.CallActivity;
import com.elvofen.one.utils.ZegoExpressManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zim.entity.ZIMCustomMessage;

/**
 * The app (10001: ImMessageUtil, ZegoExpressManager, CallActivity) calls and is called by 10002
 * on a raw ZIM instance and a raw ZEGO Express engine.
 */
public class CallActivityTest extends ChatTestBase {

    /**
     * Room for a call the app places, with 10001 calling 10002.
     */
    private static final String ROOM_OUT = "call_10001_10002";
    /**
     * Room for a call 10002 places to the app, so the ids are reversed.
     */
    private static final String ROOM_IN = "call_10002_10001";

    /** 10002's RTC side: a raw engine in the call room, with the player states it saw. */
    private static class RawEngine extends IZegoEventHandler {
        /**
         * Keyed by stream id and overwritten on every update, so it holds only each stream's
         * latest state.
         */
        final Map<String, ZegoPlayerState> played = new HashMap<>();
        final ZegoExpressEngine engine;

        /**
         * Joins the room as 10002 with that user's token, publishes room_10002 and plays
         * room_10001, the app's stream under the same naming.
         */
        RawEngine(String token, String room) {
            ZegoEngineProfile profile = new ZegoEngineProfile();
            profile.appID = CommonAppConfig.getInstance().getConfig().getZegoAppId();
            profile.application = CommonAppContext.sInstance;
            engine = ZegoExpressEngine.createEngine(profile, this);
            ZegoRoomConfig config = new ZegoRoomConfig();
            config.token = token;
            // A non-zero login code fails the test from inside the callback.
            engine.loginRoom(room, new ZegoUser("10002"), config, (code, data) -> assertEquals(0, code));
            engine.startPublishingStream(room + "_10002");
            engine.startPlayingStream(room + "_10001", new ZegoCanvas(null));
        }

        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData) {
            played.put(streamID, state);
        }
    }

    /**
     * getDeclaredField looks only at the object's runtime class and not its superclasses, so the
     * named field must be declared there or NoSuchFieldException is thrown.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The app's engine (inside ZegoExpressManager). */
    private static Object appEngine() throws Exception {
        // Fetched anew on each use, so assertions see the manager's current engine rather than one
        // from an earlier call.
        return field(ZegoExpressManager.getInstance(), "mEngine");
    }

    private static void call(Peer b, int action) {
        b.send(new ZIMCustomMessage("{\"method\":\"call\",\"action\":" + action + "}", 0), "10001");
    }

    private static JSONObject last(Peer b) {
        // Reads the newest message the peer received; if none has arrived, the index is -1 and get
        // throws.
        return JSONObject.parseObject(((ZIMCustomMessage) b.got.get(b.got.size() - 1)).message);
    }

    private static String status(Activity a) {
        return ((TextView) a.findViewById(R.id.status)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs the work the click posted on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CallActivity dial(ChatRoomActivity chat) {
        click(chat, R.id.btn_video_chat);
        // The chat screen only records the start request, so the call screen is launched from that
        // intent here.
        return launch(CallActivity.class, shadowOf(chat).getNextStartedActivity()).get();
    }

    @Test
    public void videoCallFromTheChatRefusedThenAcceptedPublishedPlayedAndHungUp() throws Exception {
        Peer b = peer("13800000002", "10002");
        loginApp("13800000001", "10001");
        ChatRoomActivity chat = launch(ChatRoomActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("toUid", "10002").putExtra("toName", "阿杰")).get();

        // an invitation goes out; the peer refuses
        CallActivity first = dial(chat);
        assertEquals("阿杰", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("等待对方接听…", status(first));
        // The app's outgoing invitation carries action 0.
        assertEquals(0, last(b).getIntValue("action"));
        // The peer answers with action 5, after which the screen must finish and show the refused
        // toast.
        call(b, 5);
        assertTrue(first.isFinishing());
        assertEquals("对方已拒绝", ShadowToast.getTextOfLatestToast());

        // again; the peer accepts and both sides publish and play
        CallActivity a = dial(chat);
        // The peer joins and starts its streams before accepting, so both sides can play as soon
        // as action 4 arrives.
        RawEngine eb = new RawEngine(b.token, ROOM_OUT);
        call(b, 4);
        assertEquals("通话中", status(a));
        assertEquals(ZegoPlayerState.PLAYING, eb.played.get(ROOM_OUT + "_10001"));
        // The app's play-state map uses the same stream-id keys, so the peer's stream must show as
        // playing there too.
        assertEquals(ZegoPlayerState.PLAYING, ((Map<?, ?>) field(appEngine(), "mPlayStates")).get(ROOM_OUT + "_10002"));
        assertEquals(true, field(appEngine(), "mCameraEnabled"));
        assertEquals(true, field(appEngine(), "mSpeakerOn"));

        // the room token is renewed with the one from a fresh config
        Field token = ZegoExpressEngine.class.getDeclaredField("mToken");
        token.setAccessible(true);
        // The engine's token is overwritten with a marker, and then the expiry warning is fired by
        // hand with 30 left. Waiting until the engine's token equals the one stored under
        // zegoToken shows that a freshly loaded token replaced the marker.
        token.set(appEngine(), "expiring");
        ((IZegoEventHandler) field(appEngine(), "mEventHandler")).onRoomTokenWillExpire(ROOM_OUT, 30);
        waitFor(() -> {
            try {
                return SpUtil.getInstance().getStringValue("zegoToken").equals(token.get(appEngine()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // mic, speaker, camera and beauty reach the engine
        for (int id : new int[]{R.id.btn_mute, R.id.btn_speaker, R.id.btn_camera, R.id.btn_beauty}) {
            // One click each flips each toggle once from its starting state: mic muted, speaker
            // off, rear camera, and beauty on with whiten factor 0.5.
            click(a, id);
        }
        assertEquals(true, field(appEngine(), "mMicMuted"));
        assertEquals(false, field(appEngine(), "mSpeakerOn"));
        assertEquals(false, field(appEngine(), "mFrontCamera"));
        assertEquals(0.5, ((ZegoBeautifyOption) field(appEngine(), "mBeautifyOption")).whitenFactor, 0);
        assertNotEquals(0, field(appEngine(), "mBeautifyFeatures"));

        // hanging up sends the call's length and stops both streams
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(a, R.id.btn_hang_up);
        // Hang-up goes out as action 8, with the formatted length in content.
        assertEquals(8, last(b).getIntValue("action"));
        assertEquals("通话时长 00:05", last(b).getString("content"));
        assertTrue(a.isFinishing());
        assertNotEquals(ZegoPlayerState.PLAYING, eb.played.get(ROOM_OUT + "_10001"));
        // A null room id means the app has left the room.
        assertEquals(null, field(appEngine(), "mRoomId"));

        // the next call starts unmuted on the front camera, as its buttons show
        CallActivity next = dial(chat);
        // The toggles from the previous call must not carry over, so the new call starts with the
        // mic on and the front camera.
        call(b, 4);
        assertEquals(false, field(appEngine(), "mMicMuted"));
        assertEquals(true, field(appEngine(), "mFrontCamera"));
        click(next, R.id.btn_hang_up);
        // The peer's engine is not tied to any screen, so the test logs it out itself.
        eb.engine.logoutRoom();
    }

    @Test
    public void incomingVoiceCallOpensIsAcceptedEndsByThePeerAndACanceledOneCloses() throws Exception {
        Peer b = peer("13800000002", "10002");
        loginApp("13800000001", "10001");

        // the invitation opens the incoming screen with the caller's name
        call(b, 2);
        // An incoming invitation starts the call screen without a calling activity, so the intent
        // is taken from the application's list of started activities.
        Intent incoming = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CallActivity> controller = launch(CallActivity.class, incoming);
        CallActivity a = controller.get();
        // The name is waited for rather than asserted at once, because it may be filled in after
        // the screen starts.
        waitFor(() -> "阿杰".equals(((TextView) a.findViewById(R.id.name)).getText().toString()));
        assertEquals("邀请你语音通话", status(a));
        // While the call rings, hang-up stays hidden and only accept and refuse are offered.
        assertEquals(View.GONE, a.findViewById(R.id.btn_hang_up).getVisibility());

        // accepted: voice only, both sides publish and play
        RawEngine eb = new RawEngine(b.token, ROOM_IN);
        // The peer joined ROOM_IN, where 10002 comes first as the caller, before the app accepts.
        click(a, R.id.btn_accept);
        // Accepting sends action 6 back to the caller.
        assertEquals(6, last(b).getIntValue("action"));
        assertEquals("通话中", status(a));
        // A voice call leaves the camera off in the engine and hides its button.
        assertEquals(false, field(appEngine(), "mCameraEnabled"));
        assertEquals(View.GONE, a.findViewById(R.id.btn_camera).getVisibility());
        assertEquals(ZegoPlayerState.PLAYING, eb.played.get(ROOM_IN + "_10001"));
        assertEquals(ZegoPlayerState.PLAYING, ((Map<?, ?>) field(appEngine(), "mPlayStates")).get(ROOM_IN + "_10002"));

        // the peer hangs up: the screen closes and the app stops publishing
        b.send(new ZIMCustomMessage("{\"method\":\"call\",\"action\":8,\"content\":\"通话时长 00:03\"}", 0), "10001");
        // The hang-up message carries its own duration, which becomes the first record in the chat
        // history checked at the end.
        assertTrue(a.isFinishing());
        assertNotEquals(ZegoPlayerState.PLAYING, eb.played.get(ROOM_IN + "_10001"));
        // Closing the controller destroys this finished screen before the next invitation opens a
        // new one.
        controller.close();
        eb.engine.logoutRoom();

        // a second invitation, canceled by the caller; then a third, refused here
        call(b, 2);
        controller = launch(CallActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Action 3, sent while the second screen rings, cancels the call and closes the screen.
        call(b, 3);
        assertTrue(controller.get().isFinishing());
        controller.close();
        call(b, 2);
        CallActivity third = launch(CallActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        click(third, R.id.btn_refuse);
        // Refusing locally sends action 7.
        assertEquals(7, last(b).getIntValue("action"));
        assertTrue(third.isFinishing());
        List<ImMessageBean> history = new ArrayList<>();
        // The history is read only after idling, since the list callback may run later.
        mIm.getChatMessageList("10002", history::addAll);
        idle();
        List<String> records = new ArrayList<>();
        for (ImMessageBean bean : history) {
            records.add(bean.getChatInfoBean().getContent());
        }
        // Each ended call leaves one record, in order: the duration the peer sent, the canceled
        // notice, then the refused notice.
        assertEquals(Arrays.asList("通话时长 00:03", "对方已取消", "已拒绝"), records);
    }

    @Test
    public void publishWithoutAnEngineFailsAndAStopDuringTheRoomLoginPublishesAndPlaysNothing() throws Exception {
        // Holds 1 once onPublished runs, and otherwise the last error code passed to onError.
        int[] error = {0};
        ZegoExpressManager.PublishListener listener = new ZegoExpressManager.PublishListener() {
            @Override
            public void onPublished() {
                error[0] = 1;
            }

            @Override
            public void onError(int errorCode) {
                error[0] = errorCode;
            }
        };
        // no config, so no app id and no engine
        ZegoExpressManager.getInstance().startPublish("zego://" + ROOM_OUT + "/" + ROOM_OUT + "_10001", null, true, listener);
        // With no config there is no app id, so startPublish reports -1 through onError.
        assertEquals(-1, error[0]);

        assertEquals(0, login("13800000001", "123456"));
        // After login, the peer's engine uses the token that loadConfig returns.
        RawEngine eb = new RawEngine(loadConfig(), ROOM_OUT);
        ZegoExpressManager zego = ZegoExpressManager.getInstance();
        // Publish and play are requested and then stopped in the same turn, before the room login
        // can finish, and only afterwards is the looper idled.
        zego.startPublish("zego://" + ROOM_OUT + "/" + ROOM_OUT + "_10001", null, true, listener);
        zego.startPlay("zego://" + ROOM_OUT + "/" + ROOM_OUT + "_10002", null);
        zego.stopPublish();
        zego.stopPlay("zego://" + ROOM_OUT + "/" + ROOM_OUT + "_10002");
        idle();
        // error[0] still holds -1 from the first attempt, so onPublished never ran.
        assertEquals(-1, error[0]);
        assertNotEquals(ZegoPlayerState.PLAYING, eb.played.get(ROOM_OUT + "_10001"));
        assertTrue(((Map<?, ?>) field(appEngine(), "mPlayStates")).isEmpty());
        // mLoggedIn false and a null room id show that the stop also dropped the pending room
        // login.
        assertEquals(false, field(zego, "mLoggedIn"));
        assertEquals(null, field(appEngine(), "mRoomId"));
        eb.engine.logoutRoom();
    }
}
