/*
 * One-to-one call screen that runs a small state machine over call messages sent as custom IM
 * messages to the peer. As caller it starts in the calling state and sends an invite; as callee,
 * opened by forwardIncoming, it starts ringing and waits for accept or refuse. connect moves
 * either side to connected, publishes the local stream and plays the peer's stream, both named
 * from the shared room id. Every exit goes through end, which runs at most once, sends the
 * requested closing message, stops streams if connected, and finishes. The static in-call flag
 * blocks a second incoming screen while one is open.
 */
package com.elvofen.one.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.glide.ImgLoader;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.im.R;
import com.elvofen.im.bean.ImUserBean;
import com.elvofen.im.event.ImLiveMsgEvent;
import com.elvofen.im.http.ImHttpUtil;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.one.utils.ZegoExpressManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * 1 对 1 语音/视频通话。
 * 信令是私聊的自定义消息 {"method":"call","action":N,"content":"..."}（ZegoImMessageUtil 按 action 处理）：
 * 视频 0 邀请、1 取消、4 接听、5 拒绝，语音依次为 2、3、6、7，8 挂断（content 为通话时长）。
 * 邀请和接听只作信令，不留在聊天里；取消、拒绝、挂断是聊天里的通话记录。
 * 房间为 call_主叫uid_被叫uid，双方各推 房间_自己uid 的流，拉对方的流。
 */
public class CallActivity extends AbsActivity {

    /**
     * Action numbers for a video call; send and onImLiveMsgEvent shift all of them except hang-up
     * by VOICE_OFFSET for voice.
     */
    public static final int ACTION_INVITE = 0;
    public static final int ACTION_CANCEL = 1;
    public static final int ACTION_ACCEPT = 4;
    public static final int ACTION_REFUSE = 5;
    public static final int ACTION_HANG_UP = 8;
    /** 语音通话的邀请、取消、接听、拒绝 = 视频的 + 2 */
    private static final int VOICE_OFFSET = 2;

    private static final int STATE_CALLING = 0;
    private static final int STATE_RINGING = 1;
    private static final int STATE_CONNECTED = 2;

    /**
     * Process-wide flag set in main and cleared in onDestroy; forwardIncoming drops invites while
     * it is set.
     */
    private static boolean sInCall;

    private String mPeerUid;
    private boolean mVideo;
    private int mState;
    private String mRoomId;
    /**
     * Guards end, so the button, back-key and onDestroy paths send at most one closing message and
     * finish only once.
     */
    private boolean mEnded;
    /**
     * Elapsed-realtime milliseconds at connect, used to compute the duration sent with a hang-up.
     */
    private long mConnectTime;
    private boolean mMute;
    private boolean mSpeaker;
    private boolean mFrontCamera = true;
    private boolean mBeauty;

    private TextureView mLocalView;
    private TextureView mRemoteView;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mStatus;
    private TextView mBtnHangUp;

