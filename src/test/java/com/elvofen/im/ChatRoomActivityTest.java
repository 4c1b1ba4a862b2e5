/*
 * Drives ChatRoomActivity as user 10001 chatting with 10002, while peers run on raw ZIM instances
 * from ChatTestBase and record what reaches them. shown renders every row through the adapter into
 * a string, bubble finds a laid-out row's text or picture view, and menu long-presses that view
 * and reads or clicks the popup entries. The tests cover history and live text with read state and
 * reporting; outgoing image, voice and location, with how each incoming kind is shown and played;
 * and the message menu's copy, reply, forward, revoke and delete.
 */
package com.elvofen.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elvofen.dynamic.activity.UserReportActivity;
import com.elvofen.im.activity.ChatRoomActivity;
import com.elvofen.im.bean.ImMessageBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMTextMessage;

public class ChatRoomActivityTest extends ChatTestBase {

    /**
     * The activity reads the peer from the toUid and toName extras. launch registers it so it is
     * closed after the test.
     */
    private ChatRoomActivity open(String uid, String name) {
        return launch(ChatRoomActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("toUid", uid).putExtra("toName", name)).get();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** What each row shows: its text, "image" for a picture, "•" after an unplayed voice. */
    private static List<String> shown(Activity a) {
        RecyclerView rv = list(a);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each position is bound into a new holder of view type 0 instead of reading the
            // RecyclerView's children. Rows off screen are therefore included, and every row is
            // read through the same layout with image, text and voice_dot.
            RecyclerView.ViewHolder vh = rv.getAdapter().onCreateViewHolder(new FrameLayout(a), 0);
            rv.getAdapter().onBindViewHolder(vh, i);
            View v = vh.itemView;
            // A visible picture wins over text. An image row gives "image", and a peer's unplayed
            // voice gives its label followed by "•".
            rows.add(v.findViewById(R.id.image).getVisibility() == View.VISIBLE ? "image"
                    : ((TextView) v.findViewById(R.id.text)).getText()
                    + (v.findViewById(R.id.voice_dot).getVisibility() == View.VISIBLE ? "•" : ""));
        }
        return rows;
    }

    /** The laid-out bubble of a row (text or picture). */
    private static View bubble(Activity a, int position) {
        RecyclerView rv = list(a);
        // Unlike shown, this needs the row actually laid out, because the clicks go to the view on
        // screen.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        View image = row.findViewById(R.id.image);
        return image.getVisibility() == View.VISIBLE ? image : row.findViewById(R.id.text);
    }

    /** Long-presses the bubble and returns the menu labels, clicking the one named (if any). */
    private static List<String> menu(Activity a, int position, String click) {
        bubble(a, position).performLongClick();
        // The menu is a PopupWindow, taken as the latest one the application shadow has recorded
        // after the long press.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) popup.getContentView();
        List<String> labels = new ArrayList<>();
        View target = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            // Each entry is a ViewGroup whose second child holds the label.
            String label = ((TextView) ((ViewGroup) items.getChildAt(i)).getChildAt(1)).getText().toString();
            labels.add(label);
            if (label.equals(click)) {
                target = items.getChildAt(i);
            }
        }
        // When click is null or matches no label, nothing is clicked and the popup is left open;
        // only the labels are returned.
        if (target != null) {
            target.performClick();
            idle();
        }
        return labels;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static String text(ZIMMessage m) {
        // Only text and custom messages can be read here; any other kind fails the cast.
        return m instanceof ZIMTextMessage ? ((ZIMTextMessage) m).message : ((ZIMCustomMessage) m).message;
    }

