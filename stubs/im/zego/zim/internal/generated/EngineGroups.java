// Stand-in for ZIM's native engine and IM server, part 4: groups (create, join, leave, dismiss,
// invite, kick, owner, info, alias, verify modes, applications, mute, attributes, members, lists,
// counts, receipts, search). Group messages themselves go through EngineChat.send.
package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMEngine.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.LongConsumer;

/**
 * Keeps groups and dismissed group IDs in static collections inside this Java process, together
 * with a list of join applications and invitations that stays after they are decided, and reset
 * clears all three. Each public method answers at once through the matching cb callback on the
 * caller's handle with request number rq. Most methods validate through check, where a smaller
 * role number means more power. They then change the Group and Member objects and send events to
 * members through toUser or toMembers. Adding or removing a member also creates, updates or
 * disables that user's group conversation in EngineChat. canSend, which other code can call before
 * a group message is sent, compares member and group mute end times with the current clock, and an
 * end time of -1 never runs out.
 */
final class EngineGroups {

    static final int NOT_IN = 6000521, ALREADY_IN = 6000522, NOT_EXIST = 6000523, EXISTS = 6000524, FULL = 6000525,
            ATTR_NOT_EXIST = 6000526, DISMISSED = 6000527, NO_AUTHORITY = 6000541, FORBID_JOIN = 6000542,
            NEED_APPLY_JOIN = 6000543, NEED_APPLY_INVITE = 6000544;
    static final int OWNER = 1, ADMIN = 2, MEMBER = 3;

    static final class Member {
        final String id;
        String nickname = "", operator = "";
        int role = MEMBER, enterType;
        long muteExpire, enterTime;

        Member(String id) {
            this.id = id;
        }
    }

    static final class Group {
        final String id;
        String name, avatar, notice = "";
        long createTime, muteExpire;
        int maxMembers = 500, joinMode, inviteMode, beInviteMode, muteMode;
        ArrayList<Integer> muteRoles = new ArrayList<>();
        final LinkedHashMap<String, String> attrs = new LinkedHashMap<>();
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
        final Map<String, String> aliases = new HashMap<>();

        Group(String id, String name, String avatar) {
            this.id = id;
            this.name = nz(name);
            this.avatar = nz(avatar);
            createTime = now();
        }
    }

    /** A join application (type 1) or an invitation waiting for the invitee (type 2). */
    static final class Application {
        final ZIMGenGroupInfo group;
        final String user, inviter;
        final int type;
        int state = 1; // WAITING
        long createTime, updateTime;
        String wording, operator = "";

        Application(Group g, String user, String inviter, int type, String wording) {
            group = base(g);
            this.user = user;
            this.inviter = inviter;
            this.type = type;
            this.wording = nz(wording);
            createTime = updateTime = now();
        }
    }

    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final Set<String> dismissed = new HashSet<>();
    static final List<Application> apps = new ArrayList<>();

    private EngineGroups() {
    }

    static void reset() {
        groups.clear();
        dismissed.clear();
        apps.clear();
    }

    // ---- views ----

    static ZIMGenGroupInfo base(Group g) {
        return new ZIMGenGroupInfo(g.id, g.name, g.avatar, false);
    }

    private static ZIMGenGroupMuteInfo muteInfo(Group g) {
        ZIMGenGroupMuteInfo m = new ZIMGenGroupMuteInfo();
        m.Mode = g.muteMode;
        m.ExpiredTimestamp = g.muteExpire;
        m.Roles = new ArrayList<>(g.muteRoles);
        return m;
    }

    private static ZIMGenGroupVerifyInfo verify(Group g) {
        ZIMGenGroupVerifyInfo v = new ZIMGenGroupVerifyInfo();
        v.JoinMode = g.joinMode;
        v.InviteMode = g.inviteMode;
        v.BeInviteMode = g.beInviteMode;
        return v;
    }

    static ZIMGenFullGroupInfo full(Group g, String viewer) {
        ZIMGenFullGroupInfo f = new ZIMGenFullGroupInfo();
        if (g == null) return f;
        f.BaseInfo = base(g);
        f.GroupNotice = g.notice;
        f.GroupAttributes = new HashMap<>(g.attrs);
        EngineChat.Conv c = EngineChat.conv(known(viewer), g.id, EngineChat.GROUP);
        f.NotificationStatus = c == null ? 1 : c.notify;
        f.MuteInfo = muteInfo(g);
        f.VerifyInfo = verify(g);
        f.GroupAlias = nz(g.aliases.get(viewer));
        f.CreateTime = g.createTime;
        f.MaxMemberCount = g.maxMembers;
        return f;
    }

    private static ZIMGenGroupMemberSimpleInfo simple(Group g, String userID) {
        ZIMGenGroupMemberSimpleInfo s = new ZIMGenGroupMemberSimpleInfo();
        Member m = g.members.get(userID);
        s.BaseInfo = userInfo(userID, 4);
        s.MemberNickname = m == null ? "" : m.nickname;
        s.MemberRole = m == null ? MEMBER : m.role;
        s.IsNullFromJava = empty(userID);
        return s;
    }

