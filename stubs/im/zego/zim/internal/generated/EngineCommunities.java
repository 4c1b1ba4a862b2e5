// Stand-in for ZIM's native engine and IM server, part 6: communities (create, join, leave,
// dismiss, info, attributes, notification status, members and roles, owner, channels, mute).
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
 * Keeps every community in a static insertion-ordered map and remembers dismissed IDs in a set,
 * all inside this Java process, with reset clearing both. Each public method answers at once
 * through the matching cb callback on the caller's handle, carrying the request number rq. Most
 * methods first run check, which covers login, existence (telling dismissed apart from never
 * created) and a role ceiling, where a smaller number means more power. They then change the
 * Community, Member or Channel objects and push events to the affected members through toUser or
 * toUsers. Creating a community makes the caller its owner and adds a "general" channel, which
 * dismissCommunityChannel refuses to remove. Mute end times come from EngineGroups.until and are
 * compared with the current clock each time they are read.
 */
final class EngineCommunities {

    static final int EXISTS = 6001003, NOT_EXIST = 6001004, NOT_IN = 6001005, ALREADY_IN = 6001006, AUTHORITY = 6001007,
            WAS_DISMISSED = 6001011, OWNER_CANNOT_QUIT = 6001031, MEMBER_LIMIT = 6001032, OWNER_ONLY = 6001037,
            CHANNEL_EXISTS = 6001061, CHANNEL_NOT_EXIST = 6001062, GENERAL_CHANNEL = 6001065;
    static final int OWNER = 1, ADMIN = 2, MEMBER = 3;
    static final String GENERAL = "general";

    static final class Member {
        int role = MEMBER, enterType, muteType;
        long enterTime = now(), muteExpire;
        String operator = "", muteChannel = "";
    }

    static final class Channel {
        final String id, creator;
        int type, muteMode;
        String name, avatar, notice = "";
        long createTime = now(), muteExpire;
        ArrayList<Integer> muteRoles = new ArrayList<>();
        final HashMap<String, String> attrs = new HashMap<>();

        Channel(String id, int type, String name, String avatar, String creator) {
            this.id = id;
            this.type = type;
            this.name = nz(name);
            this.avatar = nz(avatar);
            this.creator = creator;
        }
    }

    static final class Community {
        final String id, creator;
        String name, avatar, notice = "";
        int maxMembers = 1000;
        final long createTime = now();
        final HashMap<String, String> attrs = new HashMap<>();
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
        final LinkedHashMap<String, Channel> channels = new LinkedHashMap<>();
        final Map<String, Integer> notify = new HashMap<>();

        Community(String id, String name, String avatar, String creator) {
            this.id = id;
            this.name = nz(name);
            this.avatar = nz(avatar);
            this.creator = creator;
        }
    }

    static final Map<String, Community> communities = new LinkedHashMap<>();
    static final Set<String> dismissed = new HashSet<>();

    private EngineCommunities() {
    }

    static void reset() {
        communities.clear();
        dismissed.clear();
    }

    // ---- views ----

    private static ZIMGenCommunityInfo base(Community c) {
        ZIMGenCommunityInfo i = new ZIMGenCommunityInfo();
        i.CommunityID = c.id;
        i.CommunityName = c.name;
        i.CommunityAvatarUrl = c.avatar;
        return i;
    }

    private static ZIMGenCommunityFullInfo full(Community c, String viewer) {
        ZIMGenCommunityFullInfo f = new ZIMGenCommunityFullInfo();
        if (c == null) return f;
        f.BaseInfo = base(c);
        f.CommunityNotice = c.notice;
        f.CommunityAttributes = new HashMap<>(c.attrs);
        f.CreateTime = c.createTime;
        f.CreatorUserID = c.creator;
        f.CurrentMemberCount = c.members.size();
        f.MaxMemberCount = c.maxMembers;
        f.NotificationStatus = c.notify.getOrDefault(viewer, 1);
        return f;
    }

