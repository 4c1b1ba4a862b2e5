// Stand-in for ZIM's native engine and IM server, part 2: conversations and messages (peer, group
// and room sends with delivery to every live instance of the receivers, history, unread counts,
// receipts, reactions, replies, edit, pin, revoke, delete, search, media upload and download).
package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMEngine.*;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Answers ZIM's conversation and message calls from per-user stores held in memory. Every result
 * callback and every event reaches the handlers before the calling method returns, whereas the ZIM
 * SDK answers later, after a round trip to its server. A sent message is copied into each
 * participant's store at send time. Revoke, edit, pin, reactions and receipts then work by
 * rewriting every copy that carries the same message ID.
 */
final class EngineChat {

    static final int PEER = 0, ROOM = 1, GROUP = 2;
    static final int CONVERSATION_NOT_EXIST = 6000603, FILE_NOT_EXIST = 6000211;

    /** One conversation of one user, with that user's copies of its messages in send order. */
    static final class Conv {
        final String id;
        final int type;
        int unread, notify = 1, destruct;
        boolean pinned;
        long pinnedTime, orderKey, nextSeq = 1, readSeq;
        String draft = "";
        final TreeSet<Integer> marks = new TreeSet<>();
        final ArrayList<ZIMGenMessage> msgs = new ArrayList<>();
        final ArrayList<ZIMGenMessageMentionedInfo> mentions = new ArrayList<>();

        Conv(String id, int type) {
            this.id = id;
            this.type = type;
            orderKey = now();
        }
    }

    /** messageID -> reaction type -> user -> count (shared by all copies of a message). */
    static final Map<Long, Map<String, LinkedHashMap<String, Integer>>> reactions = new HashMap<>();
    /** Group messages with receipts: messageID -> reader -> read time. */
    static final Map<Long, Map<String, Long>> readers = new HashMap<>();

    interface Visitor {
        void visit(User owner, Conv c, int index);
    }

    private EngineChat() {
    }

    static void reset() {
        reactions.clear();
        readers.clear();
    }

    // ---- conversations ----

    static String key(int type, String id) {
        return type + "|" + id;
    }

    static Conv conv(User u, String id, int type) {
        return u == null || id == null ? null : u.convs.get(key(type, id));
    }

    /** The conversation, made if missing; added[0] tells whether it was made. */
    static Conv ensure(User u, String id, int type, boolean[] added) {
        Conv c = conv(u, id, type);
        if (added != null) added[0] = c == null;
        if (c == null) u.convs.put(key(type, id), c = new Conv(id, type));
        return c;
    }

    static int totalUnread(User u) {
        int n = 0;
        for (Conv c : u.convs.values()) if (c.notify == 1) n += c.unread;
        return n;
    }

    static ZIMGenMessage last(Conv c) {
        return c.msgs.isEmpty() ? null : c.msgs.get(c.msgs.size() - 1);
    }

    static ZIMGenConversation gen(User u, Conv c) {
        ZIMGenConversation g = new ZIMGenConversation();
        g.ConversationID = c.id;
        g.Type = c.type;
        if (c.type == PEER) {
            User o = known(c.id);
            g.ConversationName = o == null ? c.id : o.name;
            g.ConversationAvatarUrl = o == null ? "" : o.avatar;
            EngineSocial.Friend f = u.friends.get(c.id);
            g.ConversationAlias = f == null ? "" : f.alias;
        } else if (c.type == GROUP) {
            EngineGroups.describe(u, c.id, g);
        }
        g.UnreadMessageCount = c.unread;
        g.LastMessage = last(c);
        g.OrderKey = c.orderKey;
        g.NotificationStatus = c.notify;
        g.IsPinned = c.pinned;
        g.PinnedTime = c.pinnedTime;
        g.MentionedInfoList = c.mentions;
        g.Draft = c.draft;
        g.Marks = new ArrayList<>(c.marks);
        g.ReadMessageSeq = c.readSeq;
        g.MessageDestructDuration = c.destruct;
        return g;
    }

    /** onConversationChanged (event ADDED 0, UPDATED 1, DISABLED 2, DELETED 3) and the new total
     *  unread count, to every instance of the user except the handle except. */
    static void changed(User u, Conv c, int event, long except) {
        ZIMGenConversationChangeInfo ci = new ZIMGenConversationChangeInfo();
        ci.Conversation = gen(u, c);
        ci.Event = event;
        ci.Action = event == 0 ? 0 : event == 3 ? 1 : 2;
        ArrayList<ZIMGenConversationChangeInfo> l = list(ci);
        int total = totalUnread(u);
        toUser(u.id, except, x -> {
            cb.onConversationChanged(x, l);
            cb.onConversationTotalUnreadMessageCountUpdated(x, total);
        });
    }

    static List<Conv> ordered(User u) {
        List<Conv> l = new ArrayList<>();
        for (Conv c : u.convs.values()) if (c.type != ROOM) l.add(c);
        l.sort(Comparator.comparing((Conv c) -> !c.pinned).thenComparing(c -> -c.orderKey));
        return l;
    }

    interface ConvFilter {
        boolean keep(Conv c);
    }

    private static ArrayList<ZIMGenConversation> listConvs(User u, ZIMGenConversationQueryConfig cfg, ConvFilter f) {
        List<Conv> all = new ArrayList<>();
        for (Conv c : ordered(u)) if (f.keep(c)) all.add(c);
        int from = 0;
        ZIMGenConversation next = cfg.NextConversation;
        if (next != null && !next.IsNullFromJava && next.ConversationID != null)
            for (int i = 0; i < all.size(); i++)
                if (all.get(i).id.equals(next.ConversationID) && all.get(i).type == next.Type) from = i + 1;
        ArrayList<ZIMGenConversation> out = new ArrayList<>();
        for (Conv c : page(all, from, cfg.Count, new long[1])) out.add(gen(u, c));
        return out;
    }

    private static int queryCheck(User u, ZIMGenConversationQueryConfig cfg) {
        return u == null ? NOT_LOGGED : cfg == null || cfg.Count <= 0 ? PARAMS_INVALID : OK;
    }

    static void queryConversationList(long h, ZIMGenConversationQueryConfig cfg, int rq) {
        User u = me(h);
        int e = queryCheck(u, cfg);
        cb.onConversationListQueried(h, e == OK ? listConvs(u, cfg, c -> true) : null, err(e), rq);
    }

    static void queryConversationPinnedList(long h, ZIMGenConversationQueryConfig cfg, int rq) {
        User u = me(h);
        int e = queryCheck(u, cfg);
        cb.onConversationPinnedListQueried(h, e == OK ? listConvs(u, cfg, c -> c.pinned) : null, err(e), rq);
    }

    static void queryConversationListWithConfig(long h, ZIMGenConversationQueryConfig cfg, ZIMGenConversationFilterOption o, int rq) {
        User u = me(h);
        int e = queryCheck(u, cfg);
        boolean none = o == null || o.IsNullFromJava;
        ConvFilter f = c -> none || ((o.Marks == null || o.Marks.isEmpty() || !Collections.disjoint(o.Marks, c.marks))
                && (o.ConversationTypes == null || o.ConversationTypes.isEmpty() || o.ConversationTypes.contains(c.type))
                && (!o.IsOnlyUnreadConversation || c.unread > 0)
                && (o.PinnedFilter == 0 || (o.PinnedFilter == 1) == c.pinned));
        cb.onConversationListQueried(h, e == OK ? listConvs(u, cfg, f) : null, err(e), rq);
    }