    static ZIMGenGroupMemberInfo member(Group g, Member m) {
        ZIMGenGroupMemberInfo i = new ZIMGenGroupMemberInfo();
        i.UserInfo = userInfo(m.id, 3);
        i.MemberNickName = m.nickname;
        i.MemberRole = m.role;
        i.MemberAvatarUrl = i.UserInfo.UserAvatarUrl;
        i.MuteExpiredTimestamp = m.muteExpire;
        i.GroupEnterInfo = new ZIMGenGroupEnterInfo(m.enterTime, m.enterType, simple(g, m.operator));
        return i;
    }

    private static ArrayList<ZIMGenGroupMemberInfo> members(Group g, List<String> ids) {
        ArrayList<ZIMGenGroupMemberInfo> l = new ArrayList<>();
        for (String id : ids) if (g.members.containsKey(id)) l.add(member(g, g.members.get(id)));
        return l;
    }

    private static ZIMGenGroupOperatedInfo op(Group g, String userID) {
        ZIMGenGroupOperatedInfo o = new ZIMGenGroupOperatedInfo();
        Member m = g.members.get(userID);
        o.UserId = userID;
        o.UserName = userInfo(userID, 1).UserName;
        o.MemberNickName = m == null ? "" : m.nickname;
        o.MemberRole = m == null ? MEMBER : m.role;
        return o;
    }

    /** The group side of a group conversation's description. */
    static void describe(User u, String groupID, ZIMGenConversation c) {
        Group g = groups.get(groupID);
        Member m = g == null ? null : g.members.get(u.id);
        c.ConversationName = g == null ? groupID : g.name;
        c.ConversationAvatarUrl = g == null ? "" : g.avatar;
        c.ConversationAlias = g == null ? "" : nz(g.aliases.get(u.id));
        c.GroupIsDisabled = c.IsConversationDisabled = m == null;
        c.GroupMutedExpiredTime = g == null || g.muteMode == 0 ? 0 : g.muteExpire;
        c.SelfMuteExpiredTime = m == null ? 0 : m.muteExpire;
    }

    static List<String> memberIDs(String groupID) {
        Group g = groups.get(groupID);
        return g == null ? new ArrayList<>() : new ArrayList<>(g.members.keySet());
    }

    static int role(String groupID, String userID) {
        Group g = groups.get(groupID);
        Member m = g == null ? null : g.members.get(userID);
        return m == null ? 0 : m.role;
    }

    private static boolean active(long expire) {
        return expire == -1 || expire > System.currentTimeMillis();
    }

    static int canSend(String userID, String groupID) {
        Group g = groups.get(groupID);
        Member m = g == null ? null : g.members.get(userID);
        if (g == null) return dismissed.contains(groupID) ? DISMISSED : NOT_EXIST;
        if (m == null) return NOT_IN;
        boolean groupMute = g.muteMode != 0 && active(g.muteExpire)
                && (g.muteMode == 1 ? m.role == MEMBER : g.muteMode == 2 ? m.role != OWNER : g.muteRoles.contains(m.role));
        return active(m.muteExpire) || groupMute ? 6000231 /* MESSAGE_MUTED */ : OK;
    }

    private static void toMembers(Group g, long except, LongConsumer f) {
        toUsers(new ArrayList<>(g.members.keySet()), except, f);
    }

    // ---- membership ----

    /** Common checks: logged in, group exists, u is a member (with at least role minRole). */
    private static int check(User u, Group g, String groupID, int minRole) {
        if (u == null) return NOT_LOGGED;
        if (g == null) return dismissed.contains(groupID) ? DISMISSED : NOT_EXIST;
        Member m = g.members.get(u.id);
        return m == null ? NOT_IN : m.role > minRole ? NO_AUTHORITY : OK;
    }

    private static void add(Group g, String userID, int enterType, String operator) {
        Member m = new Member(userID);
        m.enterType = enterType;
        m.enterTime = now();
        m.operator = nz(operator);
        g.members.put(userID, m);
        boolean[] added = new boolean[1];
        EngineChat.Conv c = EngineChat.ensure(user(userID), g.id, EngineChat.GROUP, added);
        EngineChat.changed(user(userID), c, added[0] ? 0 : 1, 0);
    }

    /** Events for users who entered: they get onGroupStateChanged, the others a member change. */
    private static void entered(Group g, List<String> ids, int event, String operator) {
        ZIMGenGroupOperatedInfo o = op(g, operator);
        ArrayList<ZIMGenGroupMemberInfo> infos = members(g, ids);
        for (String id : ids) {
            ZIMGenFullGroupInfo f = full(g, id);
            toUser(id, 0, x -> cb.onGroupStateChanged(x, 1 /* ENTER */, event, o, f));
        }
        List<String> others = new ArrayList<>(g.members.keySet());
        others.removeAll(ids);
        toUsers(others, 0, x -> cb.onGroupMemberStateChanged(x, 1 /* ENTER */, event, infos, o, g.id));
    }

    /** Removes members (LEFT 5, KICKED_OUT 6, DISMISSED 2) with the matching events. */
    private static void removed(Group g, List<String> ids, int event, String operator) {
        ZIMGenGroupOperatedInfo o = op(g, operator);
        ArrayList<ZIMGenGroupMemberInfo> infos = members(g, ids);
        for (String id : ids) {
            ZIMGenFullGroupInfo f = full(g, id);
            g.members.remove(id);
            toUser(id, 0, x -> cb.onGroupStateChanged(x, 0 /* QUIT */, event, o, f));
            EngineChat.Conv c = EngineChat.conv(known(id), g.id, EngineChat.GROUP);
            if (c != null) EngineChat.changed(known(id), c, 2 /* DISABLED */, 0);
        }
        if (event != 2) toMembers(g, 0, x -> cb.onGroupMemberStateChanged(x, 0 /* QUIT */, event, infos, o, g.id));
    }