    private static ZIMGenCommunity community(Community c) {
        ZIMGenCommunity x = new ZIMGenCommunity();
        x.BaseInfo = base(c);
        return x;
    }

    private static ZIMGenCommunityMemberInfo member(Community c, String id) {
        Member m = c.members.get(id);
        ZIMGenCommunityMemberInfo i = new ZIMGenCommunityMemberInfo();
        i.UserInfo = userInfo(id, 6);
        i.MemberRole = m.role;
        i.MuteInfo = new ZIMGenCommunityMemberMuteInfo();
        i.MuteInfo.MuteType = muted(m) ? m.muteType : 0;
        i.MuteInfo.ChannelID = m.muteChannel;
        i.MuteInfo.MuteExpiredTime = m.muteExpire;
        i.EnterInfo = new ZIMGenCommunityMemberEnterInfo();
        i.EnterInfo.EnterTime = m.enterTime;
        i.EnterInfo.EnterType = m.enterType;
        i.EnterInfo.OperatedUserID = m.operator;
        return i;
    }

    private static boolean muted(Member m) {
        return m.muteType != 0 && (m.muteExpire == -1 || m.muteExpire > System.currentTimeMillis());
    }

    private static ZIMGenCommunityChannelFullInfo channelFull(Community c, Channel ch) {
        ZIMGenCommunityChannelFullInfo f = new ZIMGenCommunityChannelFullInfo();
        f.BaseInfo = new ZIMGenCommunityChannelInfo();
        f.BaseInfo.ChannelID = ch.id;
        f.BaseInfo.ChannelType = ch.type;
        f.BaseInfo.ChannelName = ch.name;
        f.BaseInfo.ChannelAvatarUrl = ch.avatar;
        f.BaseInfo.CommunityID = c.id;
        f.CreateTime = ch.createTime;
        f.CreatorUserID = ch.creator;
        f.ChannelNotice = ch.notice;
        f.ChannelAttributes = new HashMap<>(ch.attrs);
        f.CurrentMemberCount = c.members.size();
        f.MuteInfo = new ZIMGenCommunityChannelMuteInfo();
        f.MuteInfo.Mode = ch.muteMode;
        f.MuteInfo.ExpiredTime = ch.muteExpire;
        f.MuteInfo.Roles = new ArrayList<>(ch.muteRoles);
        return f;
    }

    private static ZIMGenCommunityChannel channel(Community c, Channel ch, String viewer) {
        ZIMGenCommunityChannel x = new ZIMGenCommunityChannel();
        x.BaseInfo = channelFull(c, ch).BaseInfo;
        x.ChannelAttributes = new HashMap<>(ch.attrs);
        x.ConversationID = ch.id;
        x.NotificationStatus = c.notify.getOrDefault(viewer, 1);
        Member m = c.members.get(viewer);
        x.MutedExpiredTime = m != null && muted(m) && (m.muteType == 1 || ch.id.equals(m.muteChannel)) ? m.muteExpire : 0;
        return x;
    }

    private static void toMembers(Community c, LongConsumer f) {
        toUsers(new ArrayList<>(c.members.keySet()), 0, f);
    }

    private static void listChanged(Community c, String userID, int action) {
        ZIMGenCommunityChangeInfo i = new ZIMGenCommunityChangeInfo();
        i.Action = action;
        i.Community = community(c);
        ArrayList<ZIMGenCommunityChangeInfo> l = list(i);
        toUser(userID, 0, x -> cb.onCommunityListChanged(x, l));
    }

