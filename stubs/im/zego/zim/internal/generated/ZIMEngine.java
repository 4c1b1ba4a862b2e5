// Stand-in for ZIM's native engine (libZIM) and the ZIM IM server, which are not available here:
// the state the server and the engine keep (handles, users, sessions, ids and the clock) and the
// helpers the Engine* classes share. Reached through ShadowZIMCppProxy and ShadowZIMImpl.
package im.zego.zim.internal.generated;

import android.content.Context;

import im.zego.zim.enums.ZIMErrorCode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.LongConsumer;

public final class ZIMEngine {

    /** The version ZIMImpl.createZIM requires of the native library. */
    static final String VERSION = "3.1.0.4341";

    // Error numbers of enums/ZIMErrorCode the engine answers with.
    static final int OK = 0, PARAMS_INVALID = 6000001, UNSUPPORTED = 6000013, USER_NOT_EXIST = 6000011,
            TOKEN_INVALID = 6000103, ALREADY_LOGGED = 6000111, NOT_LOGGED = 6000121;

    /** One instance made by ZIMImpl.create. */
    static final class Session {
        final long handle;
        final Context context;
        final String appSign;
        String userID, token;

        Session(long handle, Context context, String appSign) {
            this.handle = handle;
            this.context = context;
            this.appSign = appSign;
        }
    }

    /** A user as the server knows it, with its own conversations and social lists. */
    static final class User {
        final String id;
        String name = "", avatar = "", extended = "", customStatus = "";
        long customStatusExpire, statusTime, onlineStatusTime;
        int badge, offlineStatus = 1;
        boolean registered; // has logged in at least once
        ZIMGenUserOfflinePushRule pushRule = new ZIMGenUserOfflinePushRule();
        final Map<String, EngineChat.Conv> convs = new LinkedHashMap<>();
        final Map<String, EngineSocial.Friend> friends = new LinkedHashMap<>();
        final Map<String, Long> blacklist = new LinkedHashMap<>();
        final Map<String, Long> subscriptions = new LinkedHashMap<>();

        User(String id) {
            this.id = id;
            name = id;
        }
    }

    static ZIMGenCallbacks target;
    /** Every answer and event goes through this proxy: it hands the bridge a deep copy of each
     *  argument with no null left where ZIMCovert dereferences (strings "", lists empty, absent
     *  nested objects flagged IsNull/IsNullFromJava), so later changes here don't leak into answers
     *  still waiting on the main looper. */
    static final ZIMGenCallbacks cb = (ZIMGenCallbacks) Proxy.newProxyInstance(
            ZIMGenCallbacks.class.getClassLoader(), new Class<?>[]{ZIMGenCallbacks.class}, (p, m, args) -> {
                if (m.getDeclaringClass() == Object.class) return m.invoke(target == null ? new Object() : target, args);
                Class<?>[] types = m.getParameterTypes();
                for (int i = 0; i < args.length; i++) args[i] = snap(args[i], types[i]);
                if (target != null) m.invoke(target, args);
                return null;
            });

    private static long nextHandle = 1; // kept across resets: ZIMImpl's own handle map is static too
    static final Map<Long, Session> sessions = new ConcurrentHashMap<>();
    static final Map<String, User> users = new HashMap<>();
    static final Map<String, String> advanced = new HashMap<>();
    static long lastTime, lastId;
    static String cachePath, logPath, pushID;
    static File store;

    private ZIMEngine() {
    }

    /** ZIMImpl.create: a new instance handle (0 when no context is given). */
    public static synchronized long create(long appID, String appSign, Context context) {
        if (context == null) return 0;
        long h = nextHandle++;
        sessions.put(h, new Session(h, context.getApplicationContext() == null ? context : context.getApplicationContext(), appSign == null ? "" : appSign));
        return h;
    }

    /** Forgets everything the server and the engine hold (Robolectric resetter). */
    public static synchronized void reset() {
        target = null;
        sessions.clear();
        users.clear();
        advanced.clear();
        lastTime = lastId = 0;
        cachePath = logPath = pushID = null;
        EngineChat.reset();
        EngineRooms.rooms.clear();
        EngineGroups.reset();
        EngineSocial.reset();
        EngineCommunities.reset();
        if (store != null) delete(store);
        store = null;
    }

    // ---- time, ids, errors ----

    /** Milliseconds, strictly increasing, so timestamps and order keys never tie. */
    static long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    static long newId() {
        return ++lastId;
    }