    static void createGroup(long h, ZIMGenGroupInfo info, ArrayList<String> userIDs, ZIMGenGroupAdvancedConfig cfg, int rq) {
        User u = me(h);
        String id = info == null || empty(info.GroupId) ? "group" + newId() : info.GroupId;
        int e = u == null ? NOT_LOGGED : info == null || info.IsNullFromJava ? PARAMS_INVALID : groups.containsKey(id) || dismissed.contains(id) ? EXISTS : OK;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        Group g = null;
        List<String> in = new ArrayList<>();
        if (e == OK) {
            g = new Group(id, empty(info.GroupName) ? id : info.GroupName, info.GroupAvatarUrl);
            if (cfg != null && !cfg.IsNullFromJava) {
                g.notice = nz(cfg.GroupNotice);
                if (cfg.GroupAttributes != null) g.attrs.putAll(cfg.GroupAttributes);
                if (cfg.MaxMemberCount > 0) g.maxMembers = cfg.MaxMemberCount;
                g.joinMode = cfg.JoinMode;
                g.inviteMode = cfg.InviteMode;
                g.beInviteMode = cfg.BeInviteMode;
            }
            groups.put(id, g);
            add(g, u.id, 1 /* CREATED */, u.id);
            g.members.get(u.id).role = OWNER;
            in.add(u.id);
            for (String m : ids(userIDs)) {
                if (m.equals(u.id)) continue;
                if (known(m) == null) errors.add(errorUser(m, USER_NOT_EXIST));
                else if (g.members.size() >= g.maxMembers) errors.add(errorUser(m, FULL));
                else {
                    add(g, m, 4 /* INVITED */, u.id);
                    in.add(m);
                }
            }
        }
        cb.onGroupCreated(h, full(g, u == null ? "" : u.id), g == null ? null : members(g, in), errors, err(e), rq);
        if (g == null) return;
        ZIMGenGroupOperatedInfo o = op(g, u.id);
        for (String m : in) {
            ZIMGenFullGroupInfo f = full(g, m);
            toUser(m, 0, x -> cb.onGroupStateChanged(x, 1 /* ENTER */, 1 /* CREATED */, o, f));
        }
    }

    /** A group no client created is one the app's back end set up on the server: the first join
     *  finds it there (open to anyone, no owner). A dismissed group stays gone. */
    static void joinGroup(long h, String id, int rq) {
        User u = me(h);
        if (u != null && !empty(id) && !groups.containsKey(id) && !dismissed.contains(id)) groups.put(id, new Group(id, id, ""));
        Group g = id == null ? null : groups.get(id);
        int e = u == null ? NOT_LOGGED : empty(id) ? PARAMS_INVALID : g == null ? DISMISSED
                : g.members.containsKey(u.id) ? ALREADY_IN : g.joinMode == 2 ? FORBID_JOIN : g.joinMode == 1 ? NEED_APPLY_JOIN
                : g.members.size() >= g.maxMembers ? FULL : OK;
        if (e == OK) add(g, u.id, 3 /* JOINED */, u.id);
        cb.onGroupJoined(h, full(g, u == null ? "" : u.id), err(e), rq);
        if (e == OK) entered(g, List.of(u.id), 3 /* JOINED */, u.id);
    }

    /** An owner who leaves hands the group to the longest-standing member; the last one out
     *  dismisses it. */
    static void leaveGroup(long h, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        cb.onGroupLeft(h, nz(id), err(e), rq);
        if (e != OK) return;
        boolean owner = g.members.get(u.id).role == OWNER;
        removed(g, List.of(u.id), 5 /* LEFT */, u.id);
        if (g.members.isEmpty()) {
            groups.remove(id);
            dismissed.add(id);
        } else if (owner) {
            Member next = g.members.values().iterator().next();
            next.role = OWNER;
            ArrayList<ZIMGenGroupMemberInfo> l = list(member(g, next));
            ZIMGenGroupOperatedInfo o = op(g, next.id);
            toMembers(g, 0, x -> cb.onGroupMemberInfoUpdated(x, l, o, g.id));
        }
    }

