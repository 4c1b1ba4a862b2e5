// Stand-in for ZIM's native engine and IM server, part 1: instances, login and the connection,
// users' own information and online status, global settings and the local file cache.
package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMEngine.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Simulates per-handle login, logout and token renewal, the logged-in user's profile, push rule,
 * badge and custom status, status queries and subscriptions, and the size and clearing of the
 * download cache. All state lives in the shared static sessions and users maps, and each result
 * goes back through a cb callback carrying the request number. Login first logs out any earlier
 * user on that handle. It then fires the connecting, connected, logged-in, two conversation-sync
 * and unread-count callbacks in that order. Status changes reach the user's own instances and
 * every user whose subscription to them has not yet expired. getInstance returns the largest
 * handle in sessions, or 0 when there is none.
 */
final class EngineUsers {

    private EngineUsers() {
    }

    static long getInstance() {
        long last = 0;
        for (long h : sessions.keySet()) last = Math.max(last, h);
        return last;
    }

    static void destroy(long h) {
        logout(h);
        sessions.remove(h);
    }

    /** A token is needed unless the instance was created with an app sign (ZIM's two ways in). */
    static void login(long h, String userID, ZIMGenLoginConfig cfg, int rq) {
        Session s = session(h);
        String token = cfg == null ? null : cfg.Token;
        int e = s == null ? PARAMS_INVALID : empty(userID) ? 6000124 /* USER_ID_ERROR */
                : empty(token) && empty(s.appSign) ? TOKEN_INVALID : userID.equals(s.userID) ? ALREADY_LOGGED : OK;
        if (e != OK) {
            cb.onLoggedIn(h, err(e), rq);
            return;
        }
        if (s.userID != null) logout(h);
        cb.onConnectionStateChanged(h, 1 /* CONNECTING */, 1 /* ACTIVE_LOGIN */, "");
        User u = user(userID);
        boolean wasOnline = online(userID);
        s.userID = userID;
        s.token = token;
        u.registered = true;
        if (cfg != null && !empty(cfg.UserName)) u.name = cfg.UserName;
        if (cfg != null && !empty(cfg.CustomStatus)) setCustomStatus(u, cfg.CustomStatus, cfg.CustomStatusDuration);
        if (!wasOnline) u.onlineStatusTime = now();
        cb.onConnectionStateChanged(h, 2 /* CONNECTED */, 0 /* SUCCESS */, "");
        cb.onLoggedIn(h, err(OK), rq);
        cb.onConversationSyncStateChanged(h, 0 /* STARTED */);
        cb.onConversationSyncStateChanged(h, 1 /* FINISHED */);
        cb.onConversationTotalUnreadMessageCountUpdated(h, EngineChat.totalUnread(u));
        if (!wasOnline) statusChanged(u);
    }

    static void renewToken(long h, String token, int rq) {
        Session s = session(h);
        int e = me(h) == null ? NOT_LOGGED : empty(token) ? TOKEN_INVALID : OK;
        if (e == OK) s.token = token;
        cb.onTokenRenewed(h, nz(token), err(e), rq);
    }

    static void logout(long h) {
        Session s = session(h);
        User u = me(h);
        if (u == null) return;
        EngineRooms.leaveAll(h, u);
        s.userID = null;
        s.token = null;
        cb.onConnectionStateChanged(h, 0 /* DISCONNECTED */, 0 /* SUCCESS */, "");
        if (!online(u.id)) {
            u.offlineStatus = 2; // LOGOUT
            u.onlineStatusTime = now();
            statusChanged(u);
        }
    }

    static void callExperimentalAPI(long h, String params, int rq) {
        cb.onExperimentalAPICalled(h, "", err(me(h) == null ? NOT_LOGGED : UNSUPPORTED), rq);
    }

    /** Packs the configured log folder into the engine's store (the "log server"). */
    static void uploadLog(long h, int rq) {
        int e = me(h) == null ? NOT_LOGGED : OK;
        if (e == OK && !empty(logPath) && new File(logPath).isDirectory()) {
            try {
                File[] logs = new File(logPath).listFiles();
                if (logs != null) for (File f : logs) if (f.isFile()) upload(f);
            } catch (java.io.IOException x) {
                e = 6000010; // UPLOAD_LOG_ERROR
            }
        }
        cb.onLogUploaded(h, err(e), rq);
    }

    // ---- own information ----

    private static int check(long h, String value) {
        return me(h) == null ? NOT_LOGGED : value == null ? PARAMS_INVALID : OK;
    }

    static void updateUserName(long h, String name, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : empty(name) ? PARAMS_INVALID : OK;
        if (e == OK) u.name = name;
        cb.onUserNameUpdated(h, nz(name), err(e), rq);
        if (e == OK) infoChanged(u);
    }

    static void updateUserAvatarUrl(long h, String url, int rq) {
        User u = me(h);
        int e = check(h, url);
        if (e == OK) u.avatar = url;
        cb.onUserAvatarUpdated(h, nz(url), err(e), rq);
        if (e == OK) infoChanged(u);
    }