    static ZIMGenError err(int code) {
        return new ZIMGenError(code, code == OK ? "" : ZIMErrorCode.getZIMErrorCode(code).name().toLowerCase().replace('_', ' '));
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    // ---- sessions and users ----

    static Session session(long h) {
        return sessions.get(h);
    }

    /** The user logged in on handle h, or null. */
    static User me(long h) {
        Session s = sessions.get(h);
        return s == null || s.userID == null ? null : users.get(s.userID);
    }

    static User user(String id) {
        return users.computeIfAbsent(id, User::new);
    }

    /** A user that has logged in at least once, or null (others only have a mailbox). */
    static User known(String id) {
        User u = id == null ? null : users.get(id);
        return u != null && u.registered ? u : null;
    }

    static boolean online(String userID) {
        for (Session s : sessions.values()) if (userID.equals(s.userID)) return true;
        return false;
    }

    /** Runs f for every live handle logged in as one of the users, except the handle except. */
    static void toUsers(Collection<String> userIDs, long except, LongConsumer f) {
        for (Session s : new ArrayList<>(sessions.values()))
            if (s.userID != null && userIDs.contains(s.userID) && s.handle != except) f.accept(s.handle);
    }

    static void toUser(String userID, long except, LongConsumer f) {
        toUsers(List.of(userID), except, f);
    }

    static ZIMGenUserInfo userInfo(String id, int type) {
        User u = users.get(id);
        return new ZIMGenUserInfo(id, u == null ? id : u.name, u == null ? "" : u.avatar, u == null ? "" : u.extended, type, false);
    }

    static ZIMGenErrorUserInfo errorUser(String id, int reason) {
        ZIMGenErrorUserInfo e = new ZIMGenErrorUserInfo();
        e.UserId = id;
        e.Reason = reason;
        return e;
    }

    static <T> ArrayList<T> list(T... items) {
        ArrayList<T> l = new ArrayList<>();
        for (T t : items) l.add(t);
        return l;
    }

    static ArrayList<String> ids(Collection<String> c) {
        return c == null ? new ArrayList<>() : new ArrayList<>(new LinkedHashSet<>(c));
    }

    /** One page of all: from index next, at most count (count <= 0: the rest); next[0] becomes the
     *  index to continue from, or 0 when nothing is left. */
    static <T> ArrayList<T> page(List<T> all, long next, int count, long[] nextOut) {
        int from = (int) Math.max(0, Math.min(next, all.size()));
        int to = count <= 0 ? all.size() : Math.min(all.size(), from + count);
        nextOut[0] = to < all.size() ? to : 0;
        return new ArrayList<>(all.subList(from, to));
    }

    /** True when text contains every keyword (no keywords: true). */
    static boolean matches(String text, List<String> keywords) {
        if (keywords == null) return true;
        for (String k : keywords) if (!empty(k) && (text == null || !text.contains(k))) return false;
        return true;
    }

    // ---- files ----

    /** The server's file store: every uploaded media file is copied here and served by URL. */
    static File store() throws IOException {
        if (store == null) store = Files.createTempDirectory("zim-engine-store").toFile();
        return store;
    }

    /** Uploads a local file to the store; answers its download URL. */
    static String upload(File src) throws IOException {
        File dir = new File(store(), Long.toString(newId()));
        dir.mkdirs();
        File dest = new File(dir, src.getName());
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return dest.toURI().toString();
    }

    /** Downloads url into dest (file: URLs of the store, or any URL the JVM can open). */
    static void download(String url, File dest) throws IOException {
        dest.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The local file cache of a user on an instance: the configured cache path, else the app's
     *  cache dir. */
    static File cacheDir(Session s) {
        File root = empty(cachePath) ? new File(s.context.getCacheDir(), "zim") : new File(cachePath);
        return new File(root, s.userID == null ? "_" : s.userID);
    }

    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    // ---- deep copy that leaves no null behind ----

    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

    private static Field[] fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> l = new ArrayList<>();
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                l.add(f);
            }
            return l.toArray(new Field[0]);
        });
    }

    private static boolean isGen(Class<?> c) {
        return c.getName().startsWith("im.zego.zim.internal.generated.ZIMGen") && !c.isInterface();
    }

    @SuppressWarnings("unchecked")
    static <T> T copy(T o) {
        return o == null ? null : (T) snap(o, o.getClass());
    }

    /** Deep copy of o; a null of a Gen type becomes an instance flagged as absent. */
    static Object snap(Object o, Class<?> type) {
        try {
            if (o == null) {
                if (type == String.class) return "";
                if (type.isArray()) return Array.newInstance(type.getComponentType(), 0);
                if (List.class.isAssignableFrom(type)) return new ArrayList<>();
                if (Map.class.isAssignableFrom(type)) return new HashMap<>();
                if (!isGen(type)) return null;
                Object n = type.getDeclaredConstructor().newInstance();
                for (Field f : fields(type)) {
                    if (f.getName().equals("IsNull") || f.getName().equals("IsNullFromJava")) f.setBoolean(n, true);
                    else if (!f.getType().isPrimitive()) f.set(n, snap(null, f.getType()));
                }
                return n;
            }
            if (o instanceof List) {
                ArrayList<Object> l = new ArrayList<>();
                for (Object e : (List<?>) o) l.add(e == null ? null : snap(e, e.getClass()));
                return l;
            }
            if (o instanceof Map) return new HashMap<>((Map<?, ?>) o);
            if (!isGen(o.getClass())) return o;
            Object n = o.getClass().getDeclaredConstructor().newInstance();
            for (Field f : fields(o.getClass()))
                f.set(n, f.getType().isPrimitive() ? f.get(o) : snap(f.get(o), f.getType()));
            return n;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
