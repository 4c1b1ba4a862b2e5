/*
 * Runs one private chat with the user whose id, name and avatar arrive as intent extras. History
 * and sending go through ImMessageUtil, and a sent message joins the list only after its send
 * reports success. EventBus delivers new messages, which are shown only when they come from this
 * chat's partner, and revokes, which are applied by message id. Recording, playback, location and
 * the pending permission request each keep their state in fields. onDestroy unregisters and
 * releases the recorder, the player and the location collector.
 */
package com.elvofen.im.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvofen.common.activity.AbsActivity;
import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.dynamic.activity.UserReportActivity;
import com.elvofen.im.R;
import com.elvofen.im.adapter.ChatMsgAdapter;
import com.elvofen.im.bean.ImMessageBean;
import com.elvofen.im.dialog.ChatMsgMenuPopup;
import com.elvofen.im.dialog.ForwardSelectDialog;
import com.elvofen.im.event.ImMsgRevokeEvent;
import com.elvofen.im.interfaces.ChatRoomActionListener;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.one.activity.CallActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import app.location.sensor.GpsCollector;
import app.location.sensor.GpsFix;

/**
 * 私聊界面：历史消息、收发文字/图片/语音/位置，长按消息弹出菜单，举报，语音/视频通话
 */
public class ChatRoomActivity extends AbsActivity implements ChatRoomActionListener,
        ChatMsgAdapter.ActionListener, ChatMsgMenuPopup.Listener {

    /**
     * Request code for the image picker; onActivityResult ignores any other code.
     */
    private static final int REQUEST_IMAGE = 100;
    /**
     * Shared by every permission request, since only one callback is pending at a time.
     */
    private static final int REQUEST_PERMISSION = 101;

    private String mToUid;
    private String mToName;
    private String mToAvatar;
    private RecyclerView mRecyclerView;
    private ChatMsgAdapter mAdapter;
    private EditText mEditText;
    private TextView mBtnVoice;
    private MediaRecorder mRecorder;
    private File mVoiceFile;
    private long mRecordStartTime;
    private MediaPlayer mMediaPlayer;
    private GpsCollector mGpsCollector;
    /**
     * Holds the callback of the one permission request waiting for an answer; a second request
     * before the answer replaces it.
     */
    private CommonCallback<Boolean> mPermissionCallback;

    /**
     * Starts the screen with the context as given, with no new-task flag added.
     */
    public static void forward(Context context, String toUid, String toName, String toAvatar) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("toUid", toUid);
        intent.putExtra("toName", toName);
        intent.putExtra("toAvatar", toAvatar);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected void main() {
        mToUid = getIntent().getStringExtra("toUid");
        mToName = getIntent().getStringExtra("toName");
        mToAvatar = getIntent().getStringExtra("toAvatar");
        setTitle(mToName);
        mEditText = findViewById(R.id.edit);
        mBtnVoice = findViewById(R.id.btn_voice);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new ChatMsgAdapter(mContext, this);
        mRecyclerView.setAdapter(mAdapter);
        findViewById(R.id.btn_send).setOnClickListener(v -> sendText());
        findViewById(R.id.btn_image).setOnClickListener(v -> onChooseImageClick());
        mBtnVoice.setOnClickListener(v -> onVoiceInputClick());
        findViewById(R.id.btn_location).setOnClickListener(v -> onLocationClick());
        findViewById(R.id.btn_voice_chat).setOnClickListener(v -> onVoiceChatClick());
        findViewById(R.id.btn_video_chat).setOnClickListener(v -> onVideoChatClick());
        findViewById(R.id.btn_report).setOnClickListener(v -> onReportClick());
        // Registered here and unregistered in onDestroy, so the subscriber methods below run only
        // while the screen exists.
        EventBus.getDefault().register(this);
        loadHistory();
        // Opening the chat marks everything from this partner as read.
        ImMessageUtil.getInstance().markAllMessagesAsRead(mToUid, true);
    }

    private void loadHistory() {
        // setList replaces the whole list each time, then the view jumps to the newest message.
        ImMessageUtil.getInstance().getChatMessageList(mToUid, list -> {
            mAdapter.setList(list);
            scrollToBottom();
        });
    }

    private void scrollToBottom() {
        // The check avoids scrolling to -1 when the list is empty.
        if (mAdapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set while the chat is in front and cleared in onPause, so ImMessageUtil knows when a
        // chat screen is visible.
        ImMessageUtil.getInstance().setOpenChatActivity(true);
    }

    @Override
    protected void onPause() {
        ImMessageUtil.getInstance().setOpenChatActivity(false);
        super.onPause();
    }

    /**
     * 从通话等界面回来时重新拉历史，带上自己发出的通话记录
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The full reload picks up messages created while another screen was in front.
        loadHistory();
    }

    // ============ 发送 ============

    private void sendText() {
        String content = mEditText.getText().toString().trim();
        // Whitespace-only input sends nothing and leaves the field as it was.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The field is cleared at once, before the send result arrives.
        mEditText.setText("");
        sendMessage(ImMessageUtil.getInstance().createTextMessage(mToUid, content));
    }

    private void sendMessage(ImMessageBean bean) {
        ImMessageUtil.getInstance().sendMessage(mToUid, bean, success -> {
            // On success the row is added, the list scrolls and the conversation's last message is
            // updated. On failure only a toast is shown.
            if (success) {
                mAdapter.insert(bean);
                scrollToBottom();
                ImMessageUtil.getInstance().refreshLastMessage(mToUid, bean);
            } else {
                ToastUtil.show(R.string.chat_send_fail);
            }
        });
    }

    @Override
    public void onChooseImageClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without a content URI.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The millisecond timestamp gives each copy its own name in the cache directory.
        File file = new File(getCacheDir(), "chat_image_" + System.currentTimeMillis() + ".jpg");
        if (copy(data.getData(), file)) {
            sendMessage(ImMessageUtil.getInstance().createImageMessage(mToUid, file.getAbsolutePath()));
        } else {
            ToastUtil.show(R.string.chat_image_fail);
        }
    }

    /**
     * 选中的图片复制成本地文件再发送
     */
    private boolean copy(Uri uri, File file) {
        // Streams the picked content into the local file in 8 KB chunks; any IOException yields
        // false and the caller shows a toast.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 点一下开始录音，再点一下停止并发送
     */
    @Override
    public void onVoiceInputClick() {
        // A non-null recorder means recording is in progress, so this click stops it and sends.
        if (mRecorder != null) {
            stopRecordAndSend();
            return;
        }
        onVoiceRecordPermissionRequest(granted -> {
            if (granted) {
                startRecord();
            }
        });
    }

    private void startRecord() {
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start.
            mVoiceFile = File.createTempFile("chat_voice_", ".m4a", getCacheDir());
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mVoiceFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            // Any failure releases the half-built recorder and resets the button, so the next
            // click starts over.
            releaseRecorder();
            ToastUtil.show(R.string.chat_record_fail);
            return;
        }
        // The start time and the stop label are set only once recording has really started.
        mRecordStartTime = SystemClock.elapsedRealtime();
        mBtnVoice.setText(R.string.chat_voice_stop);
    }

    private void stopRecordAndSend() {
        // Whole seconds, cut down and taken before stop: 2.9 s of recording gives 2.
        long duration = (SystemClock.elapsedRealtime() - mRecordStartTime) / 1000;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 录音太短没有数据
            releaseRecorder();
            ToastUtil.show(R.string.chat_record_fail);
            return;
        }
        releaseRecorder();
        // The recorder is released before the file is handed on for sending.
        sendMessage(ImMessageUtil.getInstance().createVoiceMessage(mToUid, mVoiceFile, duration));
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        // The button label is reset even when there was no recorder to release.
        mBtnVoice.setText(R.string.chat_voice);
    }

    @Override
    public void onVoiceRecordPermissionRequest(CommonCallback<Boolean> callback) {
        requestPermission(Manifest.permission.RECORD_AUDIO, callback);
    }

    /**
     * 取当前位置：GPS 的第一个定位结果作为位置消息发出
     */
    @Override
    public void onLocationClick() {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, granted -> {
            // Returns when permission is denied, or when a collector is already running so a
            // second tap doesn't start another.
            if (!granted || mGpsCollector != null) {
                return;
            }
            ToastUtil.show(R.string.chat_location_waiting);
            mGpsCollector = new GpsCollector(mContext, result -> {
                // Stops at the first result, so exactly one location message is sent.
                stopLocation();
                Location location = ((GpsFix) result).location;
                // Locale.US keeps the decimal point a dot: 31.2304, 121.4737 becomes "31.230400,
                // 121.473700". Accuracy is cut to whole meters.
                String address = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
                sendMessage(ImMessageUtil.getInstance().createLocationMessage(mToUid,
                        location.getLatitude(), location.getLongitude(), (int) location.getAccuracy(), address));
            });
            // Results are delivered on the main looper, so sendMessage runs on the UI thread.
            mGpsCollector.startCollecting(Looper.getMainLooper());
        });
    }

    private void stopLocation() {
        if (mGpsCollector != null) {
            mGpsCollector.stopCollecting();
            mGpsCollector = null;
        }
    }

    private void requestPermission(String permission, CommonCallback<Boolean> callback) {
        // When permission is already granted, the callback runs at once, inside this call.
        if (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.callback(true);
            return;
        }
        mPermissionCallback = callback;
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && mPermissionCallback != null) {
            // An empty result, as when the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                ToastUtil.show(R.string.chat_permission_denied);
            }
            mPermissionCallback.callback(granted);
            // Cleared so that a later result without a new request calls nothing.
            mPermissionCallback = null;
        }
    }

    // ============ 收消息 ============

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessageEvent(ImMessageBean bean) {
        // Messages from other users are ignored here. A shown message is marked read at once,
        // since the chat is on screen.
        if (mToUid.equals(bean.getUid())) {
            mAdapter.insert(bean);
            scrollToBottom();
            ImMessageUtil.getInstance().markAllMessagesAsRead(mToUid, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMsgRevokeEvent(ImMsgRevokeEvent e) {
        // Removes the row with this message id, whichever conversation the event came from.
        mAdapter.removeByMessageId(e.getMessageId());
    }

    /**
     * 播放语音，播放后标为已读
     */
    @Override
    public void onVoiceClick(ImMessageBean bean) {
        ImMessageUtil.getInstance().getVoiceFile(bean, file -> {
            if (file == null) {
                ToastUtil.show(R.string.chat_play_fail);
                return;
            }
            // Any earlier player is released first, so only one voice message plays at a time.
            releasePlayer();
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(file.getAbsolutePath());
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (IOException e) {
                releasePlayer();
                ToastUtil.show(R.string.chat_play_fail);
                return;
            }
            // The message is marked read only after playback started, then its row is redrawn.
            ImMessageUtil.getInstance().setVoiceMsgHasRead(bean, () -> mAdapter.refresh(bean));
        });
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    // ============ 消息菜单 ============

    @Override
    public void onMsgLongClick(View anchor, ImMessageBean bean) {
        ChatMsgMenuPopup.show(mContext, anchor, bean, this);
    }

    @Override
    public void onMenuAction(int action, ImMessageBean msg) {
        ImMessageUtil im = ImMessageUtil.getInstance();
        switch (action) {
            case ChatMsgMenuPopup.ACTION_COPY:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", im.getMessageText(msg)));
                ToastUtil.show(R.string.copy_success);
                break;
            case ChatMsgMenuPopup.ACTION_REPLY:
                // Types 2 and 3 are quoted with the im_type_image and im_type_voide labels, and
                // every other type with its text.
                String quote = msg.getType() == 2 ? getString(R.string.im_type_image)
                        : msg.getType() == 3 ? getString(R.string.im_type_voide) : im.getMessageText(msg);
                // Replaces whatever was typed with the quote and puts the cursor at its end.
                mEditText.setText(getString(R.string.chat_reply_quote, quote));
                mEditText.setSelection(mEditText.length());
                mEditText.requestFocus();
                break;
            case ChatMsgMenuPopup.ACTION_FORWARD:
                // History is reloaded only when the forward target is this chat's partner, since
                // only then does the copy belong to this conversation.
                ForwardSelectDialog.show(mContext, user -> im.forwardMessage(user.getId(), msg, success -> {
                    ToastUtil.show(success ? R.string.chat_forward_success : R.string.chat_send_fail);
                    if (success && mToUid.equals(user.getId())) {
                        loadHistory();
                    }
                }));
                break;
            case ChatMsgMenuPopup.ACTION_REVOKE:
                // The row is removed only when the revoke succeeds.
                im.revokeMessage(msg, success -> {
                    if (success) {
                        mAdapter.remove(msg);
                    } else {
                        ToastUtil.show(R.string.chat_revoke_fail);
                    }
                });
                break;
            case ChatMsgMenuPopup.ACTION_DELETE:
                // Local delete and row removal happen together, without waiting for any result.
                im.removeMessage(mToUid, msg);
                mAdapter.remove(msg);
                break;
        }
    }

    // ============ 标题栏与通话 ============

    @Override
    public void onReportClick() {
        UserReportActivity.forward(mContext, mToUid);
    }

    @Override
    public void onVoiceChatClick() {
        CallActivity.forward(mContext, mToUid, mToName, mToAvatar, false);
    }

    @Override
    public void onVideoChatClick() {
        CallActivity.forward(mContext, mToUid, mToName, mToAvatar, true);
    }

    /**
     * position 0 语音通话，1 视频通话
     */
    @Override
    public void onCallClick(int position) {
        // Any position other than 0 starts a video call.
        if (position == 0) {
            onVoiceChatClick();
        } else {
            onVideoChatClick();
        }
    }

    @Override
    public void onCloseClick() {
        finish();
    }

    @Override
    public void onPopupWindowChanged(int height) {
        scrollToBottom();
    }

    @Override
    public ViewGroup getImageParentView() {
        // Uses the activity's content root as the parent for image views.
        return findViewById(android.R.id.content);
    }

    /** 输入栏没有拍照和礼物按钮 */
    @Override
    public void onCameraClick() {
    }

    @Override
    public void onGiftClick() {
    }

    @Override
    public void onVoiceClick() {
        // The no-argument voice hook toggles recording the same way as the voice button.
        onVoiceInputClick();
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so that no event arrives during cleanup. A recording in progress is
        // released without stop, so nothing is sent.
        EventBus.getDefault().unregister(this);
        stopLocation();
        releasePlayer();
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        super.onDestroy();
    }
}