    @Test
    public void textChatShowsHistoryAndLiveMessagesMarksReadAndReportsThePeer() {
        Peer b = peer("13800000002", "10002");
        loginApp("13800000001", "10001");
        // The peer logs in and sends before the chat opens, so the message arrives unread in
        // conversation 10002.
        b.send(new ZIMTextMessage("在吗"), "10001");
        assertEquals(1, mIm.getUnReadMsgCount("10002"));

        ChatRoomActivity a = open("10002", "阿杰");
        assertEquals("阿杰", ((TextView) a.findViewById(R.id.titleView)).getText().toString());
        assertEquals(Arrays.asList("在吗"), shown(a));
        // Opening the chat shows the history and clears its unread count.
        assertEquals(0, mIm.getUnReadMsgCount("10002"));

        ((EditText) a.findViewById(R.id.edit)).setText("你好");
        click(a, R.id.btn_send);
        // The peer's first received message is the typed text, and the input is emptied after
        // sending.
        assertEquals("你好", text(b.got.get(0)));
        assertEquals("", ((EditText) a.findViewById(R.id.edit)).getText().toString());
        b.send(new ZIMTextMessage("晚上好"), "10001");
        assertEquals(Arrays.asList("在吗", "你好", "晚上好"), shown(a));
        // A message that arrives while the chat is open is appended and counts as read.
        assertEquals(0, mIm.getUnReadMsgCount("10002"));

        // the report screen for the peer, its report reaches the back end
        click(a, R.id.btn_report);
        // The button only starts UserReportActivity with the peer as toUid; the test launches that
        // intent itself.
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals("10002", report.getStringExtra("toUid"));
        UserReportActivity r = launch(UserReportActivity.class, report).get();
        RecyclerView reasons = r.findViewById(com.elvofen.video.R.id.recyclerView);
        waitFor(() -> reasons.findViewHolderForAdapterPosition(5) != null);
        // Position 0 is the first reason and position 5 holds the report button.
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        reasons.findViewHolderForAdapterPosition(5).itemView.findViewById(com.elvofen.video.R.id.btn_report).performClick();
        waitFor(r::isFinishing);
        JSONObject stored = mServer.data().getJSONArray("reports").getJSONObject(0);
        // uid in the stored report is the app's logged-in user, and touid is the chatted peer.
        assertEquals("10001", stored.getString("uid"));
        assertEquals("10002", stored.getString("touid"));
    }

