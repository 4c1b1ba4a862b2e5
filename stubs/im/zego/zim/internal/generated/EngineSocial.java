// Stand-in for ZIM's native engine and IM server, part 5: friends, friend applications, the
// blacklist, and call invitations (invite, accept, reject, cancel, join, quit, end, list).
package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMEngine.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EngineSocial {

    static final int FRIEND_STATUS_ERROR = 6000802, ALREADY_FRIEND = 6000803, NOT_FRIEND = 6000812,
            CALL_NOT_EXIST = 6000276, NOT_INVITOR = 6000273, NOT_INVITEE = 6000274, ALREADY_IN_CALL = 6000283;

    static final class Friend {
        String alias = "", wording = "";
        HashMap<String, String> attrs = new HashMap<>();
        long createTime = now();
    }

    static final class Application {
        final String from, to;
        String wording, alias;
        HashMap<String, String> attrs;
        int state = 1; // WAITING
        long createTime = now(), updateTime = createTime;

        Application(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }

    static final class CallUser {
        int state;
        String extended = "";

        CallUser(int state) {
            this.state = state;
        }
    }

    static final class Call {
        final String id, caller;
        final int mode, timeout;
        final String extended;
        final long createTime = now();
        long endTime, acceptTime;
        int state = 1; // STARTED
        final LinkedHashMap<String, CallUser> users = new LinkedHashMap<>();
        final Map<String, String> inviters = new HashMap<>();

        Call(String id, String caller, int mode, int timeout, String extended) {
            this.id = id;
            this.caller = caller;
            this.mode = mode;
            this.timeout = timeout;
            this.extended = nz(extended);
        }
    }

    /**
     * Friend applications and calls exist only in these static in-memory collections, shared by
     * every handle in the JVM. The real ZIM service keeps them on its servers, where other devices
     * can reach them.
     */
    static final List<Application> applications = new ArrayList<>();
    static final Map<String, Call> calls = new LinkedHashMap<>();

    private EngineSocial() {
    }

    static void reset() {
        applications.clear();
        calls.clear();
    }

    // ---- friends ----

    static ZIMGenFriendInfo friendInfo(User owner, String id) {
        ZIMGenFriendInfo i = new ZIMGenFriendInfo();
        Friend f = owner.friends.get(id);
        i.UserInfo = userInfo(id, 5);
        if (f != null) {
            i.FriendAlias = f.alias;
            i.Attributes = new HashMap<>(f.attrs);
            i.Wording = f.wording;
            i.CreateTime = f.createTime;
        }
        return i;
    }

    private static void befriend(User a, String b, String alias, HashMap<String, String> attrs, String wording) {
        Friend f = new Friend();
        f.alias = nz(alias);
        if (attrs != null) f.attrs.putAll(attrs);
        f.wording = nz(wording);
        a.friends.put(b, f);
    }

    private static void listChanged(User owner, int action, List<String> ids) {
        ArrayList<ZIMGenFriendInfo> l = new ArrayList<>();
        for (String id : ids) l.add(friendInfo(owner, id));
        toUser(owner.id, 0, x -> cb.onFriendListChanged(x, action, l));
    }

    /** Why u can't befriend id, or OK. */
    private static int canAdd(User u, String id) {
        return u == null ? NOT_LOGGED : empty(id) ? PARAMS_INVALID : id.equals(u.id) ? 6000810 /* CANNOT_ADD_SELF_TO_FRIEND_LIST */
                : known(id) == null ? USER_NOT_EXIST : u.friends.containsKey(id) ? ALREADY_FRIEND : OK;
    }

    /** Adds at once on both sides (no application). */
    static void addFriend(long h, String id, ZIMGenFriendAddConfig cfg, int rq) {
        User u = me(h);
        int e = canAdd(u, id);
        if (e == OK) {
            befriend(u, id, cfg == null ? "" : cfg.FriendAlias, cfg == null ? null : cfg.FriendAttributes, cfg == null ? "" : cfg.Wording);
            befriend(known(id), u.id, "", null, cfg == null ? "" : cfg.Wording);
        }
        cb.onFriendAdded(h, e == OK ? friendInfo(u, id) : null, err(e), rq);
        if (e != OK) return;
        listChanged(u, 0 /* ADDED */, List.of(id));
        listChanged(known(id), 0, List.of(u.id));
    }

    private static ZIMGenFriendApplicationInfo view(Application a, String viewer) {
        ZIMGenFriendApplicationInfo i = new ZIMGenFriendApplicationInfo();
        boolean received = viewer.equals(a.to);
        i.ApplyUser = userInfo(received ? a.from : a.to, 1);
        i.Wording = a.wording;
        i.CreateTime = a.createTime;
        i.UpdateTime = a.updateTime;
        i.Type = received ? 1 /* RECEIVED */ : 2 /* SENT */;
        i.State = a.state;
        return i;
    }

    private static void applicationEvent(Application a, boolean added) {
        for (String id : List.of(a.from, a.to)) {
            ArrayList<ZIMGenFriendApplicationInfo> l = list(view(a, id));
            toUser(id, 0, x -> {
                if (added) cb.onFriendApplicationListChange(x, 0 /* ADDED */, l);
                else cb.onFriendApplicationUpdated(x, l);
            });
        }
    }

    private static Application waiting(String from, String to) {
        for (Application a : applications) if (a.state == 1 && a.from.equals(from) && a.to.equals(to)) return a;
        return null;
    }

    static void sendFriendApplication(long h, String id, ZIMGenFriendApplicationSendConfig cfg, int rq) {
        User u = me(h);
        int e = canAdd(u, id);
        Application a = null;
        if (e == OK) {
            a = waiting(u.id, id);
            if (a == null) applications.add(a = new Application(u.id, id));
            a.wording = cfg == null ? "" : nz(cfg.Wording);
            a.alias = cfg == null ? "" : cfg.FriendAlias;
            a.attrs = cfg == null ? null : cfg.FriendAttributes;
            a.updateTime = now();
        }
        cb.onFriendApplicationSent(h, a == null ? null : view(a, u.id), err(e), rq);
        if (a != null) applicationEvent(a, true);
    }

    static void acceptFriendApplication(long h, String from, ZIMGenFriendApplicationAcceptConfig cfg, int rq) {
        User u = me(h);
        Application a = u == null ? null : waiting(from, u.id);
        int e = u == null ? NOT_LOGGED : a == null ? FRIEND_STATUS_ERROR : u.friends.containsKey(from) ? ALREADY_FRIEND : OK;
        if (e == OK) {
            a.state = 2; // ACCEPTED
            a.updateTime = now();
            befriend(known(from), u.id, a.alias, a.attrs, a.wording);
            befriend(u, from, cfg == null ? "" : cfg.FriendAlias, cfg == null ? null : cfg.FriendAttributes, a.wording);
        }
        cb.onFriendApplicationAccepted(h, e == OK ? friendInfo(u, from) : null, err(e), rq);
        if (e != OK) return;
        applicationEvent(a, false);
        listChanged(u, 0, List.of(from));
        listChanged(known(from), 0, List.of(u.id));
    }

    static void rejectFriendApplication(long h, String from, ZIMGenFriendApplicationRejectConfig cfg, int rq) {
        User u = me(h);
        Application a = u == null ? null : waiting(from, u.id);
        int e = u == null ? NOT_LOGGED : a == null ? FRIEND_STATUS_ERROR : OK;
        if (e == OK) {
            a.state = 3; // REJECTED
            a.updateTime = now();
        }
        cb.onFriendApplicationRejected(h, userInfo(nz(from), 1), err(e), rq);
        if (e == OK) applicationEvent(a, false);
    }

    /** Type BOTH (0) removes the friendship on both sides, SINGLE (1) on the caller's only. */
    static void deleteFriends(long h, ArrayList<String> ids, ZIMGenFriendDeleteConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : ids == null || ids.isEmpty() ? PARAMS_INVALID : OK;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<String> gone = new ArrayList<>();
        if (e == OK) for (String id : ids(ids)) {
            if (!u.friends.containsKey(id)) errors.add(errorUser(id, NOT_FRIEND));
            else gone.add(id);
        }
        cb.onFriendsDeleted(h, errors, err(e), rq);
        if (gone.isEmpty()) return;
        listChanged(u, 1 /* DELETED */, gone);
        for (String id : gone) u.friends.remove(id);
        boolean both = cfg == null || cfg.IsNullFromJava || cfg.Type == 0;
        if (both) for (String id : gone) {
            User o = known(id);
            if (o.friends.containsKey(u.id)) {
                listChanged(o, 1, List.of(u.id));
                o.friends.remove(u.id);
            }
        }
    }

    static void checkFriendsRelation(long h, ArrayList<String> ids, ZIMGenFriendCheckConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : ids == null || ids.isEmpty() ? PARAMS_INVALID : OK;
        ArrayList<ZIMGenFriendRelationInfo> out = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        boolean single = cfg != null && !cfg.IsNullFromJava && cfg.Type == 1;
        if (e == OK) for (String id : ids(ids)) {
            User o = known(id);
            if (o == null) {
                errors.add(errorUser(id, USER_NOT_EXIST));
                continue;
            }
            boolean mine = u.friends.containsKey(id), theirs = o.friends.containsKey(u.id);
            ZIMGenFriendRelationInfo r = new ZIMGenFriendRelationInfo();
            r.UserID = id;
            r.Type = single ? (mine ? 2 : 1) : mine && theirs ? 6 : mine ? 4 : theirs ? 5 : 3;
            out.add(r);
        }
        cb.onFriendChecked(h, out, errors, err(e), rq);
    }

    private static void infoUpdated(User u, String id) {
        ArrayList<ZIMGenFriendInfo> l = list(friendInfo(u, id));
        toUser(u.id, 0, x -> cb.onFriendInfoUpdated(x, l));
    }

    static void updateFriendAlias(long h, String alias, String id, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : !u.friends.containsKey(id) ? NOT_FRIEND : OK;
        if (e == OK) u.friends.get(id).alias = nz(alias);
        cb.onFriendAliasUpdated(h, e == OK ? friendInfo(u, id) : null, err(e), rq);
        if (e == OK) infoUpdated(u, id);
    }

    static void updateFriendAttributes(long h, HashMap<String, String> attrs, String id, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : !u.friends.containsKey(id) ? NOT_FRIEND : attrs == null || attrs.isEmpty() ? PARAMS_INVALID : OK;
        if (e == OK) u.friends.get(id).attrs.putAll(attrs);
        cb.onFriendAttributesUpdated(h, e == OK ? friendInfo(u, id) : null, err(e), rq);
        if (e == OK) infoUpdated(u, id);
    }

    static void queryFriendsInfo(long h, ArrayList<String> ids, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : ids == null || ids.isEmpty() ? PARAMS_INVALID : OK;
        ArrayList<ZIMGenFriendInfo> out = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        if (e == OK) for (String id : ids(ids)) {
            if (u.friends.containsKey(id)) out.add(friendInfo(u, id));
            else errors.add(errorUser(id, NOT_FRIEND));
        }
        cb.onFriendInfosQueried(h, out, errors, err(e), rq);
    }

    static void queryFriendList(long h, ZIMGenFriendListQueryConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : cfg == null || cfg.Count <= 0 ? PARAMS_INVALID : OK;
        List<ZIMGenFriendInfo> all = new ArrayList<>();
        if (e == OK) for (String id : u.friends.keySet()) all.add(friendInfo(u, id));
        long[] next = new long[1];
        ArrayList<ZIMGenFriendInfo> out = page(all, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.Count : 0, next);
        cb.onFriendListQueried(h, out, (int) next[0], err(e), rq);
    }

    static void queryFriendApplicationList(long h, ZIMGenFriendApplicationListQueryConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : cfg == null || cfg.Count <= 0 ? PARAMS_INVALID : OK;
        List<ZIMGenFriendApplicationInfo> all = new ArrayList<>();
        if (e == OK) for (int i = applications.size() - 1; i >= 0; i--) {
            Application a = applications.get(i);
            if (a.from.equals(u.id) || a.to.equals(u.id)) all.add(view(a, u.id));
        }
        long[] next = new long[1];
        ArrayList<ZIMGenFriendApplicationInfo> out = page(all, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.Count : 0, next);
        cb.onFriendApplicationListQueried(h, out, (int) next[0], err(e), rq);
    }

    static void searchLocalFriends(long h, ZIMGenFriendSearchConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : cfg == null || cfg.Count <= 0 || cfg.Keywords == null || cfg.Keywords.isEmpty() ? PARAMS_INVALID : OK;
        List<ZIMGenFriendInfo> all = new ArrayList<>();
        if (e == OK) for (Map.Entry<String, Friend> f : u.friends.entrySet())
            if (matches(userInfo(f.getKey(), 1).UserName, cfg.Keywords) || (cfg.IsAlsoMatchFriendAlias && matches(f.getValue().alias, cfg.Keywords)))
                all.add(friendInfo(u, f.getKey()));
        long[] next = new long[1];
        ArrayList<ZIMGenFriendInfo> out = page(all, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.Count : 0, next);
        cb.onFriendsSearched(h, out, (int) next[0], err(e), rq);
    }

    // ---- blacklist ----

    private static void blacklistChanged(User u, int action, List<String> ids) {
        ArrayList<ZIMGenUserInfo> l = new ArrayList<>();
        for (String id : ids) l.add(userInfo(id, 1));
        toUser(u.id, 0, x -> cb.onBlacklistChanged(x, action, l));
    }

    static void addUsersToBlacklist(long h, ArrayList<String> ids, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : ids == null || ids.isEmpty() ? PARAMS_INVALID : OK;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<String> added = new ArrayList<>();
        if (e == OK) for (String id : ids(ids)) {
            int r = id.equals(u.id) ? 6000805 /* CANNOT_ADD_SELF_TO_BLACKLIST */ : known(id) == null ? USER_NOT_EXIST
                    : u.blacklist.containsKey(id) ? 6000804 /* ALREADY_ADD_TO_BLACKLIST */ : OK;
            if (r != OK) errors.add(errorUser(id, r));
            else {
                u.blacklist.put(id, now());
                added.add(id);
            }
        }
        cb.onBlacklistUsersAdded(h, errors, err(e), rq);
        if (!added.isEmpty()) blacklistChanged(u, 0 /* ADDED */, added);
    }

    static void removeUsersFromBlacklist(long h, ArrayList<String> ids, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : ids == null || ids.isEmpty() ? PARAMS_INVALID : OK;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<String> removed = new ArrayList<>();
        if (e == OK) for (String id : ids(ids)) {
            if (u.blacklist.remove(id) == null) errors.add(errorUser(id, 6000807 /* USER_NOT_IN_BLACKLIST */));
            else removed.add(id);
        }
        cb.onBlacklistUsersRemoved(h, errors, err(e), rq);
        if (!removed.isEmpty()) blacklistChanged(u, 1 /* REMOVED */, removed);
    }

    static void queryBlacklist(long h, ZIMGenBlacklistQueryConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : cfg == null || cfg.Count <= 0 ? PARAMS_INVALID : OK;
        List<ZIMGenUserInfo> all = new ArrayList<>();
        if (e == OK) for (String id : u.blacklist.keySet()) all.add(userInfo(id, 1));
        long[] next = new long[1];
        ArrayList<ZIMGenUserInfo> out = page(all, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.Count : 0, next);
        cb.onBlacklistQueried(h, out, (int) next[0], err(e), rq);
    }

    static void checkUserIsInBlacklist(long h, String id, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : empty(id) ? PARAMS_INVALID : OK;
        cb.onBlacklistChecked(h, e == OK && u.blacklist.containsKey(id), err(e), rq);
    }

    // ---- calls ----
    // User states: INVITING 0, ACCEPTED 1, REJECTED 2, CANCELLED 3, QUIT 7, ENDED 8.
    // Mode GENERAL 0 (ends when nobody is left waiting or talking) or ADVANCED 1 (join/quit/end).

    private static ArrayList<ZIMGenCallUserInfo> callUsers(Call c, List<String> only) {
        ArrayList<ZIMGenCallUserInfo> l = new ArrayList<>();
        for (Map.Entry<String, CallUser> e : c.users.entrySet()) {
            if (only != null && !only.contains(e.getKey())) continue;
            ZIMGenCallUserInfo i = new ZIMGenCallUserInfo();
            i.UserId = e.getKey();
            i.State = e.getValue().state;
            i.ExtendedData = e.getValue().extended;
            l.add(i);
        }
        return l;
    }

    /** onCallUserStateChanged with the changed users, to every participant. */
    private static void statesChanged(Call c, List<String> changed) {
        ZIMGenCallUserStateChangeInfo i = new ZIMGenCallUserStateChangeInfo();
        i.CallId = c.id;
        i.CallUserList = callUsers(c, changed);
        toUsers(new ArrayList<>(c.users.keySet()), 0, x -> cb.onCallUserStateChanged(x, i));
    }

    private static void invite(Call c, String inviter, List<String> ids) {
        for (String id : ids) {
            c.users.put(id, new CallUser(0));
            c.inviters.put(id, inviter);
        }
        for (String id : ids) {
            ZIMGenCallInvitationReceivedInfo i = new ZIMGenCallInvitationReceivedInfo();
            i.Caller = c.caller;
            i.Inviter = inviter;
            i.Timeout = c.timeout;
            i.ExtendedData = c.extended;
            i.Mode = c.mode;
            i.CreateTime = c.createTime;
            i.CallUserList = callUsers(c, null);
            toUser(id, 0, x -> cb.onCallInvitationReceived(x, i, c.id));
        }
        statesChanged(c, ids);
    }

    /** Ends a call that is over: a general call once nobody is left waiting for an answer, an
     *  advanced call once fewer than two users are in it or waiting (or at once when forced). */
    private static void endIfOver(Call c, String operator, boolean force) {
        int talking = 0, waiting = 0;
        for (CallUser u : c.users.values()) {
            if (u.state == 1) talking++;
            if (u.state == 0) waiting++;
        }
        if (!force && (c.mode == 1 ? talking + waiting > 1 : waiting > 0)) return;
        c.state = 2; // ENDED
        c.endTime = now();
        if (c.mode != 1) return;
        List<String> changed = new ArrayList<>();
        for (Map.Entry<String, CallUser> e : c.users.entrySet())
            if (e.getValue().state == 0 || e.getValue().state == 1) {
                e.getValue().state = 8; // ENDED
                changed.add(e.getKey());
            }
        ZIMGenCallInvitationEndedInfo i = new ZIMGenCallInvitationEndedInfo();
        i.Caller = c.caller;
        i.OperatedUserId = operator;
        i.ExtendedData = c.extended;
        i.Mode = c.mode;
        i.EndTime = c.endTime;
        toUsers(new ArrayList<>(c.users.keySet()), 0, x -> cb.onCallInvitationEnded(x, i, c.id));
        if (!changed.isEmpty()) statesChanged(c, changed);
    }

    static void callInvite(long h, ArrayList<String> ids, ZIMGenCallInviteConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : ids == null || ids.isEmpty() ? PARAMS_INVALID : OK;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<String> ok = new ArrayList<>();
        if (e == OK) for (String id : ids(ids)) {
            if (known(id) == null || id.equals(u.id)) errors.add(errorUser(id, 6000281 /* CALL_INVITE_USER_DOES_NOT_EXIST */));
            else ok.add(id);
        }
        if (e == OK && ok.isEmpty()) e = 6000281;
        ZIMGenCallInvitationSentInfo sent = new ZIMGenCallInvitationSentInfo();
        sent.ErrorList = errors;
        Call c = null;
        if (e == OK) {
            boolean none = cfg == null || cfg.IsNullFromJava;
            c = new Call("call" + newId(), u.id, none ? 0 : cfg.Mode, none || cfg.Timeout <= 0 ? 90 : cfg.Timeout, none ? "" : cfg.ExtendedData);
            sent.Timeout = c.timeout;
            calls.put(c.id, c);
            c.users.put(u.id, new CallUser(1));
            c.acceptTime = c.createTime;
        }
        cb.onCallInvitationSent(h, c == null ? "" : c.id, sent, err(e), rq);
        if (c == null) return;
        if (c.mode == 1) {
            ZIMGenCallInvitationCreatedInfo ci = new ZIMGenCallInvitationCreatedInfo();
            ci.Mode = c.mode;
            ci.Caller = c.caller;
            ci.ExtendedData = c.extended;
            ci.Timeout = c.timeout;
            ci.CreateTime = c.createTime;
            ci.CallUserList = callUsers(c, null);
            Call fc = c;
            toUser(u.id, 0, x -> cb.onCallInvitationCreated(x, ci, fc.id));
        }
        invite(c, u.id, ok);
    }

    /** Advanced calls: someone already in the call invites more users. */
    static void callingInvite(long h, String callID, ArrayList<String> ids, ZIMGenCallingInviteConfig cfg, int rq) {
        User u = me(h);
        Call c = callID == null ? null : calls.get(callID);
        int e = u == null ? NOT_LOGGED : c == null || c.state != 1 ? CALL_NOT_EXIST : c.mode != 1 || ids == null || ids.isEmpty() ? PARAMS_INVALID
                : c.users.get(u.id) == null || c.users.get(u.id).state != 1 ? NOT_INVITOR : OK;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<String> ok = new ArrayList<>();
        if (e == OK) for (String id : ids(ids)) {
            CallUser cu = c.users.get(id);
            if (known(id) == null) errors.add(errorUser(id, 6000281));
            else if (cu != null && (cu.state == 0 || cu.state == 1)) errors.add(errorUser(id, ALREADY_IN_CALL));
            else ok.add(id);
        }
        ZIMGenCallingInvitationSentInfo sent = new ZIMGenCallingInvitationSentInfo();
        sent.ErrorInvitees = errors;
        cb.onCallingInvitationSent(h, nz(callID), sent, err(e), rq);
        if (!ok.isEmpty()) invite(c, u.id, ok);
    }

    /** The invitee answers (accept or reject); the inviter hears it. */
    private static int answer(long h, String callID, boolean accept, String extended) {
        User u = me(h);
        Call c = callID == null ? null : calls.get(callID);
        CallUser cu = c == null || u == null ? null : c.users.get(u.id);
        int e = u == null ? NOT_LOGGED : c == null || c.state != 1 ? CALL_NOT_EXIST : cu == null || cu.state != 0 ? NOT_INVITEE : OK;
        if (e != OK) return e;
        cu.state = accept ? 1 : 2;
        cu.extended = nz(extended);
        String inviter = c.inviters.get(u.id);
        if (accept) {
            ZIMGenCallInvitationAcceptedInfo i = new ZIMGenCallInvitationAcceptedInfo();
            i.Invitee = u.id;
            i.ExtendedData = cu.extended;
            toUser(inviter, 0, x -> cb.onCallInvitationAccepted(x, i, c.id));
        } else {
            ZIMGenCallInvitationRejectedInfo i = new ZIMGenCallInvitationRejectedInfo();
            i.Invitee = u.id;
            i.ExtendedData = cu.extended;
            toUser(inviter, 0, x -> cb.onCallInvitationRejected(x, i, c.id));
        }
        return OK;
    }

    private static void afterAnswer(String callID, String userID) {
        Call c = calls.get(callID);
        statesChanged(c, List.of(userID));
        endIfOver(c, userID, false);
    }

    static void callAccept(long h, String callID, ZIMGenCallAcceptConfig cfg, int rq) {
        int e = answer(h, callID, true, cfg == null ? "" : cfg.ExtendedData);
        cb.onCallAcceptanceSent(h, nz(callID), err(e), rq);
        if (e == OK) afterAnswer(callID, me(h).id);
    }

    static void callReject(long h, String callID, ZIMGenCallRejectConfig cfg, int rq) {
        int e = answer(h, callID, false, cfg == null ? "" : cfg.ExtendedData);
        cb.onCallRejectionSent(h, nz(callID), err(e), rq);
        if (e == OK) afterAnswer(callID, me(h).id);
    }

    /** The inviter withdraws invitations not yet answered (all of its own when ids is empty). */
    static void callCancel(long h, ArrayList<String> ids, String callID, ZIMGenCallCancelConfig cfg, int rq) {
        User u = me(h);
        Call c = callID == null ? null : calls.get(callID);
        int e = u == null ? NOT_LOGGED : c == null || c.state != 1 ? CALL_NOT_EXIST : !c.inviters.containsValue(u.id) ? NOT_INVITOR : OK;
        ArrayList<String> failed = new ArrayList<>();
        List<String> cancelled = new ArrayList<>();
        if (e == OK) {
            List<String> targets = ids == null || ids.isEmpty() ? new ArrayList<>(c.users.keySet()) : ids(ids);
            for (String id : targets) {
                CallUser cu = c.users.get(id);
                if (id.equals(u.id) && (ids == null || ids.isEmpty())) continue;
                if (cu == null || cu.state != 0 || !u.id.equals(c.inviters.get(id))) failed.add(id);
                else {
                    cu.state = 3;
                    cancelled.add(id);
                }
            }
            if (cancelled.isEmpty()) e = 6000271; // CANCEL_CALL_ERROR
        }
        cb.onCallCancelSent(h, nz(callID), failed, err(e), rq);
        if (cancelled.isEmpty()) return;
        ZIMGenCallInvitationCancelledInfo i = new ZIMGenCallInvitationCancelledInfo();
        i.Inviter = u.id;
        i.ExtendedData = cfg == null ? "" : nz(cfg.ExtendedData);
        i.Mode = c.mode;
        toUsers(cancelled, 0, x -> cb.onCallInvitationCancelled(x, i, c.id));
        statesChanged(c, cancelled);
        endIfOver(c, u.id, false);
    }

    static void callJoin(long h, String callID, ZIMGenCallJoinConfig cfg, int rq) {
        User u = me(h);
        Call c = callID == null ? null : calls.get(callID);
        CallUser cu = c == null || u == null ? null : c.users.get(u.id);
        int e = u == null ? NOT_LOGGED : c == null || c.state != 1 ? CALL_NOT_EXIST : c.mode != 1 ? PARAMS_INVALID
                : cu != null && cu.state == 1 ? ALREADY_IN_CALL : OK;
        ZIMGenCallJoinSentInfo info = new ZIMGenCallJoinSentInfo();
        if (e == OK) {
            if (cu == null) c.users.put(u.id, cu = new CallUser(1));
            cu.state = 1;
            cu.extended = cfg == null ? "" : nz(cfg.ExtendedData);
            info.CreateTime = c.createTime;
            info.JoinTime = now();
            info.ExtendedData = c.extended;
            info.CallUserList = callUsers(c, null);
        }
        cb.onCallJoinSent(h, nz(callID), info, err(e), rq);
        if (e == OK) statesChanged(c, List.of(u.id));
    }

    static void callQuit(long h, String callID, ZIMGenCallQuitConfig cfg, int rq) {
        User u = me(h);
        Call c = callID == null ? null : calls.get(callID);
        CallUser cu = c == null || u == null ? null : c.users.get(u.id);
        int e = u == null ? NOT_LOGGED : c == null || c.state != 1 ? CALL_NOT_EXIST : c.mode != 1 ? PARAMS_INVALID : cu == null || cu.state != 1 ? NOT_INVITEE : OK;
        ZIMGenCallQuitSentInfo info = new ZIMGenCallQuitSentInfo();
        if (e == OK) {
            cu.state = 7; // QUIT
            cu.extended = cfg == null ? "" : nz(cfg.ExtendedData);
            info.CreateTime = c.createTime;
            info.AcceptTime = c.acceptTime;
            info.QuitTime = now();
        }
        cb.onCallQuitSent(h, nz(callID), info, err(e), rq);
        if (e != OK) return;
        statesChanged(c, List.of(u.id));
        endIfOver(c, u.id, false);
    }

    static void callEnd(long h, String callID, ZIMGenCallEndConfig cfg, int rq) {
        User u = me(h);
        Call c = callID == null ? null : calls.get(callID);
        CallUser cu = c == null || u == null ? null : c.users.get(u.id);
        int e = u == null ? NOT_LOGGED : c == null || c.state != 1 ? CALL_NOT_EXIST : c.mode != 1 ? PARAMS_INVALID : cu == null || cu.state != 1 ? NOT_INVITEE : OK;
        ZIMGenCallEndedSentInfo info = new ZIMGenCallEndedSentInfo();
        if (e == OK) {
            endIfOver(c, u.id, true);
            info.CreateTime = c.createTime;
            info.AcceptTime = c.acceptTime;
            info.EndTime = c.endTime;
        }
        cb.onCallEndSent(h, nz(callID), info, err(e), rq);
    }

    /** The caller's calls, newest first; nextFlag is the index to continue from. */
    static void queryCallList(long h, ZIMGenQueryCallListConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : cfg == null || cfg.Count <= 0 ? PARAMS_INVALID : OK;
        List<ZIMGenCallInfo> all = new ArrayList<>();
        if (e == OK) {
            List<Call> mine = new ArrayList<>();
            for (Call c : calls.values()) if (c.users.containsKey(u.id)) mine.add(0, c);
            for (Call c : mine) {
                ZIMGenCallInfo i = new ZIMGenCallInfo();
                i.CallId = c.id;
                i.Caller = c.caller;
                i.Inviter = nz(c.inviters.getOrDefault(u.id, c.caller));
                i.Mode = c.mode;
                i.State = c.state;
                i.ExtendedData = c.extended;
                i.CreateTime = c.createTime;
                i.EndTime = c.endTime;
                i.CallUserInfos = callUsers(c, null);
                all.add(i);
            }
        }
        long[] next = new long[1];
        ArrayList<ZIMGenCallInfo> out = page(all, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.Count : 0, next);
        cb.onCallListQueried(h, out, next[0], err(e), rq);
    }
}