    static void updateUserExtendedData(long h, String data, int rq) {
        User u = me(h);
        int e = check(h, data);
        if (e == OK) u.extended = data;
        cb.onUserExtendedData(h, nz(data), err(e), rq);
        if (e == OK) infoChanged(u);
    }

    /** Every instance of the user hears about its new information. */
    private static void infoChanged(User u) {
        ZIMGenFullUserInfo info = fullInfo(u.id);
        toUser(u.id, 0, x -> cb.onUserInfoUpdated(x, info));
    }

    static ZIMGenFullUserInfo fullInfo(String id) {
        ZIMGenFullUserInfo f = new ZIMGenFullUserInfo();
        f.BaseInfo = userInfo(id, 1);
        return f;
    }

    static void updateUserOfflinePushRule(long h, ZIMGenUserOfflinePushRule rule, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : rule == null || rule.IsNullFromJava ? PARAMS_INVALID : OK;
        if (e == OK) {
            u.pushRule = copy(rule);
            ZIMGenUserRule r = userRule(u);
            toUser(u.id, 0, x -> cb.onUserRuleUpdated(x, r));
        }
        cb.onUserOfflinePushRuleInfoUpdated(h, e == OK ? u.pushRule : rule, err(e), rq);
    }

    private static ZIMGenUserRule userRule(User u) {
        ZIMGenUserRule r = new ZIMGenUserRule();
        r.OfflinePushRule = u.pushRule;
        return r;
    }

    static void updateUserBadge(long h, int badge, int rq) {
        int e = me(h) == null ? NOT_LOGGED : badge < 0 ? PARAMS_INVALID : OK;
        if (e == OK) me(h).badge = badge;
        cb.onUserBadgeUpdated(h, err(e), rq);
    }

    static void querySelfUserInfo(long h, int rq) {
        User u = me(h);
        ZIMGenSelfUserInfo info = new ZIMGenSelfUserInfo();
        if (u != null) {
            info.UserFullInfo = fullInfo(u.id);
            info.UserRule = userRule(u);
            info.UserStatus = status(u);
        }
        cb.onSelfUserInfoQueried(h, info, err(u == null ? NOT_LOGGED : OK), rq);
    }

    static void queryUsersInfo(long h, ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig cfg, int rq) {
        ArrayList<ZIMGenFullUserInfo> infos = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        int e = me(h) == null ? NOT_LOGGED : userIDs == null || userIDs.isEmpty() ? PARAMS_INVALID : OK;
        if (e == OK) for (String id : ids(userIDs)) {
            if (known(id) != null) infos.add(fullInfo(id));
            else errors.add(errorUser(id, USER_NOT_EXIST));
        }
        cb.onUsersInfoQueried(h, infos, errors, err(e), rq);
    }

    // ---- online status and custom status ----

    static ZIMGenUserStatus status(User u) {
        ZIMGenUserStatus st = new ZIMGenUserStatus();
        st.UserID = u.id;
        boolean on = online(u.id);
        st.OnlineStatus = on ? 0 : u.offlineStatus;
        st.OnlinePlatforms = on ? list(3 /* ANDROID */) : new ArrayList<>();
        boolean custom = u.customStatusExpire == 0 || u.customStatusExpire > System.currentTimeMillis();
        st.CustomStatus = custom ? u.customStatus : "";
        st.CustomStatusExpiredTime = u.customStatusExpire;
        st.LastOnlineStatusUpdateTime = u.onlineStatusTime;
        st.LastCustomStatusUpdateTime = u.statusTime;
        st.LastUpdateTime = Math.max(u.onlineStatusTime, u.statusTime);
        return st;
    }

    /** Tells the user's own instances and every live subscriber about the user's status. */
    static void statusChanged(User u) {
        ArrayList<ZIMGenUserStatus> l = list(status(u));
        List<String> to = new ArrayList<>();
        to.add(u.id);
        long t = System.currentTimeMillis();
        for (User x : users.values()) {
            Long until = x.subscriptions.get(u.id);
            if (until != null && until > t) to.add(x.id);
        }
        toUsers(to, 0, x -> cb.onUserStatusUpdated(x, l));
    }

    private static void setCustomStatus(User u, String status, long durationSec) {
        u.customStatus = status;
        u.statusTime = now();
        u.customStatusExpire = durationSec > 0 ? u.statusTime + durationSec * 1000 : 0;
    }

    static void updateUserCustomStatus(long h, String status, ZIMGenUserCustomStatusUpdateConfig cfg, int rq) {
        User u = me(h);
        int e = u == null ? NOT_LOGGED : status == null ? PARAMS_INVALID : OK;
        if (e == OK) {
            setCustomStatus(u, status, cfg == null || cfg.IsNullFromJava ? 0 : cfg.Duration);
            statusChanged(u);
        }
        cb.onUserCustomStatusUpdated(h, nz(status), err(e), rq);
    }

