// Stand-in for ZIM's native engine and IM server, part 3: rooms (create, enter, join, switch,
// leave, members, room attributes with batches, member attributes, room messages).
package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMEngine.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class EngineRooms {

    static final int ALREADY_IN = 6000320, NOT_IN = 6000321, NOT_EXIST = 6000322, EXISTS = 6000323;

    static final class Room {
        final String id;
        String name;
        final LinkedHashSet<String> members = new LinkedHashSet<>();
        final LinkedHashMap<String, String> attrs = new LinkedHashMap<>();
        /** attribute key -> owner, and whether it goes when the owner leaves */
        final Map<String, String> owners = new HashMap<>();
        final Map<String, Boolean> dropOnLeave = new HashMap<>();
        final Map<String, LinkedHashMap<String, String>> memberAttrs = new LinkedHashMap<>();
        final Map<String, Boolean> memberAttrsDrop = new HashMap<>();
        /**
         * Room message history is held only in this in-memory list. The real ZIM service stores
         * room messages on its servers instead.
         */
        final ArrayList<ZIMGenMessage> msgs = new ArrayList<>();
        /** userID -> attribute changes collected during a batch */
        final Map<String, ArrayList<ZIMGenRoomAttributesUpdateInfo>> batches = new HashMap<>();

        Room(String id, String name) {
            this.id = id;
            this.name = nz(name);
        }
    }

    /**
     * Every room exists only in this static map inside the running JVM, where all engine handles
     * share it. The real ZIM service keeps rooms on its servers, so separate devices see the same
     * rooms; here rooms vanish when the process exits.
     */
    static final Map<String, Room> rooms = new LinkedHashMap<>();

    private EngineRooms() {
    }

    /** A paging flag this engine handed out (an index), else 0. */
    private static long flag(String s) {
        return s != null && s.matches("\\d{1,9}") ? Long.parseLong(s) : 0;
    }

    private static ZIMGenFullRoomInfo full(Room r) {
        ZIMGenFullRoomInfo f = new ZIMGenFullRoomInfo();
        f.BaseInfo = new ZIMGenRoomInfo();
        if (r != null) {
            f.BaseInfo.RoomId = r.id;
            f.BaseInfo.RoomName = r.name;
        }
        return f;
    }

    private static void state(long h, int state, int event, String roomID) {
        cb.onRoomStateChanged(h, state, event, "", roomID);
    }

    private static Room room(String id) {
        return id == null ? null : rooms.get(id);
    }

    private static Room make(User u, ZIMGenRoomInfo info, ZIMGenRoomAdvancedConfig cfg) {
        Room r = new Room(info.RoomId, info.RoomName);
        if (cfg != null && cfg.RoomAttributes != null) for (Map.Entry<String, String> a : cfg.RoomAttributes.entrySet()) {
            r.attrs.put(a.getKey(), a.getValue());
            r.owners.put(a.getKey(), u.id);
        }
        rooms.put(r.id, r);
        return r;
    }

    /** Adds u to r and tells the other members. */
    private static void enter(long h, User u, Room r, int event) {
        state(h, 1 /* CONNECTING */, event, r.id);
        r.members.add(u.id);
        state(h, 2 /* CONNECTED */, 0 /* SUCCESS */, r.id);
        ArrayList<ZIMGenUserInfo> l = list(userInfo(u.id, 2));
        toUsers(r.members, 0, x -> {
            if (!u.id.equals(sessions.get(x).userID)) cb.onRoomMemberJoined(x, l, r.id);
        });
    }

    static void createRoom(long h, ZIMGenRoomAdvancedConfig cfg, ZIMGenRoomInfo info, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : info == null || empty(info.RoomId) ? PARAMS_INVALID : rooms.containsKey(info.RoomId) ? EXISTS : OK;
        Room r = null;
        if (e == OK) enter(h, u, r = make(u, info, cfg), 4 /* ACTIVE_CREATE */);
        cb.onRoomCreated(h, full(r), err(e), rq);
    }

    static void enterRoom(long h, ZIMGenRoomInfo info, ZIMGenRoomAdvancedConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : info == null || empty(info.RoomId) ? PARAMS_INVALID : OK;
        Room r = null;
        if (e == OK) {
            r = room(info.RoomId);
            if (r == null) enter(h, u, r = make(u, info, cfg), 4 /* ACTIVE_CREATE */);
            else if (!r.members.contains(u.id)) enter(h, u, r, 6 /* ACTIVE_ENTER */);
        }
        cb.onRoomEntered(h, full(r), err(e), rq);
    }

    static void joinRoom(long h, String id, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = u == null ? NOT_LOGGED : empty(id) ? PARAMS_INVALID : r == null ? NOT_EXIST : r.members.contains(u.id) ? ALREADY_IN : OK;
        if (e == OK) enter(h, u, r, 6 /* ACTIVE_ENTER */);
        cb.onRoomJoined(h, full(r), err(e), rq);
    }

    static void switchRoom(long h, String from, ZIMGenRoomInfo to, boolean create, ZIMGenRoomAdvancedConfig cfg, int rq) {
        User u = me(h);
        Room a = room(from);
        Room b = to == null ? null : room(to.RoomId);
        int e = u == null ? NOT_LOGGED : to == null || empty(to.RoomId) ? PARAMS_INVALID : a == null || !a.members.contains(u.id) ? NOT_IN
                : b == null && !create ? NOT_EXIST : b != null && b.members.contains(u.id) ? ALREADY_IN : OK;
        if (e == OK) {
            leave(h, u, a);
            enter(h, u, b == null ? b = make(u, to, cfg) : b, 11 /* ACTIVE_SWITCH */);
        }
        cb.onRoomSwitched(h, full(b), err(e), rq);
    }

    /** Removes u from r: its attributes marked to go with it, its member attributes, and the room
     *  itself when it is left empty. */
    private static void leave(long h, User u, Room r) {
        r.members.remove(u.id);
        r.batches.remove(u.id);
        state(h, 0 /* DISCONNECTED */, 0 /* SUCCESS */, r.id);
        if (r.members.isEmpty()) {
            rooms.remove(r.id);
            return;
        }
        ArrayList<ZIMGenUserInfo> l = list(userInfo(u.id, 2));
        toUsers(r.members, 0, x -> cb.onRoomMemberLeft(x, l, r.id));
        HashMap<String, String> gone = new HashMap<>();
        for (String k : new ArrayList<>(r.attrs.keySet()))
            if (u.id.equals(r.owners.get(k)) && Boolean.TRUE.equals(r.dropOnLeave.get(k))) gone.put(k, r.attrs.remove(k));
        if (!gone.isEmpty()) attrsChanged(u, r, 1, gone);
        if (Boolean.TRUE.equals(r.memberAttrsDrop.get(u.id))) r.memberAttrs.remove(u.id);
    }

    static void leaveRoom(long h, String id, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = u == null ? NOT_LOGGED : r == null || !r.members.contains(u.id) ? NOT_IN : OK;
        if (e == OK) leave(h, u, r);
        cb.onRoomLeft(h, nz(id), err(e), rq);
    }

    static List<String> leaveAll(long h, User u) {
        List<String> left = new ArrayList<>();
        for (Room r : new ArrayList<>(rooms.values()))
            if (r.members.contains(u.id)) {
                leave(h, u, r);
                left.add(r.id);
            }
        return left;
    }

    static void leaveAllRoom(long h, int rq) {
        User u = me(h);
        ArrayList<String> left = u == null ? new ArrayList<>() : new ArrayList<>(leaveAll(h, u));
        cb.onAllRoomLeft(h, left, err(u == null ? NOT_LOGGED : OK), rq);
    }

    /** Common checks: logged in, room exists and u is in it. */
    private static int inRoom(User u, Room r) {
        return u == null ? NOT_LOGGED : r == null ? NOT_EXIST : !r.members.contains(u.id) ? NOT_IN : OK;
    }

    static void queryRoomMemberList(long h, String id, ZIMGenRoomMemberQueryConfig cfg, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        ArrayList<ZIMGenUserInfo> out = new ArrayList<>();
        long[] next = new long[1];
        if (e == OK) {
            long from = cfg == null ? 0 : flag(cfg.NextFlag);
            for (String m : page(new ArrayList<>(r.members), from, cfg == null ? 0 : cfg.Count, next)) out.add(userInfo(m, 2));
        }
        cb.onRoomMemberQueried(h, nz(id), out, next[0] == 0 ? "" : Long.toString(next[0]), err(e), rq);
    }

    static void queryRoomOnlineMemberCount(long h, String id, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        int n = 0;
        if (e == OK) for (String m : r.members) if (online(m)) n++;
        cb.onRoomOnlineMemberCountQueried(h, nz(id), n, err(e), rq);
    }

    static void queryRoomMembers(long h, ArrayList<String> userIDs, String id, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        if (e == OK && (userIDs == null || userIDs.isEmpty())) e = PARAMS_INVALID;
        ArrayList<ZIMGenRoomMemberInfo> out = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        if (e == OK) for (String m : ids(userIDs)) {
            if (!r.members.contains(m)) {
                errors.add(errorUser(m, NOT_IN));
                continue;
            }
            ZIMGenRoomMemberInfo mi = new ZIMGenRoomMemberInfo();
            mi.UserInfo = userInfo(m, 2);
            out.add(mi);
        }
        cb.onRoomMembersQueried(h, nz(id), out, errors, err(e), rq);
    }

    // ---- room attributes ----

    /** Sends the change to every member now, or keeps it for the end of u's open batch. */
    private static void attrsChanged(User u, Room r, int action, HashMap<String, String> changed) {
        ZIMGenRoomAttributesUpdateInfo info = new ZIMGenRoomAttributesUpdateInfo();
        info.Action = action;
        info.RoomAttributes = changed;
        ArrayList<ZIMGenRoomAttributesUpdateInfo> batch = r.batches.get(u.id);
        if (batch != null) batch.add(info);
        else toUsers(r.members, 0, x -> cb.onRoomAttributesUpdated(x, info, r.id));
    }

    static void setRoomAttributes(long h, HashMap<String, String> attrs, String id, ZIMGenRoomAttributesSetConfig cfg, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        if (e == OK && (attrs == null || attrs.isEmpty())) e = PARAMS_INVALID;
        ArrayList<String> failed = new ArrayList<>();
        HashMap<String, String> set = new HashMap<>();
        boolean force = cfg != null && cfg.IsForce;
        if (e == OK) for (Map.Entry<String, String> a : attrs.entrySet()) {
            String owner = r.owners.get(a.getKey());
            if (owner != null && !owner.equals(u.id) && !force) {
                failed.add(a.getKey());
                continue;
            }
            r.attrs.put(a.getKey(), a.getValue());
            if (owner == null || (cfg != null && cfg.IsUpdateOwner)) r.owners.put(a.getKey(), u.id);
            r.dropOnLeave.put(a.getKey(), cfg != null && cfg.IsDeleteAfterOwnerLeft);
            set.put(a.getKey(), a.getValue());
        }
        if (e == OK && set.isEmpty()) e = 6000331; // ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY
        cb.onRoomAttributesOperated(h, nz(id), failed, err(e), rq);
        if (!set.isEmpty()) attrsChanged(u, r, 0, set);
    }

    static void deleteRoomAttributes(long h, ArrayList<String> keys, String id, ZIMGenRoomAttributesDeleteConfig cfg, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        if (e == OK && (keys == null || keys.isEmpty())) e = PARAMS_INVALID;
        ArrayList<String> failed = new ArrayList<>();
        HashMap<String, String> gone = new HashMap<>();
        boolean force = cfg != null && cfg.IsForce;
        if (e == OK) for (String k : ids(keys)) {
            String owner = r.owners.get(k);
            if (!r.attrs.containsKey(k) || (owner != null && !owner.equals(u.id) && !force)) {
                failed.add(k);
                continue;
            }
            gone.put(k, r.attrs.remove(k));
            r.owners.remove(k);
        }
        if (e == OK && gone.isEmpty()) e = 6000331;
        cb.onRoomAttributesOperated(h, nz(id), failed, err(e), rq);
        if (!gone.isEmpty()) attrsChanged(u, r, 1, gone);
    }

    static void beginRoomAttributesBatchOperation(long h, String id, ZIMGenRoomAttributesBatchOperationConfig cfg, int rq) {
        User u = me(h);
        Room r = room(id);
        if (inRoom(u, r) == OK) r.batches.put(u.id, new ArrayList<>());
    }

    static void endRoomAttributesBatchOperation(long h, String id, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        ArrayList<ZIMGenRoomAttributesUpdateInfo> batch = e == OK ? r.batches.remove(u.id) : null;
        if (e == OK && batch == null) e = 6000330; // ROOM_ATTRIBUTES_COMMON_ERROR: no batch begun
        cb.onRoomAttributesBatchOperated(h, nz(id), err(e), rq);
        if (batch != null && !batch.isEmpty()) toUsers(r.members, 0, x -> cb.onRoomAttributesBatchUpdated(x, batch, r.id));
    }

    static void queryRoomAllAttributes(long h, String id, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        cb.onRoomAttributesQueried(h, nz(id), e == OK ? new HashMap<>(r.attrs) : null, err(e), rq);
    }

    // ---- member attributes ----

    private static ZIMGenRoomMemberAttributesInfo memberAttrs(Room r, String userID) {
        ZIMGenRoomMemberAttributesInfo i = new ZIMGenRoomMemberAttributesInfo();
        i.UserId = userID;
        i.Attributes = new HashMap<>(r.memberAttrs.getOrDefault(userID, new LinkedHashMap<>()));
        return i;
    }

    static void setRoomMembersAttributes(long h, HashMap<String, String> attrs, ArrayList<String> userIDs, String id, ZIMGenRoomMemberAttributesSetConfig cfg, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        if (e == OK && (attrs == null || attrs.isEmpty() || userIDs == null || userIDs.isEmpty())) e = PARAMS_INVALID;
        ArrayList<ZIMGenRoomMemberAttributesOperatedInfo> infos = new ArrayList<>();
        ArrayList<String> failedUsers = new ArrayList<>();
        ArrayList<ZIMGenRoomMemberAttributesUpdateInfo> updates = new ArrayList<>();
        if (e == OK) for (String m : ids(userIDs)) {
            if (!r.members.contains(m)) {
                failedUsers.add(m);
                continue;
            }
            r.memberAttrs.computeIfAbsent(m, k -> new LinkedHashMap<>()).putAll(attrs);
            r.memberAttrsDrop.put(m, cfg != null && cfg.IsDeleteAfterOwnerLeft);
            ZIMGenRoomMemberAttributesOperatedInfo oi = new ZIMGenRoomMemberAttributesOperatedInfo();
            oi.AttributesInfo = memberAttrs(r, m);
            oi.ErrorKeys = new ArrayList<>();
            infos.add(oi);
            ZIMGenRoomMemberAttributesUpdateInfo ui = new ZIMGenRoomMemberAttributesUpdateInfo();
            ui.Attributes = memberAttrs(r, m);
            updates.add(ui);
        }
        cb.onRoomMembersAttributesOperated(h, nz(id), infos, failedUsers, err(e), rq);
        if (updates.isEmpty()) return;
        ZIMGenRoomOperatedInfo op = new ZIMGenRoomOperatedInfo();
        op.UserId = u.id;
        toUsers(r.members, 0, x -> cb.onRoomMemberAttributesUpdated(x, updates, op, r.id));
    }

    static void queryRoomMembersAttributes(long h, ArrayList<String> userIDs, String id, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        ArrayList<ZIMGenRoomMemberAttributesInfo> out = new ArrayList<>();
        if (e == OK) for (String m : ids(userIDs)) if (r.members.contains(m)) out.add(memberAttrs(r, m));
        cb.onRoomMembersAttributesQueried(h, nz(id), out, err(e), rq);
    }

    static void queryRoomMemberAttributesList(long h, String id, ZIMGenRoomMemberAttributesQueryConfig cfg, int rq) {
        User u = me(h);
        Room r = room(id);
        int e = inRoom(u, r);
        ArrayList<ZIMGenRoomMemberAttributesInfo> out = new ArrayList<>();
        long[] next = new long[1];
        if (e == OK) {
            List<String> with = new ArrayList<>();
            for (Map.Entry<String, LinkedHashMap<String, String>> a : r.memberAttrs.entrySet())
                if (!a.getValue().isEmpty() && r.members.contains(a.getKey())) with.add(a.getKey());
            long from = cfg == null ? 0 : flag(cfg.NextFlag);
            for (String m : page(with, from, cfg == null ? 0 : cfg.Count, next)) out.add(memberAttrs(r, m));
        }
        cb.onRoomMemberAttributesListQueried(h, nz(id), out, next[0] == 0 ? "" : Long.toString(next[0]), err(e), rq);
    }

    // ---- room messages ----

    static int canSend(String userID, String roomID) {
        Room r = room(roomID);
        return r == null ? NOT_EXIST : !r.members.contains(userID) ? NOT_IN : OK;
    }

    /** Keeps the message in the room's history and hands it to the other members' instances. */
    static void deliver(User from, ZIMGenMessage s) {
        Room r = room(s.ConversationID);
        s.MessageSeq = s.ConversationSeq = r.msgs.size() + 1;
        r.msgs.add(copy(s));
        ZIMGenMessage in = copy(s);
        in.Direction = 1;
        in.FileLocalPath = "";
        ArrayList<ZIMGenMessage> l = list(in);
        ZIMGenMessageReceivedInfo info = new ZIMGenMessageReceivedInfo(false, r.id, EngineChat.ROOM);
        List<String> others = new ArrayList<>(r.members);
        others.remove(from.id);
        toUsers(others, 0, x -> {
            cb.onRoomMessageReceived(x, l, info, r.id);
            cb.onMessageReceived(x, l, info);
        });
    }

    /** The room's messages as u sees them (u must be in the room). */
    static List<ZIMGenMessage> history(User u, String roomID) {
        Room r = room(roomID);
        List<ZIMGenMessage> out = new ArrayList<>();
        if (r == null || !r.members.contains(u.id)) return out;
        for (ZIMGenMessage m : r.msgs) {
            ZIMGenMessage c = copy(m);
            c.Direction = u.id.equals(m.SenderUserId) ? 0 : 1;
            out.add(c);
        }
        return out;
    }
}