    /** Tells the other members that users entered (state 1) or left (state 0) with an action
     *  (JOINED 1, INVITED 2, LEFT 3, KICKED_OUT 4). */
    private static void memberStates(Community c, List<String> ids, Map<String, Integer> roles, int state, int action) {
        ArrayList<ZIMGenCommunityMemberStateChangeInfo> l = new ArrayList<>();
        for (String id : ids) {
            ZIMGenCommunityMemberStateChangeInfo i = new ZIMGenCommunityMemberStateChangeInfo();
            i.MemberInfo = new ZIMGenCommunityMemberSimpleInfo();
            i.MemberInfo.MemberRole = roles.getOrDefault(id, MEMBER);
            i.MemberInfo.UserInfo = userInfo(id, 7);
            i.State = state;
            i.Action = action;
            l.add(i);
        }
        List<String> others = new ArrayList<>(c.members.keySet());
        others.removeAll(ids);
        toUsers(others, 0, x -> cb.onCommunityMemberStateChanged(x, l, c.id));
    }

    private static void infoUpdated(Community c) {
        for (String id : c.members.keySet()) {
            ZIMGenCommunityFullInfoUpdateInfo i = new ZIMGenCommunityFullInfoUpdateInfo();
            i.CommunityInfo = full(c, id);
            ArrayList<ZIMGenCommunityFullInfoUpdateInfo> l = list(i);
            toUser(id, 0, x -> cb.onCommunityInfoUpdated(x, l));
        }
    }

    private static void membersUpdated(Community c, List<String> ids) {
        ArrayList<ZIMGenCommunityMemberInfoUpdateInfo> l = new ArrayList<>();
        for (String id : ids) {
            ZIMGenCommunityMemberInfoUpdateInfo i = new ZIMGenCommunityMemberInfoUpdateInfo();
            i.MemberInfo = member(c, id);
            l.add(i);
        }
        toMembers(c, x -> cb.onCommunityMemberInfoUpdated(x, c.id, l));
    }

    /** Common checks: logged in, community exists, u a member with at least role minRole. */
    private static int check(User u, Community c, String id, int minRole) {
        if (u == null) return NOT_LOGGED;
        if (c == null) return dismissed.contains(id) ? WAS_DISMISSED : NOT_EXIST;
        Member m = c.members.get(u.id);
        return m == null ? NOT_IN : m.role > minRole ? (minRole == OWNER ? OWNER_ONLY : AUTHORITY) : OK;
    }

    private static Community get(String id) {
        return id == null ? null : communities.get(id);
    }

    // ---- communities ----

    static void createCommunity(long h, ZIMGenCommunityInfo info, ZIMGenCommunityCreateConfig cfg, int rq) {
        User u = me(h);
        String id = info == null || empty(info.CommunityID) ? "community" + newId() : info.CommunityID;
        int e = u == null ? NOT_LOGGED : info == null || info.IsNullFromJava ? PARAMS_INVALID
                : communities.containsKey(id) ? EXISTS : dismissed.contains(id) ? WAS_DISMISSED : OK;
        Community c = null;
        if (e == OK) {
            c = new Community(id, empty(info.CommunityName) ? id : info.CommunityName, info.CommunityAvatarUrl, u.id);
            if (cfg != null && !cfg.IsNullFromJava) {
                c.notice = nz(cfg.CommunityNotice);
                if (cfg.CommunityAttributes != null) c.attrs.putAll(cfg.CommunityAttributes);
                if (cfg.MaxMemberCount > 0) c.maxMembers = cfg.MaxMemberCount;
            }
            Member m = new Member();
            m.role = OWNER;
            m.enterType = 1; // COMMUNITY_CREATED
            m.operator = u.id;
            c.members.put(u.id, m);
            c.channels.put(GENERAL, new Channel(GENERAL, 0, GENERAL, "", u.id));
            communities.put(id, c);
        }
        cb.onCommunityCreated(h, full(c, u == null ? "" : u.id), err(e), rq);
        if (c != null) listChanged(c, u.id, 0 /* ADDED */);
    }