    static void queryConversation(long h, String id, int type, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        cb.onConversationQueried(h, c == null ? null : gen(u, c), err(u == null ? NOT_LOGGED : c == null ? CONVERSATION_NOT_EXIST : OK), rq);
    }

    static void queryConversationTotalUnreadCount(long h, ZIMGenConversationTotalUnreadCountQueryConfig cfg, int rq) {
        User u = me(h);
        int n = 0;
        if (u != null) for (Conv c : u.convs.values()) {
            boolean keep = cfg == null || cfg.IsNullFromJava || ((cfg.Marks == null || cfg.Marks.isEmpty() || !Collections.disjoint(cfg.Marks, c.marks))
                    && (cfg.ConversationTypes == null || cfg.ConversationTypes.isEmpty() || cfg.ConversationTypes.contains(c.type)));
            if (keep && c.notify == 1) n += c.unread;
        }
        cb.onConversationTotalUnreadCountQueried(h, n, err(u == null ? NOT_LOGGED : OK), rq);
    }

    /** Common checks of the calls on one existing conversation. */
    private static int convCheck(User u, Conv c) {
        return u == null ? NOT_LOGGED : c == null ? CONVERSATION_NOT_EXIST : OK;
    }

    static void clearConversationUnreadMessageCount(long h, String id, int type, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = convCheck(u, c);
        if (e == OK) {
            c.unread = 0;
            c.mentions.clear();
            ZIMGenMessage l = last(c);
            if (l != null) c.readSeq = l.MessageSeq;
        }
        cb.onConversationUnreadMessageCountCleared(h, nz(id), type, err(e), rq);
        if (e == OK) changed(u, c, 1, 0);
    }

    static void clearConversationTotalUnreadMessageCount(long h, int rq) {
        User u = me(h);
        List<Conv> cleared = new ArrayList<>();
        if (u != null) for (Conv c : u.convs.values()) if (c.unread > 0 || !c.mentions.isEmpty()) {
            c.unread = 0;
            c.mentions.clear();
            cleared.add(c);
        }
        cb.onConversationTotalUnreadMessageCountCleared(h, err(u == null ? NOT_LOGGED : OK), rq);
        for (Conv c : cleared) changed(u, c, 1, 0);
    }

    /**
     * cfg is never read, so asking ZIM's delete config to also remove the server-side conversation
     * changes nothing here; only the caller's store loses it.
     */
    static void deleteConversation(long h, String id, int type, ZIMGenConversationDeleteConfig cfg, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = convCheck(u, c);
        if (e == OK) u.convs.remove(key(type, id));
        cb.onConversationDeleted(h, nz(id), type, err(e), rq);
        if (e == OK) changed(u, c, 3, 0);
    }

    /**
     * cfg is ignored here as in deleteConversation, so the server-side deletion that ZIM's config
     * can request does not happen.
     */
    static void deleteAllConversations(long h, ZIMGenConversationDeleteConfig cfg, int rq) {
        User u = me(h);
        ZIMGenConversationsAllDeletedInfo info = new ZIMGenConversationsAllDeletedInfo();
        if (u != null) {
            info.Count = ordered(u).size();
            u.convs.values().removeIf(c -> c.type != ROOM);
        }
        cb.onConversationsAllDeleted(h, err(u == null ? NOT_LOGGED : OK), rq);
        if (u == null) return;
        toUser(u.id, h, x -> cb.onConversationsAllDeletedEvent(x, info));
        toUser(u.id, 0, x -> cb.onConversationTotalUnreadMessageCountUpdated(x, 0));
    }

    static void setConversationNotificationStatus(long h, int status, String id, int type, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = convCheck(u, c);
        if (e == OK && status != 1 && status != 2) e = PARAMS_INVALID;
        if (e == OK) c.notify = status;
        cb.onConversationNotificationStatusSet(h, nz(id), type, err(e), rq);
        if (e == OK) changed(u, c, 1, 0);
    }

    static void updateConversationPinnedState(long h, boolean pinned, String id, int type, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = convCheck(u, c);
        if (e == OK && pinned && !c.pinned && ordered(u).stream().filter(x -> x.pinned).count() >= 100) e = 6000604;
        if (e == OK) {
            c.pinned = pinned;
            c.pinnedTime = pinned ? now() : 0;
        }
        cb.onConversationPinnedStateUpdate(h, nz(id), type, err(e), rq);
        if (e == OK) changed(u, c, 1, 0);
    }

    static void setConversationDraft(long h, String draft, String id, int type, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = convCheck(u, c);
        if (e == OK) c.draft = nz(draft);
        cb.onConversationDraftSet(h, nz(id), type, err(e), rq);
        if (e == OK) changed(u, c, 1, 0);
    }

    static void setConversationMark(long h, int mark, boolean enable, ArrayList<ZIMGenConversationBaseInfo> infos, int rq) {
        User u = me(h);
        ArrayList<ZIMGenConversationBaseInfo> failed = new ArrayList<>();
        List<Conv> done = new ArrayList<>();
        int e = u == null ? NOT_LOGGED : mark < 1 || mark > 20 || infos == null || infos.isEmpty() ? PARAMS_INVALID : OK;
        if (e == OK) for (ZIMGenConversationBaseInfo i : infos) {
            Conv c = conv(u, i.ConversationID, i.ConversationType);
            if (c == null) failed.add(i);
            else {
                if (enable) c.marks.add(mark);
                else c.marks.remove(mark);
                done.add(c);
            }
        }
        cb.onConversationMarkSet(h, failed, err(e), rq);
        for (Conv c : done) changed(u, c, 1, 0);
    }

    static void setConversationMessageDestructDuration(long h, int seconds, String id, int type, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = convCheck(u, c);
        if (e == OK && seconds < 0) e = PARAMS_INVALID;
        if (e == OK) c.destruct = seconds;
        cb.onConversationMessageDestructDurationSet(h, nz(id), type, err(e), rq);
        if (e == OK) changed(u, c, 1, 0);
    }

    // ---- sending ----

