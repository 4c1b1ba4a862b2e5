/*
 * Turns ZIM's callback API into blocking steps for tests: each helper makes a call whose callback
 * fills a Res, drains the Robolectric main looper with idle, and returns the Res or a value
 * checked by ok. Client is both a ZIM instance and its event handler, recording every handled
 * event under a short name with its arguments in order, which tests read back through ev and last.
 * A Client has to log in, either directly or through online, before it sends or queries.
 */
package im.zego.zim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.entity.*;
import im.zego.zim.enums.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Instances of the public ZIM API logged in as users, with their events recorded. */
final class ZIMTestKit {

    private ZIMTestKit() {
    }

    /**
     * Runs every task queued on the main Looper, so callbacks and events posted to the main thread
     * have run by the time it returns.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a callback answered: its error and its other arguments in order. */
    static final class Res {
        /**
         * Stays null until a callback calls set, so code() on a Res whose callback never fired
         * throws NullPointerException.
         */
        ZIMError err;
        Object[] v;

        /**
         * Arguments are kept in callback order; set(e, message) puts the message at v[0], which
         * get(0) and ok(r, 0) return.
         */
        void set(ZIMError e, Object... values) {
            err = e;
            v = values;
        }

        @SuppressWarnings("unchecked")
        <T> T get(int i) {
            // Unchecked cast; a wrong expected type shows up as a ClassCastException where the
            // caller assigns or casts the result.
            return (T) v[i];
        }

        ZIMErrorCode code() {
            return err.code;
        }
    }

    /**
     * Asserting SUCCESS first makes a failed call stop the test with the actual error code instead
     * of returning a null or stale value.
     */
    static <T> T ok(Res r, int i) {
        assertEquals(ZIMErrorCode.SUCCESS, r.code());
        return r.get(i);
    }

    /** A ZIM instance with a recording event handler. */
    static final class Client extends ZIMEventHandler {
        final String id;
        final ZIM zim;
        /**
         * Event name to one argument array per event, in the order the events arrived.
         */
        final Map<String, List<Object[]>> events = new HashMap<>();

        Client(String id) {
            this.id = id;
            ZIMAppConfig cfg = new ZIMAppConfig();
            cfg.appID = 1;
            cfg.appSign = "";
            zim = ZIM.create(cfg, (Application) ApplicationProvider.getApplicationContext());
            // Registering itself means every overridden callback below records into events for
            // this instance only.
            zim.setEventHandler(this);
        }

        private void rec(String name, Object... args) {
            events.computeIfAbsent(name, k -> new ArrayList<>()).add(args);
        }

        List<Object[]> ev(String name) {
            // A name that never fired gives a fresh empty list that is not stored, so tests can
            // call isEmpty() without a prior event.
            return events.getOrDefault(name, new ArrayList<>());
        }

        /** The first argument of the last event of that name. */
        @SuppressWarnings("unchecked")
        <T> T last(String name) {
            // With no event of that name, l.size() - 1 is -1 and get throws
            // IndexOutOfBoundsException.
            List<Object[]> l = ev(name);
            return (T) l.get(l.size() - 1)[0];
        }

        Res login(String token) {
            ZIMLoginConfig c = new ZIMLoginConfig();
            c.userName = id;
            c.token = token;
            Res r = new Res();
            zim.login(id, c, e -> r.set(e));
            idle();
            return r;
        }

        /** Sends and answers the sender's message as the callback gave it back. */
        Res send(ZIMMessage m, String to, ZIMConversationType type, ZIMMessageSendConfig cfg) {
            Res r = new Res();
            // A null config is replaced by a default ZIMMessageSendConfig.
            zim.sendMessage(m, to, type, cfg == null ? new ZIMMessageSendConfig() : cfg, new ZIMMessageSentFullCallback() {
                public void onMessageAttached(ZIMMessage message) {
                }

                // Only the final sent result fills Res; attach and upload-progress callbacks are
                // ignored.
                public void onMessageSent(ZIMMessage message, ZIMError errorInfo) {
                    r.set(errorInfo, message);
                }

                public void onMediaUploadingProgress(ZIMMediaMessage message, long cur, long total) {
                }

                public void onMultipleMediaUploadingProgress(ZIMMultipleMessage message, long a, long b, int c, long d, long e) {
                }
            });
            idle();
            return r;
        }

        List<ZIMMessage> history(String conversationID, ZIMConversationType type) {
            ZIMMessageQueryConfig q = new ZIMMessageQueryConfig();
            // Up to 50 messages, queried with reverse set to true.
            q.count = 50;
            q.reverse = true;
            Res r = new Res();
            zim.queryHistoryMessage(conversationID, type, q, (cid, t, list, e) -> r.set(e, list));
            idle();
            return ok(r, 0);
        }