    static void queryUsersStatus(long h, ArrayList<String> userIDs, int rq) {
        ArrayList<ZIMGenUserStatus> out = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        int e = me(h) == null ? NOT_LOGGED : userIDs == null || userIDs.isEmpty() ? PARAMS_INVALID : OK;
        if (e == OK) for (String id : ids(userIDs)) {
            if (known(id) != null) out.add(status(known(id)));
            else errors.add(errorUser(id, USER_NOT_EXIST));
        }
        cb.onUsersStatusQueried(h, out, errors, err(e), rq);
    }

    /** Subscribes for SubscriptionDuration minutes and sends the current status right away. */
    static void subscribeUsersStatus(long h, ArrayList<String> userIDs, ZIMGenUserStatusSubscribeConfig cfg, int rq) {
        User u = me(h);
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        ArrayList<ZIMGenUserStatus> now = new ArrayList<>();
        int minutes = cfg == null ? 0 : cfg.SubscriptionDuration;
        int e = u == null ? NOT_LOGGED : userIDs == null || userIDs.isEmpty() || minutes <= 0 ? PARAMS_INVALID : OK;
        if (e == OK) for (String id : ids(userIDs)) {
            if (known(id) == null || id.equals(u.id)) {
                errors.add(errorUser(id, known(id) == null ? USER_NOT_EXIST : PARAMS_INVALID));
                continue;
            }
            u.subscriptions.put(id, System.currentTimeMillis() + minutes * 60_000L);
            now.add(status(known(id)));
        }
        cb.onUsersStatusSubscribed(h, errors, err(e), rq);
        if (!now.isEmpty()) toUser(u.id, 0, x -> cb.onUserStatusUpdated(x, now));
    }

    static void unsubscribeUserStatus(long h, ArrayList<String> userIDs, int rq) {
        User u = me(h);
        ArrayList<ZIMGenErrorUserInfo> errors = new ArrayList<>();
        int e = u == null ? NOT_LOGGED : OK;
        if (e == OK) {
            if (userIDs == null || userIDs.isEmpty()) u.subscriptions.clear();
            else for (String id : ids(userIDs)) if (u.subscriptions.remove(id) == null) errors.add(errorUser(id, PARAMS_INVALID));
        }
        cb.onUsersStatusUnsubscribed(h, errors, err(e), rq);
    }

    static void querySubscribedUserStatusList(long h, ZIMGenSubscribedUserStatusQueryConfig cfg, int rq) {
        User u = me(h);
        ArrayList<ZIMGenUserStatusSubscription> out = new ArrayList<>();
        if (u != null) {
            long t = System.currentTimeMillis();
            List<String> only = cfg == null ? null : cfg.UserIDs;
            for (java.util.Map.Entry<String, Long> s : u.subscriptions.entrySet()) {
                if (s.getValue() <= t || (only != null && !only.isEmpty() && !only.contains(s.getKey()))) continue;
                ZIMGenUserStatusSubscription sub = new ZIMGenUserStatusSubscription();
                sub.UserStatus = status(known(s.getKey()));
                sub.SubscribeExpiredTime = s.getValue();
                out.add(sub);
            }
        }
        cb.onSubscribedUserStatusListQueried(h, out, err(u == null ? NOT_LOGGED : OK), rq);
    }

    // ---- global settings ----

    static void setAdvancedConfig(String key, String value) {
        if (!empty(key)) advanced.put(key, nz(value));
    }

    /**
     * The size argument is ignored here, so log files are never capped, whereas ZIM uses the
     * configured log size as a limit on its log files.
     */
    static void setLogConfig(String path, long size) {
        logPath = path;
    }

    static void setCacheConfig(String dir) {
        cachePath = dir;
    }

    static void setPushID(String id) {
        pushID = id;
    }

    /** Accepted only before any instance exists, with a known type and areas unless NONE. */
    static boolean setGeofencingConfig(int type, ArrayList<Integer> areas) {
        if (!sessions.isEmpty() || type < 0 || type > 2) return false;
        return type == 0 || (areas != null && !areas.isEmpty());
    }

    // ---- local file cache (downloads of the logged-in user) ----

    private static long walk(File f, long endTime, boolean delete) {
        if (f.isDirectory()) {
            long sum = 0;
            File[] children = f.listFiles();
            if (children != null) for (File c : children) sum += walk(c, endTime, delete);
            return sum;
        }
        if (endTime > 0 && f.lastModified() > endTime) return 0;
        long len = f.length();
        if (delete) f.delete();
        return len;
    }

    static void queryLocalFileCache(long h, ZIMGenFileCacheQueryConfig cfg, int rq) {
        ZIMGenFileCacheInfo info = new ZIMGenFileCacheInfo();
        int e = me(h) == null ? NOT_LOGGED : OK;
        if (e == OK) info.TotalFileSize = walk(cacheDir(session(h)), cfg == null ? 0 : cfg.EndTime, false);
        cb.onFileCacheQueried(h, info, err(e), rq);
    }

    static void clearLocalFileCache(long h, ZIMGenFileCacheClearConfig cfg, int rq) {
        int e = me(h) == null ? NOT_LOGGED : OK;
        if (e == OK) walk(cacheDir(session(h)), cfg == null ? 0 : cfg.EndTime, true);
        cb.onFileCacheCleared(h, err(e), rq);
    }
}