    /** Every send (peer, group, room, media, reply) ends here. */
    static void send(long h, ZIMGenMessage msg, String to, int type, ZIMGenMessageSendConfig cfg, int rq, ZIMGenMessage root) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : msg == null || msg.IsNull || empty(to) || msg.Type == 31 || msg.Type == 32 ? PARAMS_INVALID
                : type == PEER ? (blocked(to, u.id) ? 6000284 /* SENDER_IN_BLACKLIST */ : OK)
                : type == GROUP ? EngineGroups.canSend(u.id, to) : type == ROOM ? EngineRooms.canSend(u.id, to) : UNSUPPORTED;
        ZIMGenMessage s = msg == null ? new ZIMGenMessage() : copy(msg);
        long t = now();
        s.SenderUserId = u == null ? "" : u.id;
        s.ConversationID = nz(to);
        s.ConversationType = type;
        s.Direction = 0;
        s.Timestamp = s.OrderKey = t;
        if (s.LocalMessageId == 0) s.LocalMessageId = newId();
        s.SentStatus = 0;
        s.IsUserInsert = false;
        if (e == OK) {
            cb.onMessageAttach(h, s, rq);
            e = upload(h, s, rq);
        }
        if (e != OK) {
            s.SentStatus = 2;
            cb.onMessageSent(h, err(e), s, rq);
            return;
        }
        s.MessageID = newId();
        s.SentStatus = 1;
        s.ReceiptStatus = cfg != null && cfg.HasReadReceipt && type != ROOM ? 1 : 0;
        s.Reactions = new ArrayList<>();
        s.RootRepliedCount = 0;
        s.PinnedUserID = s.EditorUserID = "";
        s.PinnedTime = s.EditedTime = 0;
        s.RepliedInfo = root == null ? copy(absentReply()) : repliedInfo(root);
        if (s.Type == 100) s.CombineID = "combine-" + s.MessageID;
        if (type == ROOM) {
            EngineRooms.deliver(u, s);
            cb.onMessageSent(h, err(OK), s, rq);
            return;
        }
        boolean unread = cfg == null || !cfg.DisableUnreadMessageCount;
        List<String> targets = type == PEER ? new ArrayList<>(new java.util.LinkedHashSet<>(List.of(u.id, to))) : EngineGroups.memberIDs(to);
        List<Runnable> events = new ArrayList<>();
        ZIMGenMessage mine = null;
        for (String id : targets) {
            User x = user(id);
            boolean self = id.equals(u.id);
            String convID = type == PEER && !self ? u.id : to;
            boolean[] added = new boolean[1];
            Conv c = ensure(x, convID, type, added);
            ZIMGenMessage m = copy(s);
            m.ConversationID = convID;
            if (!self) {
                m.Direction = 1;
                m.FileLocalPath = m.LargeImageLocalPath = m.ThumbnailLocalPath = m.VideoFirstFrameLocalPath = "";
                m.LocalExtendedData = "";
            }
            if (s.DestructTime == 0 && c.destruct > 0) m.DestructTime = t + c.destruct * 1000L;
            store(c, m);
            if (self) mine = m;
            else {
                if (unread) c.unread++;
                mention(c, m, id);
                ArrayList<ZIMGenMessage> l = list(m);
                ZIMGenMessageReceivedInfo info = new ZIMGenMessageReceivedInfo(false, convID, type);
                events.add(() -> toUser(id, 0, hx -> {
                    if (type == PEER) cb.onPeerMessageReceived(hx, l, info, u.id);
                    else cb.onGroupMessageReceived(hx, l, info, to);
                    cb.onMessageReceived(hx, l, info);
                }));
            }
            events.add(() -> changed(x, c, added[0] ? 0 : 1, 0));
        }
        cb.onMessageSent(h, err(OK), mine, rq);
        for (Runnable r : events) r.run();
        if (root != null) {
            forEachCopy(root.MessageID, (o, c, i) -> c.msgs.get(i).RootRepliedCount++);
            repliedCountChanged(root.MessageID);
        }
    }

    static boolean blocked(String receiver, String sender) {
        User r = known(receiver);
        return r != null && r.blacklist.containsKey(sender);
    }

    static void store(Conv c, ZIMGenMessage m) {
        m.MessageSeq = m.ConversationSeq = c.nextSeq++;
        c.msgs.add(m);
        c.orderKey = Math.max(c.orderKey, m.OrderKey);
    }

    private static void mention(Conv c, ZIMGenMessage m, String userID) {
        if (c.type != GROUP) return;
        boolean me = m.MentionedUserIDs != null && m.MentionedUserIDs.contains(userID);
        if (!me && !m.IsMentionAll) return;
        ZIMGenMessageMentionedInfo mi = new ZIMGenMessageMentionedInfo();
        mi.MessageID = m.MessageID;
        mi.MessageSeq = m.MessageSeq;
        mi.FromUserID = m.SenderUserId;
        mi.Type = me && m.IsMentionAll ? 3 : me ? 1 : 2;
        c.mentions.add(mi);
    }

    private static ZIMGenMessageRepliedInfo absentReply() {
        ZIMGenMessageRepliedInfo r = new ZIMGenMessageRepliedInfo();
        r.IsNullFromJava = true;
        return r;
    }

    static ZIMGenMessageRepliedInfo repliedInfo(ZIMGenMessage root) {
        ZIMGenMessageRepliedInfo r = new ZIMGenMessageRepliedInfo();
        r.MessageInfo = lite(root);
        r.SenderUserID = root.SenderUserId;
        r.SentTime = root.Timestamp;
        r.MessageID = root.MessageID;
        r.MessageSeq = root.MessageSeq;
        return r;
    }

    static ZIMGenMessageLiteInfo lite(ZIMGenMessage m) {
        ZIMGenMessageLiteInfo l = new ZIMGenMessageLiteInfo();
        l.Type = m.Type;
        l.Message = m.Message;
        l.SubType = m.SubType;
        l.SearchedContent = m.SearchedContent;
        l.Title = m.CombineTitle;
        l.Summary = m.CombineSummary;
        l.FileSize = m.FileSize;
        l.FileName = m.FileName;
        l.FileDownloadUrl = m.FileUrl;
        l.OriginalImageWidth = m.OriginalImageWidth;
        l.OriginalImageHeight = m.OriginalImageHeight;
        l.ThumbnailDownloadUrl = m.ThumbnailDownloadUrl;
        l.LargeImageDownloadUrl = m.LargeImageDownloadUrl;
        l.AudioDuration = m.Type == 13 ? m.MediaDuration : 0;
        l.VideoDuration = m.Type == 14 ? m.MediaDuration : 0;
        l.VideoFirstFrameDownloadUrl = m.VideoFirstFrameDownloadUrl;
        l.MultipleMessageInfoList = m.MultipleMessageInfoList;
        return l;
    }

    /** Uploads the media files of s to the store and fills in their download URLs. */
    private static int upload(long h, ZIMGenMessage s, int rq) {
        try {
            if (s.Type >= 11 && s.Type <= 14) {
                File f = empty(s.FileLocalPath) ? null : new File(s.FileLocalPath);
                if (f == null || !f.isFile()) return empty(s.FileUrl) ? FILE_NOT_EXIST : OK;
                // ZIMEngine.upload answers with a file URI into the engine's store, which the next
                // line must parse as one (File(URI) accepts only the file scheme); ZIM itself
                // hands out network download URLs.
                s.FileUrl = ZIMEngine.upload(f);
                s.FileUid = new File(new java.net.URI(s.FileUrl)).getParentFile().getName();
                s.FileSize = f.length();
                if (empty(s.FileName)) s.FileName = f.getName();
                if (s.Type == 11) {
                    s.LargeImageDownloadUrl = s.ThumbnailDownloadUrl = s.FileUrl;
                    s.LargeImageWidth = s.ThumbnailWidth = s.OriginalImageWidth;
                    s.LargeImageHeight = s.ThumbnailHeight = s.OriginalImageHeight;
                }
                if (s.Type == 14 && !empty(s.VideoFirstFrameLocalPath) && new File(s.VideoFirstFrameLocalPath).isFile())
                    s.VideoFirstFrameDownloadUrl = ZIMEngine.upload(new File(s.VideoFirstFrameLocalPath));
                // Progress is reported once, after the copy, with both current and total set to
                // the file size; ZIM reports progress repeatedly as the upload proceeds.
                cb.onMediaUploadingProgress(h, s, s.FileSize, s.FileSize, rq);
            } else if (s.Type == 10) {
                List<ZIMGenMessageLiteInfo> items = s.MultipleMessageInfoList;
                for (int i = 0; i < items.size(); i++) {
                    ZIMGenMessageLiteInfo it = items.get(i);
                    File f = empty(it.FileLocalPath) ? null : new File(it.FileLocalPath);
                    if (f == null || !f.isFile()) continue;
                    it.FileDownloadUrl = ZIMEngine.upload(f);
                    it.FileSize = f.length();
                    if (empty(it.FileName)) it.FileName = f.getName();
                    // As for single media, each item gets a single progress report at completion
                    // rather than a running one.
                    cb.onMultipleMediaUploadingProgress(h, s, i + 1, items.size(), i, it.FileSize, it.FileSize, rq);
                }
            }
            return OK;
        } catch (IOException | java.net.URISyntaxException x) {
            return 6000210; // FILE_ERROR
        }
    }

    static void sendMessage(long h, ZIMGenMessage m, String to, int type, ZIMGenMessageSendConfig cfg, int rq) {
        send(h, m, to, type, cfg, rq, null);
    }

    static void replyMessage(long h, ZIMGenMessage m, ZIMGenMessage replied, ZIMGenMessageSendConfig cfg, int rq) {
        ZIMGenMessage root = find(me(h), replied);
        if (root == null && me(h) != null) {
            ZIMGenMessage s = m == null ? new ZIMGenMessage() : copy(m);
            s.SentStatus = 2;
            cb.onMessageSent(h, err(PARAMS_INVALID), s, rq);
            return;
        }
        send(h, m, root == null ? null : root.ConversationID, root == null ? PEER : root.ConversationType, cfg, rq, root);
    }

    static void cancelSendingMessage(long h, ZIMGenMessage m, ZIMGenSendingMessageCancelConfig cfg, int rq) {
        // Sends complete within the call here, so there is never a send left to cancel.
        cb.onSendingMessageCancelled(h, err(me(h) == null ? NOT_LOGGED : 6000207 /* CANCEL_SENDING_MESSAGE_FAILED */), rq);
    }

    static void insertMessageToLocalDB(long h, ZIMGenMessage m, String id, int type, String sender, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : m == null || m.IsNull || empty(id) || empty(sender) || (type != PEER && type != GROUP) ? PARAMS_INVALID : OK;
        ZIMGenMessage s = m == null ? null : copy(m);
        boolean[] added = new boolean[1];
        Conv c = null;
        if (e == OK) {
            long t = now();
            s.ConversationID = id;
            s.ConversationType = type;
            s.SenderUserId = sender;
            s.Direction = sender.equals(u.id) ? 0 : 1;
            if (s.Timestamp == 0) s.Timestamp = t;
            s.OrderKey = t;
            s.MessageID = newId();
            s.LocalMessageId = newId();
            s.IsUserInsert = true;
            s.SentStatus = 1;
            c = ensure(u, id, type, added);
            store(c, s);
        }
        cb.onMessageInserted(h, s, err(e), rq);
        if (e == OK) changed(u, c, added[0] ? 0 : 1, 0);
    }

    // ---- finding stored messages ----

    /** The caller's stored copy of m (by message ID, else local ID), or null. */
    static ZIMGenMessage find(User u, ZIMGenMessage m) {
        if (u == null || m == null || m.IsNull) return null;
        Conv c = conv(u, m.ConversationID, m.ConversationType);
        if (c == null) return null;
        for (ZIMGenMessage x : c.msgs)
            if (m.MessageID != 0 ? x.MessageID == m.MessageID : m.LocalMessageId != 0 && x.LocalMessageId == m.LocalMessageId) return x;
        return null;
    }

    /** Visits every user's copy of a message (the same message ID in each participant's store). */
    static void forEachCopy(long messageID, Visitor v) {
        if (messageID == 0) return;
        for (User o : new ArrayList<>(users.values()))
            for (Conv c : new ArrayList<>(o.convs.values()))
                for (int i = 0; i < c.msgs.size(); i++) if (c.msgs.get(i).MessageID == messageID) v.visit(o, c, i);
    }

    // ---- queries ----

    static void queryHistoryMessage(long h, String id, int type, ZIMGenMessageQueryConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : empty(id) || cfg == null || cfg.Count <= 0 ? PARAMS_INVALID : OK;
        ArrayList<ZIMGenMessage> out = new ArrayList<>();
        if (e == OK) {
            List<ZIMGenMessage> all = type == ROOM ? EngineRooms.history(u, id) : conv(u, id, type) == null ? List.of() : conv(u, id, type).msgs;
            int anchor = -1;
            if (cfg.NextMessage != null && !cfg.NextMessage.IsNull)
                for (int i = 0; i < all.size(); i++) if (all.get(i).MessageID == cfg.NextMessage.MessageID) anchor = i;
            // reverse: from the newest (or from before nextMessage) towards older messages
            int from = cfg.Reverse ? Math.max(0, (anchor < 0 ? all.size() : anchor) - cfg.Count) : anchor + 1;
            int to = cfg.Reverse ? (anchor < 0 ? all.size() : anchor) : Math.min(all.size(), from + cfg.Count);
            out.addAll(all.subList(from, Math.max(from, to)));
        }
        cb.onMessageQueried(h, nz(id), type, out, err(e), rq);
    }

    static void queryMessages(long h, ArrayList<Long> seqs, String id, int type, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = u == null ? NOT_LOGGED : seqs == null || seqs.isEmpty() ? PARAMS_INVALID : c == null ? CONVERSATION_NOT_EXIST : OK;
        ArrayList<ZIMGenMessage> out = new ArrayList<>();
        if (e == OK) for (ZIMGenMessage x : c.msgs) if (seqs.contains(x.MessageSeq)) out.add(x);
        cb.onMessageQueried(h, nz(id), type, out, err(e), rq);
    }

    static void queryCombineMessage(long h, ZIMGenMessage m, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        int e = u == null ? NOT_LOGGED : x == null || x.Type != 100 ? PARAMS_INVALID : OK;
        cb.onCombineMessageDetailQueried(h, e == OK ? x : m, err(e), rq);
    }

    static void queryPinnedMessageList(long h, String id, int type, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = convCheck(u, c);
        ArrayList<ZIMGenMessage> out = new ArrayList<>();
        if (e == OK) for (ZIMGenMessage x : c.msgs) if (x.PinnedTime > 0) out.add(x);
        out.sort(Comparator.comparingLong((ZIMGenMessage x) -> -x.PinnedTime));
        cb.onPinnedMessageListQueried(h, out, err(e), rq);
    }

    // ---- search ----

    private static String text(ZIMGenMessage x) {
        switch (x.Type) {
            case 1: case 20: return x.Message;
            case 200: return empty(x.SearchedContent) ? x.Message : x.SearchedContent;
            case 11: case 12: case 13: case 14: return x.FileName;
            case 100: return x.CombineTitle + " " + x.CombineSummary;
            default: return "";
        }
    }

    private static boolean hit(ZIMGenMessage x, List<String> words, List<Integer> types, List<Integer> subTypes, List<String> senders, long start, long end) {
        return x.Type != 31 && matches(text(x), words)
                && (types == null || types.isEmpty() || types.contains(x.Type))
                && (subTypes == null || subTypes.isEmpty() || x.Type != 200 || subTypes.contains(x.SubType))
                && (senders == null || senders.isEmpty() || senders.contains(x.SenderUserId))
                && (start <= 0 || x.Timestamp >= start) && (end <= 0 || x.Timestamp <= end);
    }

    private static boolean noCriteria(List<String> words, List<Integer> types, List<String> senders) {
        return (words == null || words.isEmpty()) && (types == null || types.isEmpty()) && (senders == null || senders.isEmpty());
    }

    /** Messages of all matching cfg, newest first for order 0 (DESCENDING), one page after
     *  cfg.NextMessage; next[0] is the message to continue from, or null. */
    private static ArrayList<ZIMGenMessage> search(List<ZIMGenMessage> all, ZIMGenMessageSearchConfig cfg, ZIMGenMessage[] next) {
        List<ZIMGenMessage> hits = new ArrayList<>();
        for (ZIMGenMessage x : all)
            if (hit(x, cfg.Keywords, cfg.MessageTypes, cfg.SubMessageTypes, cfg.SenderUserIDs, cfg.StartTime, cfg.EndTime)) hits.add(x);
        hits.sort(Comparator.comparingLong((ZIMGenMessage x) -> x.Timestamp));
        if (cfg.Order == 0) Collections.reverse(hits);
        int from = 0;
        if (cfg.NextMessage != null && !cfg.NextMessage.IsNull)
            for (int i = 0; i < hits.size(); i++) if (hits.get(i).MessageID == cfg.NextMessage.MessageID) from = i + 1;
        long[] n = new long[1];
        ArrayList<ZIMGenMessage> out = page(hits, from, cfg.Count, n);
        next[0] = n[0] == 0 || out.isEmpty() ? null : out.get(out.size() - 1);
        return out;
    }

    private static int searchCheck(User u, ZIMGenMessageSearchConfig cfg) {
        return u == null ? NOT_LOGGED : cfg == null || cfg.Count <= 0 || noCriteria(cfg.Keywords, cfg.MessageTypes, cfg.SenderUserIDs) ? PARAMS_INVALID : OK;
    }

    static void searchLocalMessages(long h, String id, int type, ZIMGenMessageSearchConfig cfg, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = searchCheck(u, cfg);
        if (e == OK && c == null) e = CONVERSATION_NOT_EXIST;
        ZIMGenMessage[] next = new ZIMGenMessage[1];
        ArrayList<ZIMGenMessage> out = e == OK ? search(c.msgs, cfg, next) : new ArrayList<>();
        cb.onMessagesSearched(h, nz(id), type, out, next[0], err(e), rq);
    }

    static void searchGlobalLocalMessages(long h, ZIMGenMessageSearchConfig cfg, int rq) {
        User u = me(h);
        int e = searchCheck(u, cfg);
        ZIMGenMessage[] next = new ZIMGenMessage[1];
        ArrayList<ZIMGenMessage> out = new ArrayList<>();
        if (e == OK) {
            List<ZIMGenMessage> all = new ArrayList<>();
            for (Conv c : u.convs.values()) all.addAll(c.msgs);
            out = search(all, cfg, next);
        }
        cb.onMessagesGlobalSearched(h, out, next[0], err(e), rq);
    }

    /** Mode 0 matches messages, mode 1 conversation names. */
    static void searchLocalConversations(long h, ZIMGenConversationSearchConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : cfg == null || cfg.TotalConversationCount <= 0
                || (cfg.Mode == 0 ? noCriteria(cfg.Keywords, cfg.MessageTypes, cfg.SenderUserIDs) : cfg.Keywords == null || cfg.Keywords.isEmpty()) ? PARAMS_INVALID : OK;
        List<ZIMGenConversationSearchInfo> found = new ArrayList<>();
        if (e == OK) for (Conv c : ordered(u)) {
            ZIMGenConversation g = gen(u, c);
            ZIMGenConversationSearchInfo si = new ZIMGenConversationSearchInfo();
            si.ConversationID = c.id;
            si.ConversationType = c.type;
            si.Conversation = g;
            if (cfg.Mode == 1) {
                if (!matches(g.ConversationName + " " + g.ConversationAlias, cfg.Keywords)) continue;
            } else {
                List<ZIMGenMessage> hits = new ArrayList<>();
                for (ZIMGenMessage x : c.msgs)
                    if (hit(x, cfg.Keywords, cfg.MessageTypes, cfg.SubMessageTypes, cfg.SenderUserIDs, cfg.StartTime, cfg.EndTime)) hits.add(0, x);
                if (hits.isEmpty()) continue;
                si.TotalMessageCount = hits.size();
                si.Message = new ArrayList<>(hits.subList(0, Math.min(hits.size(), Math.max(1, cfg.ConversationMessageCount))));
            }
            found.add(si);
        }
        long[] next = new long[1];
        ArrayList<ZIMGenConversationSearchInfo> out = page(found, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.TotalConversationCount : 0, next);
        cb.onConversationsSearched(h, out, (int) next[0], err(e), rq);
    }

    // ---- receipts ----

    static ZIMGenMessageReceiptInfo receipt(ZIMGenMessage x, boolean self) {
        ZIMGenMessageReceiptInfo r = new ZIMGenMessageReceiptInfo();
        r.Status = x.ReceiptStatus;
        r.MessageId = x.MessageID;
        r.ConversationID = x.ConversationID;
        r.ConversationType = x.ConversationType;
        r.IsSelfOperated = self;
        Map<String, Long> read = readers.getOrDefault(x.MessageID, Map.of());
        for (long t : read.values()) r.ReadTime = Math.max(r.ReadTime, t);
        if (x.ConversationType == GROUP) {
            r.ReadMemberCount = read.size();
            r.UnreadMemberCount = Math.max(0, EngineGroups.memberIDs(x.ConversationID).size() - 1 - read.size());
        }
        return r;
    }

    /** Marks x read by reader; tells the sender's instances (onMessageReceiptChanged). */
    private static void markRead(User reader, ZIMGenMessage x, long t, boolean conversationWide) {
        Map<String, Long> read = readers.computeIfAbsent(x.MessageID, k -> new LinkedHashMap<>());
        read.put(reader.id, t);
        boolean done = x.ConversationType == PEER || read.size() >= EngineGroups.memberIDs(x.ConversationID).size() - 1;
        ZIMGenMessage[] senderCopy = new ZIMGenMessage[1];
        forEachCopy(x.MessageID, (o, c, i) -> {
            if (done) c.msgs.get(i).ReceiptStatus = 2;
            if (o.id.equals(x.SenderUserId)) senderCopy[0] = c.msgs.get(i);
        });
        if (senderCopy[0] == null || conversationWide) return;
        ArrayList<ZIMGenMessageReceiptInfo> l = list(receipt(senderCopy[0], false));
        toUser(x.SenderUserId, 0, hx -> cb.onMessageReceiptChanged(hx, l));
    }

    static void sendMessageReceiptsRead(long h, ArrayList<ZIMGenMessage> msgs, String id, int type, int rq) {
        User u = me(h);
        ArrayList<Long> failed = new ArrayList<>();
        int e = u == null ? NOT_LOGGED : msgs == null || msgs.isEmpty() || type == ROOM ? PARAMS_INVALID : OK;
        if (e == OK) {
            long t = now();
            for (ZIMGenMessage m : msgs) {
                ZIMGenMessage x = find(u, m);
                if (x == null || x.Direction != 1 || x.ReceiptStatus != 1) failed.add(m.MessageID);
                else markRead(u, x, t, false);
            }
        }
        cb.onMessageReceiptsReadSent(h, nz(id), type, failed, err(e), rq);
    }

    /** Reads every received peer message that asked for a receipt; the sender hears once. */
    static void sendConversationMessageReceiptRead(long h, String id, int type, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        int e = convCheck(u, c);
        if (e == OK && type != PEER) e = PARAMS_INVALID;
        boolean any = false;
        if (e == OK) {
            long t = now();
            for (ZIMGenMessage x : new ArrayList<>(c.msgs))
                if (x.Direction == 1 && x.ReceiptStatus == 1) {
                    markRead(u, x, t, true);
                    any = true;
                }
        }
        cb.onConversationMessageReceiptReadSent(h, nz(id), type, err(e), rq);
        if (any) {
            ZIMGenMessageReceiptInfo r = new ZIMGenMessageReceiptInfo(2, 0, u.id, PEER, 0, 0, 0, false, lastTime);
            ArrayList<ZIMGenMessageReceiptInfo> l = list(r);
            toUser(id, 0, hx -> cb.onConversationMessageReceiptChanged(hx, l));
        }
    }

    static void queryMessageReceiptsInfo(long h, ArrayList<ZIMGenMessage> msgs, String id, int type, int rq) {
        User u = me(h);
        ArrayList<ZIMGenMessageReceiptInfo> infos = new ArrayList<>();
        ArrayList<Long> failed = new ArrayList<>();
        int e = u == null ? NOT_LOGGED : msgs == null || msgs.isEmpty() ? PARAMS_INVALID : OK;
        if (e == OK) for (ZIMGenMessage m : msgs) {
            ZIMGenMessage x = find(u, m);
            if (x == null || x.ReceiptStatus == 0) failed.add(m.MessageID);
            else infos.add(receipt(x, x.Direction == 1 && readers.getOrDefault(x.MessageID, Map.of()).containsKey(u.id)));
        }
        cb.onMessageReceiptsInfoQueried(h, infos, failed, err(e), rq);
    }

    // ---- changes to sent messages: revoke, edit, pin, local data, delete ----

    static void revokeMessage(long h, ZIMGenMessage m, ZIMGenMessageRevokeConfig cfg, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        int e = u == null ? NOT_LOGGED : x == null || x.MessageID == 0 ? PARAMS_INVALID : x.Type == 31 ? 6000279 /* MESSAGE_HAS_BEEN_REVOKED */ : OK;
        int status = 0; // SELF_REVOKE
        if (e == OK && !x.SenderUserId.equals(u.id)) {
            int role = x.ConversationType == GROUP ? EngineGroups.role(x.ConversationID, u.id) : 0;
            if (role == 1 || role == 2) status = role == 1 ? 4 : 3; // GROUP_OWNER_REVOKE / GROUP_ADMIN_REVOKE
            else e = x.ConversationType == GROUP ? EngineGroups.NO_AUTHORITY : PARAMS_INVALID;
        }
        if (e != OK) {
            cb.onMessageRevoked(h, m, err(e), rq);
            return;
        }
        long t = now();
        String extended = cfg == null ? "" : nz(cfg.RevokeExtendedData);
        int st = status;
        List<Runnable> events = new ArrayList<>();
        ZIMGenMessage[] mine = new ZIMGenMessage[1];
        forEachCopy(x.MessageID, (o, c, i) -> {
            ZIMGenMessage r = copy(c.msgs.get(i));
            r.OriginalMessageType = r.Type;
            r.OriginalTextMessage = r.Type == 1 ? r.Message : "";
            r.Type = 31;
            r.Message = "";
            r.RevokeType = 0; // TWO_WAY
            r.RevokeTimestamp = t;
            r.OperatedUserId = u.id;
            r.RevokeExtendedData = extended;
            r.RevokeStatus = st;
            c.msgs.set(i, r);
            if (o == u) mine[0] = r;
            boolean last = i == c.msgs.size() - 1;
            ArrayList<ZIMGenMessage> l = list(r);
            events.add(() -> {
                toUser(o.id, h, hx -> cb.onMessageRevokeReceived(hx, l));
                if (last) changed(o, c, 1, 0);
            });
        });
        cb.onMessageRevoked(h, mine[0], err(OK), rq);
        for (Runnable r : events) r.run();
    }

    static void editMessage(long h, ZIMGenMessage m, ZIMGenMessageEditConfig cfg, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        int e = u == null ? NOT_LOGGED : x == null || (x.Type != 1 && x.Type != 2 && x.Type != 200) ? PARAMS_INVALID
                : !x.SenderUserId.equals(u.id) ? 6000285 /* EDIT_NO_CORRESPONDING_OPERATION_AUTHORITY */ : OK;
        if (e != OK) {
            cb.onMessageEdited(h, err(e), m, rq);
            return;
        }
        long t = now();
        ZIMGenMessage[] mine = new ZIMGenMessage[1];
        List<Runnable> events = new ArrayList<>();
        forEachCopy(x.MessageID, (o, c, i) -> {
            ZIMGenMessage y = c.msgs.get(i);
            y.Message = m.Message;
            y.CommandMessage = m.CommandMessage;
            y.SubType = m.SubType;
            y.SearchedContent = m.SearchedContent;
            y.EditorUserID = u.id;
            y.EditedTime = t;
            if (o == u) mine[0] = y;
            ArrayList<ZIMGenMessage> l = list(y);
            boolean last = i == c.msgs.size() - 1;
            events.add(() -> {
                toUser(o.id, h, hx -> cb.onMessageEditedEvent(hx, l));
                if (last) changed(o, c, 1, 0);
            });
        });
        cb.onMessageEdited(h, err(OK), mine[0], rq);
        for (Runnable r : events) r.run();
    }

    static void pinMessage(long h, ZIMGenMessage m, boolean pin, ZIMGenPinMessageConfig cfg, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        int e = u == null ? NOT_LOGGED : x == null || x.Type == 31 ? PARAMS_INVALID : !pin && x.PinnedTime == 0 ? 6000208 /* MESSAGE_IS_NOT_PINNED */ : OK;
        cb.onMessagePinned(h, err(e), rq);
        if (e != OK) return;
        long t = now();
        forEachCopy(x.MessageID, (o, c, i) -> {
            ZIMGenMessage y = c.msgs.get(i);
            y.PinnedUserID = pin ? u.id : "";
            y.PinnedTime = pin ? t : 0;
            ZIMGenMessagePinStatusChangeInfo pi = new ZIMGenMessagePinStatusChangeInfo();
            pi.Message = y;
            pi.PinStatus = pin ? 1 : 0;
            ArrayList<ZIMGenMessagePinStatusChangeInfo> l = list(pi);
            toUser(o.id, 0, hx -> cb.onMessagePinStatusChanged(hx, l));
        });
    }

    static void updateMessageLocalExtendedData(long h, String data, ZIMGenMessage m, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        int e = u == null ? NOT_LOGGED : x == null ? PARAMS_INVALID : OK;
        if (e == OK) x.LocalExtendedData = nz(data);
        cb.onMessageLocalExtendedDataUpdated(h, e == OK ? x : m, err(e), rq);
    }

    /** Deletes from the caller's own store only. */
    static void deleteMessages(long h, ArrayList<ZIMGenMessage> msgs, String id, int type, ZIMGenMessageDeleteConfig cfg, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        // cfg is ignored, so ZIM's option to also delete the server copy has no effect in this
        // stub.
        int e = u == null ? NOT_LOGGED : msgs == null || msgs.isEmpty() ? PARAMS_INVALID : c == null ? CONVERSATION_NOT_EXIST : OK;
        ArrayList<ZIMGenMessage> removed = new ArrayList<>();
        boolean lastGone = false;
        int unreadBefore = e == OK ? c.unread : 0;
        if (e == OK) {
            ZIMGenMessage last = last(c);
            // the unread ones are the last c.unread received messages
            List<ZIMGenMessage> unread = new ArrayList<>();
            for (int i = c.msgs.size() - 1; i >= 0 && unread.size() < c.unread; i--)
                if (c.msgs.get(i).Direction == 1) unread.add(c.msgs.get(i));
            for (ZIMGenMessage m : msgs) {
                ZIMGenMessage x = find(u, m);
                if (x != null && c.msgs.remove(x)) {
                    removed.add(x);
                    if (unread.contains(x)) c.unread--;
                }
            }
            lastGone = last != last(c);
        }
        cb.onMessageDeleted(h, nz(id), type, err(e), rq);
        if (removed.isEmpty()) return;
        ZIMGenMessageDeletedInfo info = new ZIMGenMessageDeletedInfo(id, type, 0, removed);
        toUser(u.id, h, x -> cb.onEventMessageDeleted(x, info));
        if (lastGone || c.unread != unreadBefore) changed(u, c, 1, 0);
    }

    static void deleteAllMessage(long h, String id, int type, ZIMGenMessageDeleteConfig cfg, int rq) {
        User u = me(h);
        Conv c = conv(u, id, type);
        // cfg is not read here or in deleteAllConversationMessages, unlike ZIM, whose delete
        // config can also clear the server copy.
        int e = convCheck(u, c);
        if (e == OK) {
            c.msgs.clear();
            c.unread = 0;
            c.mentions.clear();
        }
        cb.onMessageDeleted(h, nz(id), type, err(e), rq);
        if (e != OK) return;
        ZIMGenMessageDeletedInfo info = new ZIMGenMessageDeletedInfo(id, type, 1, new ArrayList<>());
        toUser(u.id, h, x -> cb.onEventMessageDeleted(x, info));
        changed(u, c, 1, 0);
    }

    static void deleteAllConversationMessages(long h, ZIMGenMessageDeleteConfig cfg, int rq) {
        User u = me(h);
        List<Conv> cleared = new ArrayList<>();
        if (u != null) for (Conv c : u.convs.values()) {
            if (c.msgs.isEmpty() && c.unread == 0) continue;
            c.msgs.clear();
            c.unread = 0;
            c.mentions.clear();
            cleared.add(c);
        }
        cb.onConversationMessagesAllDeleted(h, err(u == null ? NOT_LOGGED : OK), rq);
        if (u == null) return;
        ZIMGenMessageDeletedInfo info = new ZIMGenMessageDeletedInfo("", 0, 2, new ArrayList<>());
        toUser(u.id, h, x -> cb.onEventMessageDeleted(x, info));
        for (Conv c : cleared) changed(u, c, 1, 0);
    }

    // ---- reactions ----

    static ZIMGenMessageReaction reaction(String viewer, ZIMGenMessage x, String type) {
        ZIMGenMessageReaction r = new ZIMGenMessageReaction();
        r.ConversationID = x.ConversationID;
        r.ConversationType = x.ConversationType;
        r.MessageID = x.MessageID;
        r.MessageSeq = x.MessageSeq;
        r.ReactionType = type;
        Map<String, Integer> who = reactions.getOrDefault(x.MessageID, Map.of()).getOrDefault(type, new LinkedHashMap<>());
        r.TotalCount = who.size();
        r.SelfIncluded = who.containsKey(viewer);
        r.UserInfos = new ArrayList<>();
        for (Map.Entry<String, Integer> w : who.entrySet()) {
            ZIMGenMessageReactionUserInfo ui = new ZIMGenMessageReactionUserInfo();
            ui.UserID = w.getKey();
            r.UserInfos.add(ui);
            r.ReactionSumCount += w.getValue();
        }
        return r;
    }

    /** Rewrites every copy's reaction list and tells the participants what changed. */
    private static void reactionsChanged(long h, ZIMGenMessage x, String type) {
        Map<String, LinkedHashMap<String, Integer>> all = reactions.getOrDefault(x.MessageID, Map.of());
        all.values().removeIf(Map::isEmpty);
        forEachCopy(x.MessageID, (o, c, i) -> {
            ZIMGenMessage y = c.msgs.get(i);
            y.Reactions = new ArrayList<>();
            for (String t : all.keySet()) y.Reactions.add(reaction(o.id, y, t));
            ArrayList<ZIMGenMessageReaction> l = list(reaction(o.id, y, type));
            toUser(o.id, h, hx -> cb.onMessageReactionsChanged(hx, l));
        });
    }

    static void addMessageReaction(long h, String type, ZIMGenMessage m, ZIMGenMessageReactionAddConfig cfg, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        int e = u == null ? NOT_LOGGED : empty(type) || x == null || x.MessageID == 0 || x.Type == 31 ? PARAMS_INVALID : OK;
        if (e == OK) {
            LinkedHashMap<String, Integer> who = reactions.computeIfAbsent(x.MessageID, k -> new LinkedHashMap<>()).computeIfAbsent(type, k -> new LinkedHashMap<>());
            if (who.containsKey(u.id)) e = 6000280; // MESSAGE_REACTION_TYPE_EXISTED
            else who.put(u.id, cfg == null || cfg.IsNullFromJava ? 1 : Math.max(1, cfg.IncreaseSumCount));
        }
        cb.onMessageReactionAdded(h, e == OK ? reaction(u.id, x, type) : null, err(e), rq);
        if (e == OK) reactionsChanged(h, x, type);
    }

    static void deleteMessageReaction(long h, String type, ZIMGenMessage m, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        LinkedHashMap<String, Integer> who = x == null ? null : reactions.getOrDefault(x.MessageID, Map.of()).get(type);
        int e = u == null ? NOT_LOGGED : who == null || !who.containsKey(u.id) ? PARAMS_INVALID : OK;
        if (e == OK) who.remove(u.id);
        cb.onMessageReactionDeleted(h, e == OK ? reaction(u.id, x, type) : null, err(e), rq);
        if (e == OK) reactionsChanged(h, x, type);
    }

    static void deleteMessageAllReactions(long h, ZIMGenMessage m, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        int e = u == null ? NOT_LOGGED : x == null ? PARAMS_INVALID : OK;
        List<String> types = new ArrayList<>();
        if (e == OK) for (Map.Entry<String, LinkedHashMap<String, Integer>> r : reactions.getOrDefault(x.MessageID, Map.of()).entrySet())
            if (r.getValue().remove(u.id) != null) types.add(r.getKey());
        cb.onMessageReactionsAllDeleted(h, err(e), rq);
        for (String t : types) reactionsChanged(h, x, t);
    }

    static void queryMessageReactionUserList(long h, ZIMGenMessage m, ZIMGenMessageReactionUserQueryConfig cfg, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        String type = cfg == null ? "" : nz(cfg.ReactionType);
        int e = u == null ? NOT_LOGGED : x == null || cfg == null || cfg.Count <= 0 ? PARAMS_INVALID : OK;
        Map<String, ArrayList<ZIMGenMessageReactionSimpleInfo>> byUser = new LinkedHashMap<>();
        if (e == OK) for (Map.Entry<String, LinkedHashMap<String, Integer>> r : reactions.getOrDefault(x.MessageID, Map.of()).entrySet()) {
            if (!type.isEmpty() && !type.equals(r.getKey())) continue;
            for (Map.Entry<String, Integer> w : r.getValue().entrySet()) {
                ZIMGenMessageReactionSimpleInfo si = new ZIMGenMessageReactionSimpleInfo();
                si.ReactionType = r.getKey();
                si.ReactionSumCount = w.getValue();
                byUser.computeIfAbsent(w.getKey(), k -> new ArrayList<>()).add(si);
            }
        }
        List<ZIMGenMessageReactionUserFullInfo> all = new ArrayList<>();
        for (Map.Entry<String, ArrayList<ZIMGenMessageReactionSimpleInfo>> w : byUser.entrySet()) {
            ZIMGenMessageReactionUserFullInfo fi = new ZIMGenMessageReactionUserFullInfo();
            fi.UserID = w.getKey();
            fi.Reactions = w.getValue();
            all.add(fi);
        }
        long[] next = new long[1];
        ArrayList<ZIMGenMessageReactionUserFullInfo> out = page(all, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.Count : 0, next);
        cb.onMessageReactionUsersQueried(h, x == null ? m : x, type, out, next[0], all.size(), err(e), rq);
    }

    // ---- replies ----

    private static void repliedCountChanged(long rootID) {
        forEachCopy(rootID, (o, c, i) -> {
            ZIMGenMessage y = c.msgs.get(i);
            ZIMGenMessageRootRepliedCountInfo ri = new ZIMGenMessageRootRepliedCountInfo();
            ri.ConversationID = y.ConversationID;
            ri.ConversationType = y.ConversationType;
            ri.MessageID = y.MessageID;
            ri.Count = y.RootRepliedCount;
            ArrayList<ZIMGenMessageRootRepliedCountInfo> l = list(ri);
            toUser(o.id, 0, hx -> cb.onMessageRepliedCountChanged(hx, l));
        });
    }

    static void queryRepliedMessageList(long h, ZIMGenMessage m, ZIMGenRepliedListQueryConfig cfg, int rq) {
        User u = me(h);
        ZIMGenMessage root = find(u, m);
        int e = u == null ? NOT_LOGGED : root == null || cfg == null || cfg.Count <= 0 ? PARAMS_INVALID : OK;
        List<ZIMGenMessage> replies = new ArrayList<>();
        ZIMGenMessageRootRepliedInfo info = new ZIMGenMessageRootRepliedInfo();
        if (e == OK) {
            for (ZIMGenMessage x : conv(u, root.ConversationID, root.ConversationType).msgs)
                if (!x.RepliedInfo.IsNullFromJava && x.RepliedInfo.MessageID == root.MessageID) replies.add(x);
            info.State = root.Type == 31 ? 1 : 0;
            info.Message = root;
            info.SenderUserID = root.SenderUserId;
            info.SentTime = root.Timestamp;
            info.RepliedCount = root.RootRepliedCount;
        }
        long[] next = new long[1];
        ArrayList<ZIMGenMessage> out = page(replies, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.Count : 0, next);
        cb.onMessageRepliedListQueried(h, out, next[0], info, err(e), rq);
    }

    // ---- media download ----

    /** Copies the file of m (type 1 original, 2 large image, 3 thumbnail, 4 video first frame)
     *  from the store into the user's cache dir and answers with its local path. */
    static void downloadMediaFile(long h, ZIMGenMessage m, int fileType, ZIMGenMediaDownloadConfig cfg, int rq) {
        User u = me(h);
        ZIMGenMessage x = find(u, m);
        ZIMGenMessage out = x != null ? x : m == null ? new ZIMGenMessage() : copy(m);
        int e = u == null ? NOT_LOGGED : m == null || m.IsNull || fileType < 1 || fileType > 4 ? PARAMS_INVALID : OK;
        if (e == OK) {
            String url;
            String name = empty(out.FileName) ? "file" : out.FileName;
            ZIMGenMessageLiteInfo item = null;
            if (out.Type == 10) {
                int i = cfg == null ? 0 : cfg.MessageInfoIndex;
                item = i >= 0 && i < out.MultipleMessageInfoList.size() ? out.MultipleMessageInfoList.get(i) : null;
                url = item == null ? "" : item.FileDownloadUrl;
                name = item == null || empty(item.FileName) ? "file" : item.FileName;
            } else {
                url = fileType == 2 ? out.LargeImageDownloadUrl : fileType == 3 ? out.ThumbnailDownloadUrl : fileType == 4 ? out.VideoFirstFrameDownloadUrl : out.FileUrl;
            }
            if (out.Type != 10 && (out.Type < 11 || out.Type > 14)) e = PARAMS_INVALID;
            else if (empty(url)) e = FILE_NOT_EXIST;
            else {
                String prefix = fileType == 2 ? "large_" : fileType == 3 ? "thumb_" : fileType == 4 ? "frame_" : "";
                File dest = new File(cacheDir(session(h)), (out.MessageID != 0 ? out.MessageID : out.LocalMessageId) + "/" + prefix + new File(name).getName());
                try {
                    download(url, dest);
                    String path = dest.getAbsolutePath();
                    if (item != null) item.FileLocalPath = path;
                    else if (fileType == 1) out.FileLocalPath = path;
                    else if (fileType == 2) out.LargeImageLocalPath = path;
                    else if (fileType == 3) out.ThumbnailLocalPath = path;
                    else out.VideoFirstFrameLocalPath = path;
                    // The download is a local copy reported by one progress callback with both
                    // counts at the full length, where ZIM reports as bytes arrive.
                    cb.onMediaDownloadingProgress(h, out, dest.length(), dest.length(), rq);
                } catch (IOException io) {
                    e = 6000251; // FILE_CONNECT_ERROR
                }
            }
        }
        cb.onMediaDownloaded(h, out, err(e), rq);
    }
}