        List<ZIMConversation> conversations() {
            ZIMConversationQueryConfig q = new ZIMConversationQueryConfig();
            q.count = 100;
            Res r = new Res();
            zim.queryConversationList(q, (list, e) -> r.set(e, list));
            idle();
            return ok(r, 0);
        }

        @Override
        public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event, JSONObject extendedData) {
            // State is stored first so ev("connection").get(i)[0] is the state and [1] the event.
            rec("connection", state, event);
        }

        @Override
        public void onPeerMessageReceived(ZIM zim, ArrayList<ZIMMessage> list, ZIMMessageReceivedInfo info, String from) {
            // The message list comes first, so last("peer") returns the list; index 2 is the
            // sender ID.
            rec("peer", list, info, from);
        }

        @Override
        public void onGroupMessageReceived(ZIM zim, ArrayList<ZIMMessage> list, ZIMMessageReceivedInfo info, String group) {
            rec("group", list, info, group);
        }

        @Override
        public void onRoomMessageReceived(ZIM zim, ArrayList<ZIMMessage> list, ZIMMessageReceivedInfo info, String room) {
            rec("room", list, info, room);
        }

        @Override
        public void onConversationChanged(ZIM zim, ArrayList<ZIMConversationChangeInfo> list) {
            rec("conversation", list);
        }

        @Override
        public void onConversationTotalUnreadMessageCountUpdated(ZIM zim, int total) {
            // The count is boxed into the args array, so last("total") yields an Integer that
            // callers cast to int.
            rec("total", total);
        }

        @Override
        public void onMessageRevokeReceived(ZIM zim, ArrayList<ZIMRevokeMessage> list) {
            rec("revoke", list);
        }

        @Override
        public void onMessageReactionsChanged(ZIM zim, ArrayList<ZIMMessageReaction> list) {
            rec("reaction", list);
        }

        @Override
        public void onMessageEdited(ZIM zim, ArrayList<ZIMMessage> list) {
            rec("edited", list);
        }

        @Override
        public void onMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> list) {
            rec("receipt", list);
        }

        @Override
        public void onUserStatusUpdated(ZIM zim, ArrayList<ZIMUserStatus> list) {
            rec("status", list);
        }

        @Override
        public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> list, String room) {
            rec("roomJoined", list, room);
        }

        @Override
        public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> list, String room) {
            rec("roomLeft", list, room);
        }

        @Override
        public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> infos, String room) {
            rec("roomBatch", infos, room);
        }

        @Override
        public void onGroupStateChanged(ZIM zim, ZIMGroupState state, ZIMGroupEvent event, ZIMGroupOperatedInfo op, ZIMGroupFullInfo info) {
            // Arguments are kept in callback order, so index 0 is the new group state.
            rec("groupState", state, event, op, info);
        }

        @Override
        public void onGroupApplicationListChanged(ZIM zim, ArrayList<ZIMGroupApplicationInfo> list, ZIMGroupApplicationListChangeAction action) {
            rec("groupApplication", list, action);
        }

        @Override
        public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info, String callID) {
            rec("callReceived", info, callID);
        }

        @Override
        public void onCallUserStateChanged(ZIM zim, ZIMCallUserStateChangeInfo info, String callID) {
            rec("callUsers", info, callID);
        }

        @Override
        public void onCallInvitationEnded(ZIM zim, ZIMCallInvitationEndedInfo info, String callID) {
            rec("callEnded", info, callID);
        }

        @Override
        public void onFriendApplicationListChanged(ZIM zim, ArrayList<ZIMFriendApplicationInfo> list, ZIMFriendApplicationListChangeAction action) {
            rec("friendApplication", list, action);
        }

        @Override
        public void onFriendListChanged(ZIM zim, ArrayList<ZIMFriendInfo> list, ZIMFriendListChangeAction action) {
            rec("friends", list, action);
        }

        @Override
        public void onCommunityMemberStateChanged(ZIM zim, im.zego.zim.event.ZIMCommunityMemberStateChangedEventResult result) {
            // Stored as the single argument, so last("communityMembers") returns the result
            // object.
            rec("communityMembers", result);
        }
    }

    /** A client logged in with a token. */
    static Client online(String id) {
        // Logs in with "token-" plus the ID, e.g. online("a") uses "token-a", and fails the test
        // unless login succeeds.
        Client c = new Client(id);
        assertEquals(ZIMErrorCode.SUCCESS, c.login("token-" + id).code());
        return c;
    }
}