    /**
     * 从私聊发起通话
     */
    public static void forward(Context context, String toUid, String toName, String toAvatar, boolean video) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra("uid", toUid);
        intent.putExtra("name", toName);
        intent.putExtra("avatar", toAvatar);
        intent.putExtra("video", video);
        context.startActivity(intent);
    }

    /**
     * 收到通话消息：是邀请且没有进行中的通话时打开来电界面
     */
    public static void forwardIncoming(Context context, String fromUid, int action) {
        // Only invites open a screen: 0 for video or 2 for voice; any other action, or an invite
        // during an active call, is dropped.
        if (sInCall || (action != ACTION_INVITE && action != ACTION_INVITE + VOICE_OFFSET)) {
            return;
        }
        Intent intent = new Intent(context, CallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("uid", fromUid);
        // Action 0 means a video invite and 2 a voice invite, so the video flag follows from the
        // action.
        intent.putExtra("video", action == ACTION_INVITE);
        intent.putExtra("incoming", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call;
    }

    @Override
    protected void main() {
        sInCall = true;
        Intent intent = getIntent();
        mPeerUid = intent.getStringExtra("uid");
        mVideo = intent.getBooleanExtra("video", false);
        boolean incoming = intent.getBooleanExtra("incoming", false);
        String me = CommonAppConfig.getInstance().getUid();
        // Both sides build the same id with the caller's uid first; for example, caller A calling
        // callee B gives call_A_B on both devices.
        mRoomId = "call_" + (incoming ? mPeerUid + "_" + me : me + "_" + mPeerUid);

        mLocalView = findViewById(R.id.local_view);
        mRemoteView = findViewById(R.id.remote_view);
        mAvatar = findViewById(R.id.avatar);
        mName = findViewById(R.id.name);
        mStatus = findViewById(R.id.status);
        mBtnHangUp = findViewById(R.id.btn_hang_up);
        mBtnHangUp.setOnClickListener(v -> hangUp());
        findViewById(R.id.btn_refuse).setOnClickListener(v -> hangUp());
        // The accept message is sent before connecting locally; the caller runs connect when that
        // message arrives.
        findViewById(R.id.btn_accept).setOnClickListener(v -> {
            send(ACTION_ACCEPT, null, false);
            connect();
        });
        findViewById(R.id.btn_mute).setOnClickListener(this::toggleMute);
        findViewById(R.id.btn_speaker).setOnClickListener(this::toggleSpeaker);
        findViewById(R.id.btn_camera).setOnClickListener(this::toggleCamera);
        findViewById(R.id.btn_beauty).setOnClickListener(this::toggleBeauty);

        String name = intent.getStringExtra("name");
        // The callee's intent carries no name, so peer info is fetched; the caller's forward
        // passes name and avatar.
        if (TextUtils.isEmpty(name)) {
            loadPeerInfo();
        } else {
            showPeer(name, intent.getStringExtra("avatar"));
        }
        EventBus.getDefault().register(this);
        if (incoming) {
            mState = STATE_RINGING;
            mStatus.setText(mVideo ? R.string.call_incoming_video : R.string.call_incoming_voice);
            findViewById(R.id.btn_refuse).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_accept).setVisibility(View.VISIBLE);
            mBtnHangUp.setVisibility(View.GONE);
        } else {
            mState = STATE_CALLING;
            mStatus.setText(R.string.call_waiting);
            send(ACTION_INVITE, null, false);
        }
    }

    private void loadPeerInfo() {
        ImHttpUtil.getImUserInfo(mPeerUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    ImUserBean user = JSON.parseObject(info[0], ImUserBean.class);
                    showPeer(user.getUserNiceName(), user.getAvatar());
                }
            }
        });
    }

    private void showPeer(String name, String avatar) {
        mName.setText(name);
        if (!TextUtils.isEmpty(avatar)) {
            ImgLoader.displayAvatar(mContext, avatar, mAvatar);
        }
    }

    /**
     * 发通话消息；语音通话的邀请、取消、接听、拒绝换成语音的动作号
     */
    private void send(int action, String content, boolean save) {
        JSONObject json = new JSONObject();
        json.put("method", "call");
        // Hang-up and all video actions are sent unchanged; other voice actions add 2, so a voice
        // accept 4 is sent as 6 and a voice cancel 1 as 3.
        json.put("action", action == ACTION_HANG_UP || mVideo ? action : action + VOICE_OFFSET);
        if (content != null) {
            json.put("content", content);
        }
        ImMessageUtil.getInstance().sendCustomMessage(mPeerUid, json.toJSONString(), save);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImLiveMsgEvent(ImLiveMsgEvent e) {
        // Ignored after end, and for messages that come from someone other than the peer or lack
        // the call method.
        if (mEnded || !mPeerUid.equals(e.getUid()) || !"call".equals(e.getJson().getString("method"))) {
            return;
        }
        int action = e.getJson().getIntValue("action");
        // Hang-up is checked before the voice shift because 8 is shared by both call types;
        // end(-1) sends nothing back.
        if (action == ACTION_HANG_UP) {
            ToastUtil.show(R.string.call_ended);
            end(-1);
            return;
        }
        if (!mVideo) {
            // Maps voice numbers back to video ones, so a voice refuse 7 becomes 5 and one set of
            // checks serves both types.
            action -= VOICE_OFFSET;
        }
        // Each reply counts only in its matching state; for example, an accept that arrives while
        // ringing or connected is ignored.
        if (mState == STATE_CALLING && action == ACTION_ACCEPT) {
            connect();
        } else if (mState == STATE_CALLING && action == ACTION_REFUSE) {
            ToastUtil.show(R.string.im_type_chat_refuse_2);
            end(-1);
        } else if (mState == STATE_RINGING && action == ACTION_CANCEL) {
            ToastUtil.show(R.string.im_type_chat_cancel_2);
            end(-1);
        }
    }

    private String streamUri(String uid) {
        return "zego://" + mRoomId + "/" + mRoomId + "_" + uid;
    }

    /**
     * 接通：推自己的流、拉对方的流，视频通话默认开免提
     */
    private void connect() {
        mState = STATE_CONNECTED;
        // Start time for the hang-up duration, set on each side at its own moment of connecting.
        mConnectTime = SystemClock.elapsedRealtime();
        mStatus.setText(R.string.call_connecting);
        findViewById(R.id.btn_refuse).setVisibility(View.GONE);
        findViewById(R.id.btn_accept).setVisibility(View.GONE);
        mBtnHangUp.setVisibility(View.VISIBLE);
        mBtnHangUp.setText(R.string.call_hang_up);
        findViewById(R.id.controls).setVisibility(View.VISIBLE);
        int videoOnly = mVideo ? View.VISIBLE : View.GONE;
        findViewById(R.id.btn_camera).setVisibility(videoOnly);
        findViewById(R.id.btn_beauty).setVisibility(videoOnly);
        mLocalView.setVisibility(videoOnly);
        mRemoteView.setVisibility(videoOnly);

        ZegoExpressManager zego = ZegoExpressManager.getInstance();
        // Passes !mVideo as the third argument; a publish error ends the call and sends a hang-up
        // with a duration to the peer.
        zego.startPublish(streamUri(CommonAppConfig.getInstance().getUid()), mLocalView, !mVideo,
                new ZegoExpressManager.PublishListener() {
                    @Override
                    public void onPublished() {
                        mStatus.setText(R.string.call_connected);
                    }

                    @Override
                    public void onError(int errorCode) {
                        ToastUtil.show(R.string.call_failed);
                        end(ACTION_HANG_UP);
                    }
                });
        zego.startPlay(streamUri(mPeerUid), mRemoteView);
        // Speakerphone starts on for video and off for voice, and the mute and camera fields are
        // reapplied to the engine.
        mSpeaker = mVideo;
        zego.setSpeakerphone(mSpeaker);
        findViewById(R.id.btn_speaker).setSelected(mSpeaker);
        zego.muteMicrophone(mMute);
        zego.useFrontCamera(mFrontCamera);
    }

    /**
     * 主叫取消、被叫拒绝、通话中挂断
     */
    private void hangUp() {
        // Chooses the closing action by state: an unanswered caller cancels, a ringing callee
        // refuses, and a connected call hangs up.
        end(mState == STATE_CALLING ? ACTION_CANCEL : mState == STATE_RINGING ? ACTION_REFUSE : ACTION_HANG_UP);
    }

    /**
     * 结束通话；action 为要发给对方的通话消息，-1 不发
     */
    private void end(int action) {
        // Second and later calls return at once; onDestroy calls hangUp again after finish, and
        // this check stops a second message.
        if (mEnded) {
            return;
        }
        mEnded = true;
        if (action == ACTION_HANG_UP) {
            // Whole seconds since connect, formatted as mm:ss; for example, 125 seconds gives
            // 02:05.
            long seconds = (SystemClock.elapsedRealtime() - mConnectTime) / 1000;
            send(action, getString(R.string.call_duration,
                    String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)), true);
        } else if (action >= 0) {
            send(action, null, true);
        }
        // Streams are started only by connect, so they are stopped only in the connected state.
        if (mState == STATE_CONNECTED) {
            ZegoExpressManager.getInstance().stopPublish();
            ZegoExpressManager.getInstance().stopPlay(streamUri(mPeerUid));
        }
        finish();
    }

    private void toggleMute(View v) {
        mMute = !mMute;
        v.setSelected(mMute);
        ZegoExpressManager.getInstance().muteMicrophone(mMute);
    }

    private void toggleSpeaker(View v) {
        mSpeaker = !mSpeaker;
        v.setSelected(mSpeaker);
        ZegoExpressManager.getInstance().setSpeakerphone(mSpeaker);
    }

    private void toggleCamera(View v) {
        mFrontCamera = !mFrontCamera;
        // The button shows as selected while the rear camera is in use.
        v.setSelected(!mFrontCamera);
        ZegoExpressManager.getInstance().useFrontCamera(mFrontCamera);
    }

    private void toggleBeauty(View v) {
        mBeauty = !mBeauty;
        v.setSelected(mBeauty);
        ZegoExpressManager.getInstance().setBeauty(mBeauty ? 0.5 : 0, mBeauty ? 0.5 : 0, mBeauty ? 0.2 : 0);
    }

    @Override
    public void onBackPressed() {
        // Back ends the call through hangUp instead of leaving the call running.
        hangUp();
    }

    @Override
    protected void onDestroy() {
        // hangUp does nothing if end already ran; otherwise destroying the screen still sends the
        // closing message.
        hangUp();
        EventBus.getDefault().unregister(this);
        sInCall = false;
        super.onDestroy();
    }
}