    @Test
    public void imageVoiceAndLocationGoOutAndEveryKindShowsAndVoicePlays() throws Exception {
        Peer b = peer("13800000002", "10002");
        loginApp("13800000001", "10001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
        ChatRoomActivity a = open("10002", "阿杰");

        // a picked image is copied and sent
        click(a, R.id.btn_image);
        // The image button starts a content picker for images and waits for its result.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File photo = new File(app.getCacheDir(), "picked.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker result carries a file URI to a three-byte file in the cache directory.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        ZIMImageMessage image = (ZIMImageMessage) b.got.get(0);
        // The sent message's download URL is a file URI whose bytes match the picked file.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(Paths.get(URI.create(image.getFileDownloadUrl()))));

        // voice: tap to record, tap again to send
        click(a, R.id.btn_voice);
        // While recording, the button shows the stop-and-send label.
        assertEquals("停止并发送", ((TextView) a.findViewById(R.id.btn_voice)).getText().toString());
        // idleFor moves the main looper clock ahead by three seconds, and the sent audio reports a
        // duration of 3 to match.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(a, R.id.btn_voice);
        assertEquals(3, ((ZIMAudioMessage) b.got.get(1)).getAudioDuration());

        // location: the first GPS fix
        LocationManager lm = app.getSystemService(LocationManager.class);
        // GPS is enabled before the click, and the fix is fed in after it.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(a, R.id.btn_location);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.5);
        fix.setAccuracy(15f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        // Two seconds of looper time let the fix be handled and the location message go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        JSONObject location = JSONObject.parseObject(text(b.got.get(2)));
        // Locations go out as custom messages of subType 1001, whose JSON carries lat and scale;
        // here lat is 30.25 and scale is 15.
        assertEquals(1001, ((ZIMCustomMessage) b.got.get(2)).subType);
        assertEquals(30.25, location.getDoubleValue("lat"), 0);
        assertEquals(15, location.getIntValue("scale"));
        // Exactly three messages went out: image, voice and location.
        assertEquals(3, b.got.size());

        // what the peer sends: voice, location, gift, call record
        File clip = new File(app.getCacheDir(), "clip.m4a");
        Files.write(clip.toPath(), new byte[]{4, 5, 6});
        // Incoming from the peer: audio lasting two seconds, a subType 1001 location with an
        // address, and two subType 0 custom messages told apart by their method field, sendgift
        // and call.
        b.send(new ZIMAudioMessage(clip.getPath(), 2), "10001");
        b.send(new ZIMCustomMessage("{\"lat\":30.1,\"lng\":120.2,\"scale\":5,\"address\":\"西湖\"}", 1001), "10001");
        b.send(new ZIMCustomMessage("{\"method\":\"sendgift\",\"giftname\":\"玫瑰\"}", 0), "10001");
        b.send(new ZIMCustomMessage("{\"method\":\"call\",\"action\":8,\"content\":\"通话时长 00:05\"}", 0), "10001");
        // Own rows carry no dot. The own location, which has no address, shows coordinates with
        // six decimals (30.25 becomes 30.250000). The peer's voice carries the unplayed dot, and
        // the peer's location shows its address instead of coordinates.
        assertEquals(Arrays.asList("image", "[语音] 3″", "[位置] 30.250000, 120.500000",
                "[语音] 2″•", "[位置] 西湖", "[礼物] 玫瑰", "[通话] 通话时长 00:05"), shown(a));

        // playing the peer's voice downloads it and marks it played
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Row 3 is the peer's voice.
        bubble(a, 3).performClick();
        idle();
        assertEquals("[语音] 2″", shown(a).get(3));
        // and stays played when the history is read again
        assertEquals("[语音] 2″", shown(open("10002", "阿杰")).get(3));
    }

    @Test
    public void messageMenuCopiesRepliesForwardsRevokesAndDeletes() {
        Peer b = peer("13800000002", "10002");
        Peer c = peer("13800000003", "10003");
        loginApp("13800000001", "10001");
        // c writes first so that a second conversation exists for the forward list.
        c.send(new ZIMTextMessage("周末见"), "10001");
        b.send(new ZIMTextMessage("在吗"), "10001");
        ChatRoomActivity a = open("10002", "阿杰");
        ((EditText) a.findViewById(R.id.edit)).setText("你好");
        click(a, R.id.btn_send);

        // the peer's text: copy, reply, forward, delete; the own fresh text can also be revoked
        assertEquals(Arrays.asList("复制", "回复", "转发", "删除"), menu(a, 0, "复制"));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("在吗", cm.getPrimaryClip().getItemAt(0).getText().toString());
        menu(a, 0, "回复");
        // Reply puts the text quoted in 「」, followed by a line break, into the input.
        assertEquals("「在吗」\n", ((EditText) a.findViewById(R.id.edit)).getText().toString());

        // forward to the other conversation, after confirming
        assertEquals(Arrays.asList("复制", "回复", "转发", "撤回", "删除"), menu(a, 1, "转发"));
        Dialog forward = ShadowDialog.getLatestDialog();
        RecyclerView users = forward.findViewById(R.id.recyclerView);
        // The forward dialog lists both conversations, and the test waits for both rows to be
        // bound before picking one by name.
        waitFor(() -> users.getAdapter().getItemCount() == 2 && users.findViewHolderForAdapterPosition(1) != null);
        for (int i = 0; i < 2; i++) {
            View row = users.findViewHolderForAdapterPosition(i).itemView;
            // The row named 晴天 is the conversation with c, since c then receives the forwarded
            // text.
            if ("晴天".equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                row.performClick();
            }
        }
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("你好", text(c.got.get(0)));

        // revoke the own text: gone here and revoked at the peer's
        menu(a, 1, "撤回");
        assertEquals(Arrays.asList("在吗"), shown(a));
        // b's handler recorded exactly one revoked message ID.
        assertEquals(1, b.revoked.size());

        // the peer revokes: gone here too
        ZIMMessage oops = b.send(new ZIMTextMessage("发错了"), "10001");
        assertEquals(Arrays.asList("在吗", "发错了"), shown(a));
        // The empty callback ignores the revoke result, and idle lets the revoke reach the app.
        b.zim.revokeMessage(oops, new im.zego.zim.entity.ZIMMessageRevokeConfig(), (m, e) -> {
        });
        idle();
        assertEquals(Arrays.asList("在吗"), shown(a));

        // delete is local: gone here and from the history, still at the peer's
        menu(a, 0, "删除");
        assertEquals(new ArrayList<>(), shown(a));
        List<ImMessageBean> history = new ArrayList<>();
        // The app's stored history for 10002, read through ImMessageUtil after idling, is empty
        // once its last message is deleted.
        mIm.getChatMessageList("10002", history::addAll);
        idle();
        assertEquals(0, history.size());
        assertEquals("在吗", text(b.history("10001").get(0)));
    }
}