    static void dismissGroup(long h, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, OWNER);
        cb.onGroupDismissed(h, nz(id), err(e), rq);
        if (e != OK) return;
        ZIMGenGroupOperatedInfo o = op(g, u.id);
        groups.remove(id);
        dismissed.add(id);
        for (String m : new ArrayList<>(g.members.keySet())) {
            ZIMGenFullGroupInfo f = full(g, m);
            g.members.remove(m);
            toUser(m, 0, x -> cb.onGroupStateChanged(x, 0 /* QUIT */, 2 /* DISMISSED */, o, f));
            EngineChat.Conv c = EngineChat.conv(known(m), id, EngineChat.GROUP);
            if (c != null) EngineChat.changed(known(m), c, 2 /* DISABLED */, 0);
        }
    }

    static void inviteUsersIntoGroup(long h, ArrayList<String> userIDs, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        if (e == OK && g.inviteMode == 1 && g.members.get(u.id).role == MEMBER) e = NO_AUTHORITY;
        if (e == OK && (userIDs == null || userIDs.isEmpty())) e = PARAMS_INVALID;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<String> in = new ArrayList<>();
        if (e == OK) for (String m : ids(userIDs)) {
            int r = known(m) == null ? USER_NOT_EXIST : g.members.containsKey(m) ? ALREADY_IN : g.beInviteMode == 1 ? NEED_APPLY_INVITE
                    : g.members.size() >= g.maxMembers ? FULL : OK;
            if (r != OK) errors.add(errorUser(m, r));
            else {
                add(g, m, 4 /* INVITED */, u.id);
                in.add(m);
            }
        }
        cb.onGroupUsersInvited(h, nz(id), g == null ? null : members(g, in), errors, err(e), rq);
        if (!in.isEmpty()) entered(g, in, 4 /* INVITED */, u.id);
    }

    static void kickGroupMembers(long h, ArrayList<String> userIDs, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, ADMIN);
        if (e == OK && (userIDs == null || userIDs.isEmpty())) e = PARAMS_INVALID;
        ArrayList<String> kicked = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        if (e == OK) for (String m : ids(userIDs)) {
            Member x = g.members.get(m);
            if (x == null) errors.add(errorUser(m, NOT_IN));
            else if (m.equals(u.id) || x.role <= g.members.get(u.id).role) errors.add(errorUser(m, NO_AUTHORITY));
            else kicked.add(m);
        }
        cb.onGroupMemberKicked(h, nz(id), kicked, errors, err(e), rq);
        if (!kicked.isEmpty()) removed(g, kicked, 6 /* KICKED_OUT */, u.id);
    }

    /** Member changes (role, nickname, mute) go to every member. */
    private static void membersUpdated(Group g, List<String> ids, String operator) {
        ArrayList<ZIMGenGroupMemberInfo> l = members(g, ids);
        ZIMGenGroupOperatedInfo o = op(g, operator);
        toMembers(g, 0, x -> cb.onGroupMemberInfoUpdated(x, l, o, g.id));
    }

    static void transferGroupOwner(long h, String to, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, OWNER);
        if (e == OK && (empty(to) || to.equals(u.id))) e = PARAMS_INVALID;
        if (e == OK && !g.members.containsKey(to)) e = NOT_IN;
        if (e == OK) {
            g.members.get(u.id).role = MEMBER;
            g.members.get(to).role = OWNER;
        }
        cb.onGroupOwnerTransferred(h, nz(id), nz(to), err(e), rq);
        if (e == OK) membersUpdated(g, List.of(u.id, to), u.id);
    }

    // ---- group information ----

    static void updateGroupName(long h, String name, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        if (e == OK && empty(name)) e = PARAMS_INVALID;
        if (e == OK) g.name = name;
        cb.onGroupNameUpdated(h, nz(id), nz(name), err(e), rq);
        if (e != OK) return;
        ZIMGenGroupOperatedInfo o = op(g, u.id);
        toMembers(g, 0, x -> cb.onEventGroupNameUpdated(x, name, o, id));
    }

    static void updateGroupAvatarUrl(long h, String url, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        if (e == OK) g.avatar = nz(url);
        cb.onGroupAvatarUrlUpdated(h, nz(id), nz(url), err(e), rq);
        if (e != OK) return;
        ZIMGenGroupOperatedInfo o = op(g, u.id);
        toMembers(g, 0, x -> cb.onEventGroupAvatarUrlUpdated(x, nz(url), o, id));
    }

    static void updateGroupNotice(long h, String notice, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, ADMIN);
        if (e == OK) g.notice = nz(notice);
        cb.onGroupNoticeUpdated(h, nz(id), nz(notice), err(e), rq);
        if (e != OK) return;
        ZIMGenGroupOperatedInfo o = op(g, u.id);
        toMembers(g, 0, x -> cb.onEventGroupNoticeUpdated(x, nz(notice), o, id));
    }

    /** The alias is the caller's own name for the group. */
    static void updateGroupAlias(long h, String alias, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        if (e == OK) g.aliases.put(u.id, nz(alias));
        cb.onGroupAliasUpdated(h, nz(id), nz(alias), err(e), rq);
        if (e == OK) toUser(u.id, 0, x -> cb.onEventGroupAliasUpdated(x, nz(alias), u.id, id));
    }

    /** which: 0 join mode (0..2), 1 invite mode (0..1), 2 be-invite mode (0..1); owner/admin only. */
    private static int setMode(long h, int which, int mode, String id) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, ADMIN);
        if (e == OK && (mode < 0 || mode > (which == 0 ? 2 : 1))) e = PARAMS_INVALID;
        if (e != OK) return e;
        if (which == 0) g.joinMode = mode;
        else if (which == 1) g.inviteMode = mode;
        else g.beInviteMode = mode;
        ZIMGenGroupVerifyInfo v = verify(g);
        ZIMGenGroupOperatedInfo o = op(g, u.id);
        toMembers(g, 0, x -> cb.onGroupVerifyInfoUpdated(x, v, o, id));
        return OK;
    }

    static void updateGroupJoinMode(long h, int mode, String id, int rq) {
        cb.onGroupJoinModeUpdated(h, nz(id), mode, err(setMode(h, 0, mode, id)), rq);
    }

    static void updateGroupInviteMode(long h, int mode, String id, int rq) {
        cb.onGroupInviteModeUpdated(h, nz(id), mode, err(setMode(h, 1, mode, id)), rq);
    }

    static void updateGroupBeInviteMode(long h, int mode, String id, int rq) {
        cb.onGroupBeInviteModeUpdated(h, nz(id), mode, err(setMode(h, 2, mode, id)), rq);
    }

    static void queryGroupInfo(long h, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = u == null ? NOT_LOGGED : g == null ? (dismissed.contains(id) ? DISMISSED : NOT_EXIST) : OK;
        cb.onGroupInfoQueried(h, full(g, u == null ? "" : u.id), err(e), rq);
    }

    // ---- applications ----

    private static ZIMGenGroupApplicationInfo view(Application a, String viewer) {
        ZIMGenGroupApplicationInfo i = new ZIMGenGroupApplicationInfo();
        boolean invitee = a.type == 2 && viewer.equals(a.user);
        i.GroupInfo = a.group;
        i.ApplyUser = userInfo(invitee ? a.inviter : a.user, 1);
        i.Type = invitee ? 3 /* BE_INVITE */ : a.type;
        i.State = a.state;
        i.CreateTime = a.createTime;
        i.UpdateTime = a.updateTime;
        i.Wording = a.wording;
        Group g = groups.get(a.group.GroupId);
        i.OperatedUser = g == null || empty(a.operator) ? null : simple(g, a.operator);
        return i;
    }

    /** Who sees an application: its user, the inviter, and the group's owner and admins. */
    private static List<String> concerned(Application a) {
        List<String> l = new ArrayList<>(List.of(a.user));
        if (!empty(a.inviter)) l.add(a.inviter);
        Group g = groups.get(a.group.GroupId);
        if (g != null && a.type == 1) for (Member m : g.members.values()) if (m.role <= ADMIN) l.add(m.id);
        return l;
    }

    private static void appEvent(Application a, boolean added) {
        for (String id : new HashSet<>(concerned(a))) {
            ArrayList<ZIMGenGroupApplicationInfo> l = list(view(a, id));
            toUser(id, 0, x -> {
                if (added) cb.onGroupApplicationListChanged(x, l, 0 /* ADDED */);
                else cb.onGroupApplicationUpdated(x, l);
            });
        }
    }

    private static Application pending(String groupID, String user, String inviter, int type) {
        for (Application a : apps)
            if (a.state == 1 && a.type == type && a.group.GroupId.equals(groupID) && a.user.equals(user) && (inviter == null || inviter.equals(a.inviter))) return a;
        return null;
    }

    /** Open groups take the applicant at once; AUTH groups keep a waiting application. */
    static void sendGroupJoinApplication(long h, String id, ZIMGenGroupJoinApplicationSendConfig cfg, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = u == null ? NOT_LOGGED : g == null ? (dismissed.contains(id) ? DISMISSED : NOT_EXIST)
                : g.members.containsKey(u.id) ? ALREADY_IN : g.joinMode == 2 ? FORBID_JOIN : g.members.size() >= g.maxMembers ? FULL : OK;
        Application a = null;
        if (e == OK && g.joinMode == 0) add(g, u.id, 3 /* JOINED */, u.id);
        else if (e == OK && pending(id, u.id, null, 1) == null) apps.add(a = new Application(g, u.id, "", 1, cfg == null ? "" : cfg.Wording));
        cb.onGroupJoinApplicationSent(h, nz(id), err(e), rq);
        if (e == OK && g.joinMode == 0) entered(g, List.of(u.id), 3 /* JOINED */, u.id);
        if (a != null) appEvent(a, true);
    }

    private static void decide(long h, String user, String inviter, String id, int type, boolean accept, boolean byInvitee, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = byInvitee ? (u == null ? NOT_LOGGED : g == null ? NOT_EXIST : OK) : check(u, g, id, ADMIN);
        Application a = e == OK ? pending(id, byInvitee ? u.id : user, byInvitee ? inviter : null, type) : null;
        if (e == OK && a == null) e = PARAMS_INVALID;
        if (e == OK && accept && g.members.containsKey(a.user)) e = ALREADY_IN;
        if (e == OK) {
            a.state = accept ? 2 : 3;
            a.updateTime = now();
            a.operator = u.id;
            if (accept) add(g, a.user, type == 1 ? 2 /* JOIN_APPLY */ : 5 /* INVITE_APPLY */, u.id);
        }
        if (type == 1 && accept) cb.onGroupJoinApplicationAccepted(h, nz(id), nz(user), err(e), rq);
        else if (type == 1) cb.onGroupJoinApplicationRejected(h, nz(id), nz(user), err(e), rq);
        else if (accept) cb.onGroupInviteApplicationsAccepted(h, full(g, u == null ? "" : u.id), nz(inviter), err(e), rq);
        else cb.onGroupInviteApplicationsRejected(h, nz(id), nz(inviter), err(e), rq);
        if (e != OK) return;
        appEvent(a, false);
        if (accept) entered(g, List.of(a.user), type == 1 ? 3 /* JOINED */ : 4 /* INVITED */, u.id);
    }

    static void acceptGroupJoinApplication(long h, String user, String id, ZIMGenGroupJoinApplicationAcceptConfig cfg, int rq) {
        decide(h, user, null, id, 1, true, false, rq);
    }

    static void rejectGroupJoinApplication(long h, String user, String id, ZIMGenGroupJoinApplicationRejectConfig cfg, int rq) {
        decide(h, user, null, id, 1, false, false, rq);
    }

    static void acceptGroupInviteApplication(long h, String inviter, String id, ZIMGenGroupInviteApplicationAcceptConfig cfg, int rq) {
        decide(h, null, inviter, id, 2, true, true, rq);
    }

    static void rejectGroupInviteApplication(long h, String inviter, String id, ZIMGenGroupInviteApplicationRejectConfig cfg, int rq) {
        decide(h, null, inviter, id, 2, false, true, rq);
    }

    static void sendGroupInviteApplications(long h, ArrayList<String> userIDs, String id, ZIMGenGroupInviteApplicationSendConfig cfg, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        if (e == OK && g.inviteMode == 1 && g.members.get(u.id).role == MEMBER) e = NO_AUTHORITY;
        if (e == OK && (userIDs == null || userIDs.isEmpty())) e = PARAMS_INVALID;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<Application> made = new ArrayList<>();
        if (e == OK) for (String m : ids(userIDs)) {
            int r = known(m) == null ? USER_NOT_EXIST : g.members.containsKey(m) ? ALREADY_IN : OK;
            if (r != OK) errors.add(errorUser(m, r));
            else if (pending(id, m, u.id, 2) == null) {
                Application a = new Application(g, m, u.id, 2, cfg == null ? "" : cfg.Wording);
                apps.add(a);
                made.add(a);
            }
        }
        cb.onGroupInviteApplicationsSent(h, nz(id), errors, err(e), rq);
        for (Application a : made) appEvent(a, true);
    }

    static void queryGroupApplicationList(long h, ZIMGenGroupApplicationListQueryConfig cfg, int rq) {
        User u = me(h);
        List<ZIMGenGroupApplicationInfo> all = new ArrayList<>();
        if (u != null) for (int i = apps.size() - 1; i >= 0; i--)
            if (concerned(apps.get(i)).contains(u.id)) all.add(view(apps.get(i), u.id));
        long[] next = new long[1];
        ArrayList<ZIMGenGroupApplicationInfo> out = page(all, cfg == null ? 0 : cfg.NextFlag, cfg == null ? 0 : cfg.Count, next);
        cb.onGroupApplicationListQueried(h, out, (int) next[0], err(u == null ? NOT_LOGGED : OK), rq);
    }

    // ---- mute ----

    /** Mute end time: a duration of 0 or -1 (the configs' default and ZIM's "for ever") never
     *  ends. */
    static long until(int durationSec) {
        return durationSec <= 0 ? -1 : now() + durationSec * 1000L;
    }

    static void muteGroup(long h, boolean mute, String id, ZIMGenGroupMuteConfig cfg, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, ADMIN);
        boolean none = cfg == null || cfg.IsNullFromJava;
        if (e == OK && mute && !none && (cfg.Mode < 1 || cfg.Mode > 3)) e = PARAMS_INVALID;
        if (e == OK) {
            g.muteMode = mute ? (none ? 2 : cfg.Mode) : 0;
            g.muteExpire = mute ? (none ? -1 : until(cfg.Duration)) : 0;
            g.muteRoles = mute && !none && cfg.Roles != null ? new ArrayList<>(cfg.Roles) : new ArrayList<>();
        }
        cb.onGroupMuted(h, nz(id), mute, g == null ? null : muteInfo(g), err(e), rq);
        if (e != OK) return;
        ZIMGenGroupMuteInfo mi = muteInfo(g);
        ZIMGenGroupOperatedInfo o = op(g, u.id);
        toMembers(g, 0, x -> cb.onGroupMuteInfoUpdated(x, mi, o, id));
    }

    static void muteGroupMemberList(long h, boolean mute, ArrayList<String> userIDs, String id, ZIMGenGroupMemberMuteConfig cfg, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, ADMIN);
        int duration = cfg == null || cfg.IsNullFromJava ? -1 : cfg.Duration;
        if (e == OK && (userIDs == null || userIDs.isEmpty())) e = PARAMS_INVALID;
        ArrayList<String> done = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        if (e == OK) for (String m : ids(userIDs)) {
            Member x = g.members.get(m);
            if (x == null) errors.add(errorUser(m, NOT_IN));
            else if (x.role <= g.members.get(u.id).role) errors.add(errorUser(m, NO_AUTHORITY));
            else {
                x.muteExpire = mute ? until(duration) : 0;
                done.add(m);
            }
        }
        cb.onGroupMemberListMuted(h, nz(id), mute, duration, done, errors, err(e), rq);
        if (!done.isEmpty()) membersUpdated(g, done, u.id);
    }

    static void queryGroupMemberMutedList(long h, String id, ZIMGenGroupMemberMutedListQueryConfig cfg, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        List<ZIMGenGroupMemberInfo> all = new ArrayList<>();
        if (e == OK) for (Member m : g.members.values()) if (active(m.muteExpire)) all.add(member(g, m));
        long[] next = new long[1];
        ArrayList<ZIMGenGroupMemberInfo> out = page(all, cfg == null ? 0 : cfg.NextFlag, cfg == null ? 0 : cfg.Count, next);
        cb.onGroupMemberMutedListQueried(h, nz(id), next[0], out, err(e), rq);
    }

    // ---- attributes ----

    private static void attrsUpdated(Group g, String operator, int action, HashMap<String, String> changed) {
        ZIMGenGroupAttributesUpdateInfo i = new ZIMGenGroupAttributesUpdateInfo();
        i.Action = action;
        i.GroupAttributes = changed;
        ArrayList<ZIMGenGroupAttributesUpdateInfo> l = list(i);
        ZIMGenGroupOperatedInfo o = op(g, operator);
        toMembers(g, 0, x -> cb.onGroupAttributesUpdated(x, l, o, g.id));
    }

    static void setGroupAttributes(long h, HashMap<String, String> attrs, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        if (e == OK && (attrs == null || attrs.isEmpty())) e = PARAMS_INVALID;
        if (e == OK) g.attrs.putAll(attrs);
        cb.onGroupAttributesOperated(h, nz(id), new ArrayList<>(), err(e), rq);
        if (e == OK) attrsUpdated(g, u.id, 0 /* SET */, new HashMap<>(attrs));
    }

    static void deleteGroupAttributes(long h, ArrayList<String> keys, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        if (e == OK && (keys == null || keys.isEmpty())) e = PARAMS_INVALID;
        ArrayList<String> failed = new ArrayList<>();
        HashMap<String, String> gone = new HashMap<>();
        if (e == OK) for (String k : ids(keys)) {
            if (g.attrs.containsKey(k)) gone.put(k, g.attrs.remove(k));
            else failed.add(k);
        }
        if (e == OK && gone.isEmpty()) e = ATTR_NOT_EXIST;
        cb.onGroupAttributesOperated(h, nz(id), failed, err(e), rq);
        if (!gone.isEmpty()) attrsUpdated(g, u.id, 1 /* DELETE */, gone);
    }

    static void queryGroupAttributes(long h, ArrayList<String> keys, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        HashMap<String, String> out = new HashMap<>();
        if (e == OK) for (Map.Entry<String, String> a : g.attrs.entrySet())
            if (keys == null || keys.isEmpty() || keys.contains(a.getKey())) out.put(a.getKey(), a.getValue());
        cb.onGroupAttributesQueried(h, nz(id), out, err(e), rq);
    }

    static void queryGroupAllAttributes(long h, String id, int rq) {
        queryGroupAttributes(h, null, id, rq);
    }

    // ---- members ----

    static void setGroupMemberRole(long h, int role, String forUser, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, OWNER);
        if (e == OK && (role != ADMIN && role != MEMBER || empty(forUser) || forUser.equals(u.id))) e = PARAMS_INVALID;
        if (e == OK && !g.members.containsKey(forUser)) e = NOT_IN;
        if (e == OK) g.members.get(forUser).role = role;
        cb.onGroupMemberRoleUpdated(h, nz(id), nz(forUser), role, err(e), rq);
        if (e == OK) membersUpdated(g, List.of(forUser), u.id);
    }

    /** Members name themselves; owner and admins may name members below them. */
    static void setGroupMemberNickname(long h, String nickname, String forUser, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        Member x = e == OK ? g.members.get(forUser) : null;
        if (e == OK && x == null) e = NOT_IN;
        if (e == OK && !forUser.equals(u.id) && x.role <= g.members.get(u.id).role) e = NO_AUTHORITY;
        if (e == OK) x.nickname = nz(nickname);
        cb.onGroupMemberNicknameUpdated(h, nz(id), nz(forUser), nz(nickname), err(e), rq);
        if (e == OK) membersUpdated(g, List.of(forUser), u.id);
    }

    static void queryGroupMemberInfo(long h, String forUser, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        if (e == OK && !g.members.containsKey(forUser)) e = NOT_IN;
        cb.onGroupMemberInfoQueried(h, nz(id), e == OK ? member(g, g.members.get(forUser)) : null, err(e), rq);
    }

    private static ZIMGenGroup group(Group g, String viewer) {
        ZIMGenGroup x = new ZIMGenGroup();
        x.BaseInfo = base(g);
        x.NotificationStatus = full(g, viewer).NotificationStatus;
        x.GroupAlias = nz(g.aliases.get(viewer));
        return x;
    }

    static void queryGroupList(long h, int rq) {
        User u = me(h);
        ArrayList<ZIMGenGroup> out = new ArrayList<>();
        if (u != null) for (Group g : groups.values()) if (g.members.containsKey(u.id)) out.add(group(g, u.id));
        cb.onGroupListQueried(h, out, 0, err(u == null ? NOT_LOGGED : OK), rq);
    }

    /** The caller's groups that also have all of config.UserIDs, a page of count. */
    static void queryGroupListByCount(long h, int count, ZIMGenGroupListQueryConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : count <= 0 ? PARAMS_INVALID : OK;
        List<ZIMGenGroup> all = new ArrayList<>();
        List<String> with = cfg == null || cfg.UserIDs == null ? List.of() : cfg.UserIDs;
        if (e == OK) for (Group g : groups.values())
            if (g.members.containsKey(u.id) && g.members.keySet().containsAll(with)) all.add(group(g, u.id));
        long[] next = new long[1];
        ArrayList<ZIMGenGroup> out = page(all, e == OK && cfg != null ? cfg.NextFlag : 0, count, next);
        cb.onGroupListQueried(h, out, next[0], err(e), rq);
    }

    static void queryGroupMemberList(long h, String id, ZIMGenGroupMemberQueryConfig cfg, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        long[] next = new long[1];
        ArrayList<String> page = e == OK ? page(new ArrayList<>(g.members.keySet()), cfg == null ? 0 : cfg.NextFlag, cfg == null ? 0 : cfg.Count, next) : new ArrayList<>();
        cb.onGroupMemberListQueried(h, nz(id), g == null ? null : members(g, page), (int) next[0], err(e), rq);
    }

    static void queryGroupMemberCount(long h, String id, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        cb.onGroupMemberCountQueried(h, nz(id), e == OK ? g.members.size() : 0, err(e), rq);
    }

    /** Members who read (filter 0) or have not read (1) a group message sent with a receipt. */
    private static void receiptMembers(long h, ZIMGenMessage m, String id, int filter, int nextFlag, int count, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        ZIMGenMessage x = e == OK ? EngineChat.find(u, m) : null;
        if (e == OK && (x == null || x.ReceiptStatus == 0 || !x.SenderUserId.equals(u.id) || filter < 0 || filter > 1)) e = PARAMS_INVALID;
        List<String> all = new ArrayList<>();
        if (e == OK) {
            Map<String, Long> read = EngineChat.readers.getOrDefault(x.MessageID, Map.of());
            for (String id2 : g.members.keySet())
                if (!id2.equals(u.id) && read.containsKey(id2) == (filter == 0)) all.add(id2);
        }
        long[] next = new long[1];
        ArrayList<String> page = page(all, nextFlag, count, next);
        cb.onGroupMessageReceiptMemberListQueried(h, nz(id), g == null ? null : members(g, page), (int) next[0], err(e), rq);
    }

    static void queryGroupMessageReceiptReadMemberList(long h, ZIMGenMessage m, String id, ZIMGenGroupMessageReceiptMemberQueryConfig cfg, int rq) {
        receiptMembers(h, m, id, 0, cfg == null ? 0 : cfg.NextFlag, cfg == null ? 0 : cfg.Count, rq);
    }

    static void queryGroupMessageReceiptUnReadMemberList(long h, ZIMGenMessage m, String id, ZIMGenGroupMessageReceiptMemberQueryConfig cfg, int rq) {
        receiptMembers(h, m, id, 1, cfg == null ? 0 : cfg.NextFlag, cfg == null ? 0 : cfg.Count, rq);
    }

    static void queryGroupMessageReceiptMemberList(long h, ZIMGenMessage m, String id, int status, ZIMGenGroupMessageReceiptMemberListQueryConfig cfg, int rq) {
        receiptMembers(h, m, id, cfg == null ? 0 : cfg.FilterType, cfg == null ? 0 : cfg.NextFlag, 0, rq);
    }

    // ---- search ----

    private static boolean memberMatches(Member m, List<String> words, boolean nickname) {
        return matches(userInfo(m.id, 1).UserName, words) || (nickname && matches(m.nickname, words));
    }

    static void searchGroups(long h, ZIMGenGroupSearchConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : cfg == null || cfg.Count <= 0 || cfg.Keywords == null || cfg.Keywords.isEmpty() ? PARAMS_INVALID : OK;
        List<ZIMGenGroupSearchInfo> all = new ArrayList<>();
        if (e == OK) for (Group g : groups.values()) {
            if (!g.members.containsKey(u.id)) continue;
            ZIMGenGroupSearchInfo si = new ZIMGenGroupSearchInfo();
            si.GroupInfo = base(g);
            si.UserList = new ArrayList<>();
            if (cfg.IsAlsoMatchGroupMemberUserName || cfg.IsAlsoMatchGroupMemberNickname)
                for (Member m : g.members.values())
                    if (memberMatches(m, cfg.Keywords, cfg.IsAlsoMatchGroupMemberNickname)
                            && (cfg.IsAlsoMatchGroupMemberUserName || matches(m.nickname, cfg.Keywords))) si.UserList.add(member(g, m));
            if (matches(g.name, cfg.Keywords) || !si.UserList.isEmpty()) all.add(si);
        }
        long[] next = new long[1];
        ArrayList<ZIMGenGroupSearchInfo> out = page(all, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.Count : 0, next);
        cb.onGroupsSearched(h, out, (int) next[0], err(e), rq);
    }

    static void searchGroupMembers(long h, String id, ZIMGenGroupMemberSearchConfig cfg, int rq) {
        User u = me(h);
        Group g = id == null ? null : groups.get(id);
        int e = check(u, g, id, MEMBER);
        if (e == OK && (cfg == null || cfg.Count <= 0 || cfg.Keywords == null || cfg.Keywords.isEmpty())) e = PARAMS_INVALID;
        List<ZIMGenGroupMemberInfo> all = new ArrayList<>();
        if (e == OK) for (Member m : g.members.values())
            if (memberMatches(m, cfg.Keywords, cfg.IsAlsoMatchGroupMemberNickname)) all.add(member(g, m));
        long[] next = new long[1];
        ArrayList<ZIMGenGroupMemberInfo> out = page(all, e == OK ? cfg.NextFlag : 0, e == OK ? cfg.Count : 0, next);
        cb.onGroupMembersSearched(h, nz(id), out, (int) next[0], err(e), rq);
    }
}