    static void dismissCommunity(long h, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, OWNER);
        if (e == OK) {
            communities.remove(id);
            dismissed.add(id);
        }
        cb.onCommunityDismissed(h, nz(id), err(e), rq);
        if (e == OK) for (String m : c.members.keySet()) listChanged(c, m, 1 /* DELETED */);
    }

    private static void enter(Community c, String userID, int enterType, String operator) {
        Member m = new Member();
        m.enterType = enterType;
        m.operator = operator;
        c.members.put(userID, m);
        listChanged(c, userID, 0);
    }

    static void joinCommunity(long h, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = u == null ? NOT_LOGGED : c == null ? (dismissed.contains(id) ? WAS_DISMISSED : NOT_EXIST)
                : c.members.containsKey(u.id) ? ALREADY_IN : c.members.size() >= c.maxMembers ? MEMBER_LIMIT : OK;
        if (e == OK) enter(c, u.id, 2 /* COMMUNITY_JOINED */, u.id);
        cb.onCommunityJoined(h, full(c, u == null ? "" : u.id), err(e), rq);
        if (e == OK) memberStates(c, List.of(u.id), Map.of(), 1 /* ENTERED */, 1 /* JOINED */);
    }

    static void leaveCommunity(long h, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, MEMBER);
        if (e == OK && c.members.get(u.id).role == OWNER) e = OWNER_CANNOT_QUIT;
        if (e == OK) c.members.remove(u.id);
        cb.onCommunityLeft(h, nz(id), err(e), rq);
        if (e != OK) return;
        listChanged(c, u.id, 1);
        memberStates(c, List.of(u.id), Map.of(), 0 /* EXITED */, 3 /* LEFT */);
    }

    static void queryCommunityList(long h, int count, long nextFlag, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : count <= 0 ? PARAMS_INVALID : OK;
        List<ZIMGenCommunity> all = new ArrayList<>();
        if (e == OK) for (Community c : communities.values()) if (c.members.containsKey(u.id)) all.add(community(c));
        long[] next = new long[1];
        ArrayList<ZIMGenCommunity> out = page(all, nextFlag, count, next);
        cb.onCommunityListQueried(h, out, next[0], err(e), rq);
    }

    static void queryCommunityInfo(long h, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = u == null ? NOT_LOGGED : c == null ? (dismissed.contains(id) ? WAS_DISMISSED : NOT_EXIST) : OK;
        cb.onCommunityInfoQueried(h, full(c, u == null ? "" : u.id), err(e), rq);
    }

    /** which: 0 name, 1 avatar, 2 notice; owner and admins only. */
    private static int update(long h, int which, String value, String id) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, ADMIN);
        if (e == OK && which == 0 && empty(value)) e = PARAMS_INVALID;
        if (e != OK) return e;
        if (which == 0) c.name = value;
        else if (which == 1) c.avatar = nz(value);
        else c.notice = nz(value);
        infoUpdated(c);
        return OK;
    }

    static void updateCommunityName(long h, String name, String id, int rq) {
        cb.onCommunityNameUpdated(h, nz(id), nz(name), err(update(h, 0, name, id)), rq);
    }

    static void updateCommunityAvatarUrl(long h, String url, String id, int rq) {
        cb.onCommunityAvatarUrlUpdated(h, nz(id), nz(url), err(update(h, 1, url, id)), rq);
    }

    static void updateCommunityNotice(long h, String notice, String id, int rq) {
        cb.onCommunityNoticeUpdated(h, nz(id), nz(notice), err(update(h, 2, notice, id)), rq);
    }

    static void setCommunityAttributes(long h, HashMap<String, String> attrs, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, ADMIN);
        if (e == OK && (attrs == null || attrs.isEmpty())) e = PARAMS_INVALID;
        if (e == OK) c.attrs.putAll(attrs);
        cb.onCommunityAttributesOperated(h, nz(id), new ArrayList<>(), err(e), rq);
        if (e == OK) infoUpdated(c);
    }

    static void deleteCommunityAttributes(long h, ArrayList<String> keys, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, ADMIN);
        if (e == OK && (keys == null || keys.isEmpty())) e = PARAMS_INVALID;
        ArrayList<String> failed = new ArrayList<>();
        if (e == OK) for (String k : ids(keys)) if (c.attrs.remove(k) == null) failed.add(k);
        cb.onCommunityAttributesOperated(h, nz(id), failed, err(e), rq);
        if (e == OK && failed.size() < ids(keys).size()) infoUpdated(c);
    }

    static void setCommunityNotificationStatus(long h, int status, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, MEMBER);
        if (e == OK && status != 1 && status != 2) e = PARAMS_INVALID;
        if (e == OK) c.notify.put(u.id, status);
        cb.onCommunityNotificationStatusSet(h, nz(id), err(e), rq);
    }

    // ---- members ----

    static void inviteUsersIntoCommunity(long h, ArrayList<String> ids, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, MEMBER);
        if (e == OK && (ids == null || ids.isEmpty())) e = PARAMS_INVALID;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<String> in = new ArrayList<>();
        if (e == OK) {
            for (String m : ids(ids)) {
                int r = known(m) == null ? USER_NOT_EXIST : c.members.containsKey(m) ? ALREADY_IN : c.members.size() >= c.maxMembers ? MEMBER_LIMIT : OK;
                if (r != OK) errors.add(errorUser(m, r));
                else {
                    enter(c, m, 3 /* COMMUNITY_INVITED */, u.id);
                    in.add(m);
                }
            }
            if (in.isEmpty() && errors.stream().allMatch(x -> x.Reason == USER_NOT_EXIST)) e = 6001036; // COMMUNITY_INVITE_ALL_USERS_NOT_EXIST
        }
        cb.onCommunityUsersInvited(h, nz(id), errors, err(e), rq);
        if (!in.isEmpty()) memberStates(c, in, Map.of(), 1 /* ENTERED */, 2 /* INVITED */);
    }

    static void kickCommunityMembers(long h, ArrayList<String> ids, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, ADMIN);
        if (e == AUTHORITY) e = 6001034; // KICK_OUT_COMMUNITY_MEMBER_NO_PERMISSION
        if (e == OK && (ids == null || ids.isEmpty())) e = PARAMS_INVALID;
        if (e == OK && ids.contains(u.id)) e = 6001033; // COMMUNITY_KICK_OUT_SELF_ERROR
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<String> out = new ArrayList<>();
        Map<String, Integer> roles = new HashMap<>();
        if (e == OK) for (String m : ids(ids)) {
            Member x = c.members.get(m);
            if (x == null) errors.add(errorUser(m, NOT_IN));
            else if (x.role <= c.members.get(u.id).role) errors.add(errorUser(m, 6001035)); // INSUFFICIENT_PERMISSION
            else {
                roles.put(m, x.role);
                c.members.remove(m);
                out.add(m);
            }
        }
        cb.onCommunityMemberKicked(h, nz(id), errors, err(e), rq);
        for (String m : out) listChanged(c, m, 1);
        if (!out.isEmpty()) memberStates(c, out, roles, 0 /* EXITED */, 4 /* KICKED_OUT */);
    }

    static void updateCommunityMemberRole(long h, int role, String forUser, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, OWNER);
        if (e == OK) e = role == OWNER ? 6001038 : role != ADMIN && role != MEMBER ? PARAMS_INVALID
                : u.id.equals(forUser) ? 6001039 : !c.members.containsKey(forUser) ? NOT_IN : OK;
        if (e == OK) c.members.get(forUser).role = role;
        cb.onCommunityMemberRoleUpdated(h, nz(id), nz(forUser), role, err(e), rq);
        if (e == OK) membersUpdated(c, List.of(forUser));
    }

    static void transferCommunityOwner(long h, String to, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, OWNER);
        if (e == OK) e = empty(to) || to.equals(u.id) ? PARAMS_INVALID : !c.members.containsKey(to) ? NOT_IN : OK;
        if (e == OK) {
            c.members.get(u.id).role = MEMBER;
            c.members.get(to).role = OWNER;
        }
        cb.onCommunityOwnerTransferred(h, nz(id), nz(to), err(e), rq);
        if (e == OK) membersUpdated(c, List.of(u.id, to));
    }

    static void queryCommunityMemberList(long h, String id, int count, ZIMGenCommunityMemberListQueryConfig cfg, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, MEMBER);
        if (e == OK && count <= 0) e = PARAMS_INVALID;
        String channel = cfg == null || cfg.IsNullFromJava ? "" : nz(cfg.ChannelID);
        if (e == OK && !channel.isEmpty() && !c.channels.containsKey(channel)) e = CHANNEL_NOT_EXIST;
        List<ZIMGenCommunityMemberInfo> all = new ArrayList<>();
        if (e == OK) for (Map.Entry<String, Member> m : c.members.entrySet()) {
            boolean mutedHere = muted(m.getValue()) && (m.getValue().muteType == 1 || channel.equals(m.getValue().muteChannel));
            if (cfg != null && cfg.IsMutedMember && !mutedHere) continue;
            all.add(member(c, m.getKey()));
        }
        long[] next = new long[1];
        ArrayList<ZIMGenCommunityMemberInfo> out = page(all, cfg == null ? 0 : cfg.NextFlag, count, next);
        cb.onCommunityMemberListQueried(h, nz(id), out, next[0], err(e), rq);
    }

    static void queryCommunityMembers(long h, String id, ArrayList<String> ids, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, MEMBER);
        if (e == OK && (ids == null || ids.isEmpty())) e = PARAMS_INVALID;
        ArrayList<ZIMGenCommunityMemberInfo> out = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        if (e == OK) for (String m : ids(ids)) {
            if (c.members.containsKey(m)) out.add(member(c, m));
            else errors.add(errorUser(m, NOT_IN));
        }
        cb.onCommunityMembersQueried(h, nz(id), out, errors, err(e), rq);
    }

    /** Duration in seconds (0 or -1: for ever); a channel ID mutes in that channel only. */
    static void muteCommunityMembers(long h, boolean mute, ArrayList<String> ids, String id, ZIMGenCommunityMemberMuteConfig cfg, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, ADMIN);
        String channel = cfg == null || cfg.IsNullFromJava ? "" : nz(cfg.ChannelID);
        int duration = cfg == null || cfg.IsNullFromJava ? -1 : cfg.Duration;
        if (e == OK && (ids == null || ids.isEmpty())) e = PARAMS_INVALID;
        if (e == OK && !channel.isEmpty() && !c.channels.containsKey(channel)) e = CHANNEL_NOT_EXIST;
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        List<String> done = new ArrayList<>();
        if (e == OK) for (String m : ids(ids)) {
            Member x = c.members.get(m);
            if (x == null) errors.add(errorUser(m, NOT_IN));
            else if (x.role <= c.members.get(u.id).role) errors.add(errorUser(m, AUTHORITY));
            else {
                x.muteType = mute ? (channel.isEmpty() ? 1 : 2) : 0;
                x.muteChannel = mute ? channel : "";
                x.muteExpire = !mute ? 0 : EngineGroups.until(duration);
                done.add(m);
            }
        }
        cb.onCommunityMemberMuted(h, nz(id), channel, mute, errors, err(e), rq);
        if (!done.isEmpty()) membersUpdated(c, done);
    }

    // ---- channels ----

    private static void channelsChanged(Community c, List<Channel> chs, int action) {
        for (String m : c.members.keySet()) {
            ArrayList<ZIMGenCommunityChannelChangeInfo> l = new ArrayList<>();
            for (Channel ch : chs) {
                ZIMGenCommunityChannelChangeInfo i = new ZIMGenCommunityChannelChangeInfo();
                i.Channel = channel(c, ch, m);
                i.Action = action;
                l.add(i);
            }
            toUser(m, 0, x -> cb.onCommunityChannelListChanged(x, c.id, l));
        }
    }

    private static void channelUpdated(Community c, Channel ch) {
        ZIMGenCommunityChannelFullInfoUpdateInfo i = new ZIMGenCommunityChannelFullInfoUpdateInfo();
        i.ChannelInfo = channelFull(c, ch);
        ArrayList<ZIMGenCommunityChannelFullInfoUpdateInfo> l = list(i);
        toMembers(c, x -> cb.onCommunityChannelInfoUpdated(x, c.id, l));
    }

    static void createCommunityChannel(long h, ZIMGenCommunityChannelInfo info, ZIMGenCommunityChannelCreateConfig cfg, int rq) {
        User u = me(h);
        String id = info == null ? null : info.CommunityID;
        Community c = get(id);
        int e = check(u, c, id, ADMIN);
        String chID = info == null || empty(info.ChannelID) ? "channel" + newId() : info.ChannelID;
        if (e == OK && c.channels.containsKey(chID)) e = CHANNEL_EXISTS;
        Channel ch = null;
        if (e == OK) {
            ch = new Channel(chID, info.ChannelType, empty(info.ChannelName) ? chID : info.ChannelName, info.ChannelAvatarUrl, u.id);
            if (cfg != null) {
                ch.notice = nz(cfg.ChannelNotice);
                if (cfg.ChannelAttributes != null) ch.attrs.putAll(cfg.ChannelAttributes);
            }
            c.channels.put(chID, ch);
        }
        cb.onCommunityChannelCreated(h, ch == null ? null : channelFull(c, ch), err(e), rq);
        if (ch != null) channelsChanged(c, List.of(ch), 0 /* ADDED */);
    }

    /** The channel of a community a member may change (owner and admins only when admin). */
    private static Channel channel(long h, String chID, String id, int minRole, int[] e) {
        User u = me(h);
        Community c = get(id);
        e[0] = check(u, c, id, minRole);
        Channel ch = e[0] == OK ? c.channels.get(chID) : null;
        if (e[0] == OK && ch == null) e[0] = CHANNEL_NOT_EXIST;
        return ch;
    }

    static void dismissCommunityChannel(long h, String chID, String id, int rq) {
        int[] e = new int[1];
        Channel ch = channel(h, chID, id, ADMIN, e);
        if (e[0] == OK && GENERAL.equals(chID)) e[0] = GENERAL_CHANNEL;
        if (e[0] == OK) get(id).channels.remove(chID);
        cb.onCommunityChannelDismissed(h, nz(id), nz(chID), err(e[0]), rq);
        if (e[0] == OK) channelsChanged(get(id), List.of(ch), 1 /* DELETED */);
    }

    /** which: 0 name, 1 avatar, 2 notice. */
    private static int updateChannel(long h, int which, String value, String chID, String id) {
        int[] e = new int[1];
        Channel ch = channel(h, chID, id, ADMIN, e);
        if (e[0] == OK && which == 0 && empty(value)) e[0] = PARAMS_INVALID;
        if (e[0] != OK) return e[0];
        if (which == 0) ch.name = value;
        else if (which == 1) ch.avatar = nz(value);
        else ch.notice = nz(value);
        channelUpdated(get(id), ch);
        return OK;
    }

    static void updateCommunityChannelName(long h, String name, String chID, String id, int rq) {
        cb.onCommunityChannelNameUpdated(h, nz(id), nz(chID), nz(name), err(updateChannel(h, 0, name, chID, id)), rq);
    }

    static void updateCommunityChannelAvatarUrl(long h, String url, String chID, String id, int rq) {
        cb.onCommunityChannelAvatarUrlUpdated(h, nz(id), nz(chID), nz(url), err(updateChannel(h, 1, url, chID, id)), rq);
    }

    static void updateCommunityChannelNotice(long h, String notice, String chID, String id, int rq) {
        cb.onCommunityChannelNoticeUpdated(h, nz(id), nz(chID), nz(notice), err(updateChannel(h, 2, notice, chID, id)), rq);
    }

    static void setCommunityChannelAttributes(long h, HashMap<String, String> attrs, String chID, String id, int rq) {
        int[] e = new int[1];
        Channel ch = channel(h, chID, id, ADMIN, e);
        if (e[0] == OK && (attrs == null || attrs.isEmpty())) e[0] = PARAMS_INVALID;
        if (e[0] == OK) ch.attrs.putAll(attrs);
        cb.onCommunityChannelAttributesOperated(h, nz(id), nz(chID), new ArrayList<>(), err(e[0]), rq);
        if (e[0] == OK) channelUpdated(get(id), ch);
    }

    static void deleteCommunityChannelAttributes(long h, ArrayList<String> keys, String chID, String id, int rq) {
        int[] e = new int[1];
        Channel ch = channel(h, chID, id, ADMIN, e);
        if (e[0] == OK && (keys == null || keys.isEmpty())) e[0] = PARAMS_INVALID;
        ArrayList<String> failed = new ArrayList<>();
        if (e[0] == OK) for (String k : ids(keys)) if (ch.attrs.remove(k) == null) failed.add(k);
        cb.onCommunityChannelAttributesOperated(h, nz(id), nz(chID), failed, err(e[0]), rq);
        if (e[0] == OK) channelUpdated(get(id), ch);
    }

    static void queryCommunityChannelsInfo(long h, ArrayList<String> chIDs, String id, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, MEMBER);
        if (e == OK && (chIDs == null || chIDs.isEmpty())) e = PARAMS_INVALID;
        ArrayList<ZIMGenCommunityChannelFullInfo> out = new ArrayList<>();
        ArrayList<String> failed = new ArrayList<>();
        if (e == OK) for (String ch : ids(chIDs)) {
            if (c.channels.containsKey(ch)) out.add(channelFull(c, c.channels.get(ch)));
            else failed.add(ch);
        }
        cb.onCommunityChannelsInfoQueried(h, nz(id), out, failed, err(e), rq);
    }

    static void queryCommunityChannelList(long h, String id, int count, long nextFlag, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, MEMBER);
        if (e == OK && count <= 0) e = PARAMS_INVALID;
        List<ZIMGenCommunityChannel> all = new ArrayList<>();
        if (e == OK) for (Channel ch : c.channels.values()) all.add(channel(c, ch, u.id));
        long[] next = new long[1];
        ArrayList<ZIMGenCommunityChannel> out = page(all, nextFlag, count, next);
        cb.onCommunityChannelListQueried(h, nz(id), out, next[0], err(e), rq);
    }

    /** Mute mode NONE 0 / NORMAL 1 / ALL 2 / CUSTOM 3 for roles; the answer lists channels that
     *  failed. */
    static void muteCommunityChannels(long h, boolean mute, ArrayList<String> chIDs, String id, ZIMGenCommunityChannelMuteConfig cfg, int rq) {
        User u = me(h);
        Community c = get(id);
        int e = check(u, c, id, ADMIN);
        boolean none = cfg == null || cfg.IsNullFromJava;
        if (e == OK && (chIDs == null || chIDs.isEmpty() || (mute && !none && (cfg.Mode < 1 || cfg.Mode > 3)))) e = PARAMS_INVALID;
        ArrayList<String> failed = new ArrayList<>();
        List<Channel> done = new ArrayList<>();
        if (e == OK) for (String chID : ids(chIDs)) {
            Channel ch = c.channels.get(chID);
            if (ch == null) {
                failed.add(chID);
                continue;
            }
            ch.muteMode = !mute ? 0 : none ? 2 : cfg.Mode;
            ch.muteExpire = !mute ? 0 : EngineGroups.until(none ? -1 : cfg.Duration);
            ch.muteRoles = mute && !none && cfg.Roles != null ? new ArrayList<>(cfg.Roles) : new ArrayList<>();
            done.add(ch);
        }
        cb.onCommunityChannelMuted(h, nz(id), mute, failed, err(e), rq);
        for (Channel ch : done) channelUpdated(c, ch);
    }
}
