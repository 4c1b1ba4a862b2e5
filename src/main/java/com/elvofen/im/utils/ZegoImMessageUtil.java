/*
 * Implements the app's IM client on the ZEGO ZIM SDK. It creates one ZIM instance from the
 * configured app ID, logs in with a token read from preferences, and turns SDK callbacks into
 * EventBus events for the UI. Login steps run on a main-thread Handler and carry a generation
 * number, so retries, token refreshes and callbacks from an earlier login, or from after logout,
 * are dropped. A locked list caches conversations; coalesced queries rebuild it, change callbacks
 * patch it, and unread totals, uid lists and previews are computed from it. Custom messages carry
 * JSON that becomes gift or call beans or goes to the live logic, while account-control and
 * customer-service traffic stays out of the cache and the unread totals.
 */
package com.elvofen.im.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.common.bean.ChatReceiveGiftBean;
import com.elvofen.common.bean.ConfigBean;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.interfaces.CommonCallback;
import com.elvofen.common.utils.L;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.common.utils.ToastUtil;
import com.elvofen.common.utils.WordUtil;
import com.elvofen.im.R;
import com.elvofen.im.bean.ChatInfoBean;
import com.elvofen.im.bean.ImMessageBean;
import com.elvofen.im.bean.ImMsgLocationBean;
import com.elvofen.im.bean.ImUserBean;
import com.elvofen.im.event.ImConversationSyncEvent;
import com.elvofen.im.event.ImMsgRevokeEvent;
import com.elvofen.im.event.ImUnReadCountEvent;
import com.elvofen.im.event.ImUserMsgEvent;
import com.elvofen.im.http.ImHttpUtil;
import com.elvofen.im.interfaces.ImClient;
import com.elvofen.im.interfaces.SendMsgResultCallback;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMMediaDownloadedCallback;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationDeleteConfig;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMediaDownloadConfig;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReceivedInfo;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMMultipleMessage;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationSyncState;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMediaFileType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessagePriority;
import im.zego.zim.enums.ZIMMessageType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * ZEGO（即构）IM 实现 — ZIM SDK。
 *
 * 会话列表与历史消息均为异步回调，通过 {@link EventBus} 向 UI 投递变更；
 * 业务层通过自定义消息透传 json，自定义消息 subType=1001 表示位置消息。
 */
public class ZegoImMessageUtil implements ImClient {

    private static final String TAG = "ZEGO-ZIM";
    /** 自定义消息 subType 约定：位置消息 */
    private static final int LOCATION_SUB_TYPE = 1001;

    /**
     * Single SDK instance. It is null until init succeeds and again while it is being replaced, so
     * most methods return early or report failure when it is null.
     */
    private ZIM mZim;
    /**
     * App ID the current instance was created with; init compares it with the configured ID to
     * decide whether to rebuild.
     */
    private long mAppId;
    private boolean mInitialized;

    /** 登录业务状态：用户是否希望保持在线。主动退出时置 false，避免无效重连。 */
    private boolean mWantLogin;
    /** 当前登录会话使用的 uid；refreshToken 后重试登录要稳定拿到同一个 uid。 */
    private String mLoginUid;
    /** 登录代际号，每次登录/退出/重新登录递增，旧的回调/延时任务据此丢弃。 */
    private int mLoginGen;
    /** 是否有进行中的 ZIM login，避免并发 login。 */
    private boolean mLoginInFlight;
    /**
     * Count of failed, retryable login attempts in the current generation. Explicit login, relogin
     * and success reset it, and MAX_LOGIN_ATTEMPT caps it.
     */
    private int mLoginAttempt;
    /**
     * Main-looper handler that runs every login step, retry and token continuation one after
     * another. removeCallbacksAndMessages(null) on it cancels any pending delayed retry.
     */
    private final Handler mRetryHandler = new Handler(Looper.getMainLooper());
    /**
     * The check runs after the counter is incremented, so this allows the first login plus three
     * delayed retries before giving up.
     */
    private static final int MAX_LOGIN_ATTEMPT = 4;

    /** 本端所在群的 groupID（来自后台配置的 {@code txImGroupId}）。*/
    private String mGroupId;

    /**
     * Conversations from the SDK, without customer-service and account-control ones. Its own
     * monitor guards it together with the two query flags below, and every read and rebuild takes
     * that lock.
     */
    private final List<ZIMConversation> mConversationCache = new ArrayList<>();

    /**
     * Only one queryConversationList runs at a time. A request that arrives meanwhile sets
     * mQueryAgain, and however many arrive, exactly one follow-up query runs when the current one
     * returns.
     */
    private boolean mQueryInFlight;
    private boolean mQueryAgain;

    /**
     * Created lazily by playRing with room for one stream.
     */
    private SoundPool mSoundPool;
    /**
     * -1 means the ring sample has not been loaded yet; playRing loads it on first use and plays
     * it directly afterwards.
     */
    private int mSoundId = -1;
    /**
     * While true, playRing stays silent; events and notifications are unaffected.
     */
    private boolean mOpenChatActivity;
    private boolean mCloseChatMusic;

    /**
     * Reads the saved mute setting once; later changes arrive only through setCloseChatMusic.
     */
    public ZegoImMessageUtil() {
        mCloseChatMusic = SpUtil.getInstance().getBooleanValue("chatMusicClose");
    }

    // ============ 连接管理 ============

    @Override
    public synchronized void init() {
        // A missing config or a non-positive app ID leaves no instance. loginNow then treats the
        // null mZim like a missing token.
        ConfigBean config = CommonAppConfig.getInstance().getConfig();
        long appId = config == null ? 0 : config.getZegoAppId();
        if (appId <= 0) {
            L.e(TAG, "ZEGO AppID 未配置");
            return;
        }
        // Repeat calls with the same app ID keep the existing instance and its login; a changed ID
        // falls through and rebuilds.
        if (mInitialized && mAppId == appId) {
            return;
        }
        // 如果已经有旧实例，先 destroy
        if (mZim != null) {
            mZim.logout();
            mZim.setEventHandler(null);
            mZim.destroy();
            mZim = null;
            // Cleared here so that if ZIM.create fails below, the next init call tries again
            // instead of returning early.
            mInitialized = false;
        }

        ZIMAppConfig appConfig = new ZIMAppConfig();
        appConfig.appID = appId;
        // 不使用 AppSign，鉴权走 login 的 token 参数
        appConfig.appSign = "";
        mZim = ZIM.create(appConfig, CommonAppContext.sInstance);
        if (mZim == null) {
            L.e(TAG, "ZIM.create 返回 null");
            return;
        }
        mAppId = appId;
        L.e(TAG, "ZIM 初始化完成，AppID=" + appId);

        // Every SDK event goes through this one handler, and most paths end by refreshing the
        // conversation cache or posting an EventBus event.
        mZim.setEventHandler(new ZIMEventHandler() {
            // Handles a batch from one peer in three passes. Account-control messages are acted on
            // and deleted locally; a customer-service sender short-circuits to clearing unread;
            // otherwise each message is converted and posted, followed by one cache refresh for
            // the whole batch.
            @Override
            public void onPeerMessageReceived(ZIM zim, ArrayList<ZIMMessage> messages, ZIMMessageReceivedInfo info, String fromUserID) {
                if (messages == null) return;
                // 账号控制消息：直接处理并本地删除，不进入聊天UI（toBean 不认它），同批其余消息照常处理
                for (ZIMMessage item : messages) {
                    if (AccountControlMessage.handle(getCustomData(item))) {
                        deleteLocalMessage(fromUserID, item);
                    }
                }
                // Messages from customer service never reach onReceivePeerMessage from here. Their
                // unread count is zeroed and the cache is refreshed instead.
                if (isCustomerServiceUid(fromUserID)) {
                    clearCustomerServiceUnread(fromUserID);
                    refreshConversationCache();
                    return;
                }
                // 离线消息标记传给 toBean，用于判断是否派发来电
                boolean msgOfOffline = info != null && info.isOfflineMessage;
                for (ZIMMessage message : messages) {
                    onReceivePeerMessage(fromUserID, message, msgOfOffline);
                }
                refreshConversationCache();
            }

            // Accepts only the group ID that joinFullGroup stored after login. Each custom payload
            // is parsed as JSON and handed to the live logic with a null conversation uid.
            // Non-custom messages are skipped because getCustomData returns null for them.
            @Override
            public void onGroupMessageReceived(ZIM zim, ArrayList<ZIMMessage> messages, ZIMMessageReceivedInfo info, String fromGroupID) {
                if (messages == null || !fromGroupID.equals(mGroupId)) return;
                for (ZIMMessage message : messages) {
                    String raw = getCustomData(message);
                    if (TextUtils.isEmpty(raw)) continue;
                    try {
                        com.alibaba.fastjson.JSONObject json = JSON.parseObject(raw);
                        ChatLiveImUtil.onNewMessage(json, null);
                    } catch (Exception e) {
                        L.e(TAG, "解析群自定义消息失败: " + e.getMessage());
                    }
                }
            }

            // Applies incremental changes under the cache lock with the same filtering as a full
            // rebuild. It then reposts the total unread count, even when the change list was null.
            @Override
            public void onConversationChanged(ZIM zim, ArrayList<ZIMConversationChangeInfo> conversationChangeInfoList) {
                if (conversationChangeInfoList != null) {
                    synchronized (mConversationCache) {
                        for (ZIMConversationChangeInfo changeInfo : conversationChangeInfoList) {
                            if (changeInfo == null || changeInfo.conversation == null) continue;
                            // 账号控制消息本地删除，客服会话只清未读，其余合并进缓存
                            if (isAccountControlConversation(changeInfo.conversation)) {
                                deleteLocalMessage(changeInfo.conversation.conversationID, changeInfo.conversation.lastMessage);
                            } else if (isCustomerServiceConversation(changeInfo.conversation)) {
                                if (changeInfo.conversation.unreadMessageCount > 0) {
                                    clearCustomerServiceUnread(changeInfo.conversation.conversationID);
                                }
                            } else {
                                mergeConversation(changeInfo.conversation);
                            }
                        }
                    }
                }
                refreshAllUnReadMsgCount();
            }

            // The SDK's total is ignored and recomputed from cached peer conversations. With 4
            // unread in ordinary peer chats and 3 in a group, the badge shows 4, not 7.
            @Override
            public void onConversationTotalUnreadMessageCountUpdated(ZIM zim, int totalUnreadMessageCount) {
                // 总未读数由 refreshAllUnReadMsgCount 以会话缓存重新聚合，客服会话不进入总未读
                refreshAllUnReadMsgCount();
            }

            // The generation is captured before the network call. If the user logs out or a new
            // login starts meanwhile, both the renew step and any fallback relogin are dropped. A
            // missing token or a failed renew falls back to a full relogin.
            @Override
            public void onTokenWillExpire(ZIM zim, int second) {
                // token 即将过期，从后台取新 token 再续期
                final int seenGen = mLoginGen;
                refreshToken(seenGen, new Runnable() {
                    @Override
                    public void run() {
                        String token = SpUtil.getInstance().getStringValue("zegoToken");
                        if (!TextUtils.isEmpty(token) && zim != null) {
                            zim.renewToken(token, (newToken, err) -> {
                                if (!isSuccess(err)) {
                                    L.e(TAG, "续期 ZEGO Token 失败，重新登录: " + (err == null ? "" : err.message));
                                    relogin(seenGen);
                                }
                            });
                        } else {
                            relogin(seenGen);
                        }
                    }
                });
            }

            // Returns at once when no login is wanted, so the disconnect caused by logoutImClient
            // triggers no reconnection. Event checks come before state checks, so a TOKEN_EXPIRED
            // event triggers relogin whatever the state.
            @Override
            public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event, JSONObject extendedData) {
                if (!mWantLogin) return;
                L.e(TAG, "连接状态 " + state + " / " + event);
                if (event == ZIMConnectionEvent.TOKEN_EXPIRED) {
                    // token 过期：取新 token 后重新登录
                    relogin(mLoginGen);
                } else if (event == ZIMConnectionEvent.KICKED_OUT) {
                    // 被踢下线：不自动重登
                    CommonAppConfig.getInstance().setLoginIM(false);
                    L.e(TAG, "ZIM 被踢下线，不自动抢登");
                } else if (state == ZIMConnectionState.DISCONNECTED
                        && (event == ZIMConnectionEvent.LOGIN_TIMEOUT
                        || event == ZIMConnectionEvent.LOGIN_INTERRUPTED)) {
                    // 登录超时/被打断：重新登录
                    relogin(mLoginGen);
                } else if (state == ZIMConnectionState.CONNECTED) {
                    // 连上后刷新一次会话缓存，拿最新未读
                    refreshConversationCache();
                }
            }

            @Override
            public void onConversationSyncStateChanged(ZIM zim, ZIMConversationSyncState state) {
                // 会话列表同步结束后主动查一次会话列表
                if (state == ZIMConversationSyncState.FINISHED || state == ZIMConversationSyncState.FAILED) {
                    refreshConversationCache();
                }
            }

            // Only the revoked message IDs are forwarded, as strings; matching them to displayed
            // messages is up to the subscribers.
            @Override
            public void onMessageRevokeReceived(ZIM zim, ArrayList<ZIMRevokeMessage> messageList) {
                if (messageList == null) return;
                for (ZIMRevokeMessage message : messageList) {
                    EventBus.getDefault().post(new ImMsgRevokeEvent(String.valueOf(message.getMessageID())));
                }
            }
        });
        // Set only after the handler is attached; init's early return relies on this flag together
        // with mAppId.
        mInitialized = true;
    }

    /**
     * Starts a fresh login generation. Pending retries are cancelled and the actual login is
     * posted to the main handler. A retry or token continuation still queued from the previous
     * generation then fails its generation check and does nothing.
     */
    @Override
    public void loginImClient(String uid) {
        // 用户显式登录或切换账号：从头开始，重置重试计数
        mWantLogin = true;
        mLoginUid = uid;
        mLoginAttempt = 0;
        mRetryHandler.removeCallbacksAndMessages(null);
        final int gen = ++mLoginGen;
        mRetryHandler.post(new Runnable() {
            @Override
            public void run() {
                loginNow(gen, false);
            }
        });
    }

    /**
     * Bumping the generation and clearing mLoginInFlight make any login result or token refresh
     * still in flight discard itself. mWantLogin false also silences onConnectionStateChanged and
     * refreshConversationCache. The SDK instance is kept and only logged out, so a later login
     * reuses it.
     */
    @Override
    public void logoutImClient() {
        mWantLogin = false;
        mLoginGen++;
        mLoginInFlight = false;
        mRetryHandler.removeCallbacksAndMessages(null);
        if (mZim != null) {
            mZim.logout();
        }
        CommonAppConfig.getInstance().setLoginIM(false);
        synchronized (mConversationCache) {
            mConversationCache.clear();
        }
    }

    /**
     * 重新登录：仍是同一代登录且没有进行中的登录时，重置重试计数、递增代际号，先刷新 token 再登录。
     */
    private void relogin(final int seenGen) {
        // A relogin from a stale generation, or one requested while a login call is pending, is
        // ignored. For example, two TOKEN_EXPIRED events seen at gen 5 give one relogin: the first
        // bumps gen to 6, and the second then fails the check.
        mRetryHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mWantLogin || seenGen != mLoginGen || mLoginInFlight) {
                    return;
                }
                mLoginAttempt = 0;
                final int gen = ++mLoginGen;
                refreshToken(gen, new Runnable() {
                    @Override
                    public void run() {
                        loginNow(gen, true);
                    }
                });
            }
        });
    }

    /**
     * 使用当前 token 登录 ZIM；{@code tokenRefreshed} 表示本轮已经从后台取过一次新 token，避免无限轮询后台。
     */
    private void loginNow(final int gen, final boolean tokenRefreshed) {
        // Stale generations stop here. init runs again on every attempt, so a changed app ID is
        // picked up before logging in.
        if (!mWantLogin || gen != mLoginGen) return;
        init();
        String zegoToken = SpUtil.getInstance().getStringValue("zegoToken");
        // A null instance (app ID not configured) is handled like a missing token. There is one
        // config refresh, then a hard failure with a toast.
        if (mZim == null || TextUtils.isEmpty(zegoToken)) {
            if (!tokenRefreshed) {
                // 缺 token：先从后台补一次，再登录
                refreshToken(gen, new Runnable() {
                    @Override
                    public void run() {
                        loginNow(gen, true);
                    }
                });
                return;
            }
            CommonAppConfig.getInstance().setLoginIM(false);
            ToastUtil.show("ZEGO IM 登录失败：AppID 或 Token 未配置");
            return;
        }
        // Prevents a second concurrent login call. onLoginResult or logout clears the flag.
        if (mLoginInFlight) return;
        mLoginInFlight = true;
        ZIMLoginConfig config = new ZIMLoginConfig();
        config.userName = mLoginUid;
        config.token = zegoToken;
        // The SDK result is reposted to the main handler, so onLoginResult updates the login
        // fields in the same sequence as the other login steps.
        mZim.login(mLoginUid, config, err -> mRetryHandler.post(new Runnable() {
            @Override
            public void run() {
                onLoginResult(gen, err);
            }
        }));
    }

    /**
     * mLoginInFlight is cleared before the generation check, so a stale result still unblocks the
     * next login. USER_HAS_ALREADY_LOGGED counts as success, which joins the configured group and
     * rebuilds the conversation cache.
     */
    private void onLoginResult(final int gen, ZIMError err) {
        mLoginInFlight = false;
        if (!mWantLogin || gen != mLoginGen) {
            return;
        }
        if (isSuccess(err) || (err != null && err.code == ZIMErrorCode.USER_HAS_ALREADY_LOGGED)) {
            mLoginAttempt = 0;
            CommonAppConfig.getInstance().setLoginIM(true);
            joinFullGroup();
            refreshConversationCache();
            return;
        }

        // Failures first mark IM as logged out. A non-retryable code shows a toast and stops. A
        // null error skips that check and is retried without a token refresh.
        CommonAppConfig.getInstance().setLoginIM(false);
        L.e(TAG, "ZIM 登录失败: " + (err == null ? "" : err.code + " " + err.message));
        if (err != null && !canRetryLogin(err.code)) {
            ToastUtil.show("ZEGO IM 登录失败：" + (err == null ? "" : err.message));
            return;
        }
        // Trace: the first failure sets the attempt to 1 and retries after 1500 ms, the second
        // after 3000 ms and the third after 6000 ms. The fourth reaches MAX_LOGIN_ATTEMPT and
        // stops with a toast.
        mLoginAttempt++;
        if (mLoginAttempt >= MAX_LOGIN_ATTEMPT) {
            ToastUtil.show("ZEGO IM 登录失败：" + (err == null ? "" : err.message));
            return;
        }
        // Token errors fetch config before the retry and pass tokenRefreshed true. loginNow
        // therefore fails outright instead of fetching again if the token is still empty.
        final boolean refreshFirst = err != null && isTokenError(err.code);
        final long delay = mLoginAttempt == 1 ? 1500L : (mLoginAttempt == 2 ? 3000L : 6000L);
        // The delayed retry checks the generation again, because logout or a new login may have
        // happened during the wait.
        mRetryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mWantLogin || gen != mLoginGen) {
                    return;
                }
                if (refreshFirst) {
                    refreshToken(gen, new Runnable() {
                        @Override
                        public void run() {
                            loginNow(gen, true);
                        }
                    });
                } else {
                    loginNow(gen, false);
                }
            }
        }, delay);
    }

    /** 重新拉取后台配置后在主线程执行 next；已退出或代际号已变时丢弃。 */
    private void refreshToken(final int gen, final Runnable next) {
        // Fetches config over HTTP; callers then reread the token from the preference key
        // zegoToken. The continuation hops to the main handler and is skipped if login is no
        // longer wanted or the generation has moved on. The returned bean is not inspected.
        CommonHttpUtil.getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                mRetryHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mWantLogin && gen == mLoginGen && next != null) {
                            next.run();
                        }
                    }
                });
            }
        });
    }

    /**
     * Reloads mGroupId from config on every successful login. An empty ID joins nothing, and
     * onGroupMessageReceived then matches no group messages.
     */
    private void joinFullGroup() {
        if (mZim == null) return;
        ConfigBean config = CommonAppConfig.getInstance().getConfig();
        mGroupId = config == null ? "" : config.getTxImGroupId();
        if (TextUtils.isEmpty(mGroupId)) return;
        // 已经加入群的情况，ZIM 返回 MEMBER_IS_ALREADY_IN_THE_GROUP；忽略即可
        mZim.joinGroup(mGroupId, (groupInfo, err) -> {
            if (!isSuccess(err) && err.code != ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP) {
                L.e(TAG, "加入 ZEGO 群失败: " + err.message);
            }
        });
    }

    /**
     * Transient network and server failures, a few user-state codes and every token error are
     * retried. Any other code ends the login with a toast on its first failure.
     */
    private boolean canRetryLogin(ZIMErrorCode code) {
        return code == ZIMErrorCode.FAILED
                || code == ZIMErrorCode.NETWORK_ERROR
                || code == ZIMErrorCode.NETWORK_COMMON_ERROR
                || code == ZIMErrorCode.NETWORK_SERVER_ERROR
                || code == ZIMErrorCode.REQUEST_TIMEOUT
                || code == ZIMErrorCode.IM_SERVER_ERROR
                || code == ZIMErrorCode.IM_SERVER_DISCONNECT
                || code == ZIMErrorCode.USER_IS_NOT_EXIST
                || code == ZIMErrorCode.USER_OFFLINE
                || isTokenError(code);
    }

    /**
     * These codes make onLoginResult fetch a new config before retrying. canRetryLogin also
     * includes all of them, so each is retryable.
     */
    private boolean isTokenError(ZIMErrorCode code) {
        return code == ZIMErrorCode.TOKEN_INVALID
                || code == ZIMErrorCode.TOKEN_EXPIRED
                || code == ZIMErrorCode.TOKEN_VERSION_ERROR
                || code == ZIMErrorCode.TOKEN_TIME_IS_TOO_SHORT;
    }

    /**
     * Rebuilds the cache from the first 100 conversations the SDK returns. While a query is
     * pending, later calls only set mQueryAgain. The callback then starts one more query after
     * handling its own result, so changes made during a query are still picked up.
     */
    private void refreshConversationCache() {
        if (mZim == null || !mWantLogin) return;
        synchronized (mConversationCache) {
            if (mQueryInFlight) {
                mQueryAgain = true;
                return;
            }
            mQueryInFlight = true;
        }
        // 先快照当前私聊会话数，结果回来后与最新值比较，变化才通知
        final int before = peerConversationCount();
        // Captured so that a result arriving after logout or relogin does not fill the cache
        // again.
        final int gen = mLoginGen;
        ZIMConversationQueryConfig config = new ZIMConversationQueryConfig();
        config.count = 100;
        mZim.queryConversationList(config, (conversationList, err) -> {
            boolean needQueryAgain;
            synchronized (mConversationCache) {
                // The flags are cleared even when the query failed or was discarded, so an error
                // never blocks later refreshes.
                mQueryInFlight = false;
                needQueryAgain = mQueryAgain;
                mQueryAgain = false;
            }
            if (mWantLogin && gen == mLoginGen && isSuccess(err) && conversationList != null) {
                synchronized (mConversationCache) {
                    // Cleared and refilled under one lock, so readers never see a half-built list.
                    mConversationCache.clear();
                    for (ZIMConversation conversation : conversationList) {
                        // 账号控制消息本地删除，客服会话只清未读，其余放入缓存
                        if (isAccountControlConversation(conversation)) {
                            deleteLocalMessage(conversation.conversationID, conversation.lastMessage);
                        } else if (isCustomerServiceConversation(conversation)) {
                            if (conversation.unreadMessageCount > 0) {
                                clearCustomerServiceUnread(conversation.conversationID);
                            }
                        } else {
                            mConversationCache.add(conversation);
                        }
                    }
                }
                refreshAllUnReadMsgCount();
                // 私聊会话数变化才通知 UI
                int after = peerConversationCount();
                // Example: 3 peer chats before and 4 after posts ImConversationSyncEvent(4). A
                // rebuild that only changes unread counts posts the unread event but no sync
                // event.
                if (after != before) {
                    EventBus.getDefault().post(new ImConversationSyncEvent(after));
                }
            }
            // The follow-up query runs even when this result failed or was discarded.
            if (needQueryAgain) {
                refreshConversationCache();
            }
        });
    }

    /** 缓存中真实的私聊会话数（过滤客服会话）。 */
    private int peerConversationCount() {
        synchronized (mConversationCache) {
            int count = 0;
            for (ZIMConversation conversation : mConversationCache) {
                if (conversation.type == ZIMConversationType.PEER
                        && !isCustomerServiceUid(conversation.conversationID)) {
                    count++;
                }
            }
            return count;
        }
    }

    /**
     * Must be called with the cache lock held, as onConversationChanged does. It matches on both
     * ID and type, so a peer and a group with the same ID stay separate. A match is replaced in
     * place, keeping list order; anything new is appended.
     */
    private void mergeConversation(ZIMConversation conversation) {
        for (int i = 0; i < mConversationCache.size(); i++) {
            ZIMConversation old = mConversationCache.get(i);
            if (old.conversationID.equals(conversation.conversationID) && old.type == conversation.type) {
                mConversationCache.set(i, conversation);
                return;
            }
        }
        mConversationCache.add(conversation);
    }

    /**
     * A conversation counts as account-control when AccountControlMessage.handle accepts its last
     * message's custom payload. A non-custom last message passes null data.
     */
    private boolean isAccountControlConversation(ZIMConversation conversation) {
        return conversation != null
                && conversation.lastMessage != null
                && AccountControlMessage.handle(getCustomData(conversation.lastMessage));
    }

    /**
     * Looks up peer conversations only, and uid must not be null because equals is called on it.
     * It returns the cached object itself, which callers such as markAllMessagesAsRead change
     * directly.
     */
    private ZIMConversation findConversation(String uid) {
        synchronized (mConversationCache) {
            for (ZIMConversation conversation : mConversationCache) {
                if (conversation.type == ZIMConversationType.PEER && uid.equals(conversation.conversationID)) {
                    return conversation;
                }
            }
        }
        return null;
    }

    // ============ 会话管理 ============

    @Override
    public String getConversationUids() {
        // Builds a comma-separated string such as "12,34" of peer conversation IDs, skipping empty
        // IDs and customer service. An empty cache yields an empty string.
        StringBuilder uidStr = new StringBuilder();
        synchronized (mConversationCache) {
            for (ZIMConversation conversation : mConversationCache) {
                if (conversation.type != ZIMConversationType.PEER) continue;
                if (TextUtils.isEmpty(conversation.conversationID)) continue;
                // 跳过客服会话
                if (isCustomerServiceUid(conversation.conversationID)) continue;
                if (uidStr.length() > 0) uidStr.append(',');
                uidStr.append(conversation.conversationID);
            }
        }
        return uidStr.toString();
    }

    @Override
    public List<ImUserBean> getLastMsgInfoList(List<ImUserBean> userList) {
        // Fills each user in place from the cache and returns the same list. Users without a
        // conversation get hasConversation false and keep their old time, preview and unread
        // values. The timestamp is divided by 1000, so 1700000000123 becomes 1700000000.
        if (userList == null) return null;
        for (ImUserBean user : userList) {
            ZIMConversation conversation = findConversation(user.getId());
            user.setHasConversation(conversation != null);
            if (conversation == null || conversation.lastMessage == null) continue;
            ZIMMessage lastMessage = conversation.lastMessage;
            user.setLastTime(ImDateUtil.getConversationTimeString(lastMessage.getTimestamp()));
            user.setLastTimeStamp(lastMessage.getTimestamp() / 1000);
            user.setUnReadCount(conversation.unreadMessageCount);
            user.setLastMessage(getMessageString(lastMessage));
        }
        return userList;
    }

    @Override
    public void getChatMessageList(String uid, CommonCallback<List<ImMessageBean>> callback) {
        // Failure or a missing instance yields an empty list rather than null.
        if (mZim == null) {
            if (callback != null) callback.callback(Collections.emptyList());
            return;
        }
        ZIMMessageQueryConfig config = new ZIMMessageQueryConfig();
        config.count = 50;
        config.reverse = true; // 从最新向旧查询
        // Loads the newest 50 peer messages with isInMessage false. Converting history therefore
        // never dispatches live or call events and never deletes messages; hidden kinds simply
        // drop out.
        mZim.queryHistoryMessage(uid, ZIMConversationType.PEER, config, (conversationID, conversationType, messages, err) -> {
            List<ImMessageBean> beans = new ArrayList<>();
            if (isSuccess(err) && messages != null) {
                for (ZIMMessage message : messages) {
                    ImMessageBean bean = toBean(message, uid, false, false);
                    if (bean != null) beans.add(bean);
                }
                // 按时间线排序后交给 UI
                Collections.sort(beans, ImMessageBean::compareTimeline);
            }
            if (callback != null) callback.callback(beans);
        });
    }

    /**
     * Reads the cached count, so it can lag behind the SDK until the next cache update.
     */
    @Override
    public int getUnReadMsgCount(String uid) {
        // 客服会话不计入未读
        if (isCustomerServiceUid(uid)) return 0;
        ZIMConversation conversation = findConversation(uid);
        return conversation == null ? 0 : conversation.unreadMessageCount;
    }

    @Override
    public void refreshAllUnReadMsgCount() {
        EventBus.getDefault().post(new ImUnReadCountEvent(getAllUnReadMsgCount()));
    }

    @Override
    public String getAllUnReadMsgCount() {
        // Sums the unread counts of cached peer conversations, skipping groups and customer
        // service.
        int total = 0;
        synchronized (mConversationCache) {
            for (ZIMConversation conversation : mConversationCache) {
                if (conversation.type != ZIMConversationType.PEER) continue;
                if (isCustomerServiceUid(conversation.conversationID)) continue;
                total += conversation.unreadMessageCount;
            }
        }
        return formatUnread(total);
    }

    /**
     * Caps the badge text: 120 gives "99+", 99 gives "99", and a negative sum gives "0".
     */
    private String formatUnread(int count) {
        return count > 99 ? "99+" : String.valueOf(Math.max(0, count));
    }

    @Override
    public void markAllMessagesAsRead(String uid, boolean refresh) {
        // On success the cached entry is also set to zero, so totals computed right after already
        // exclude it. With refresh false, no unread event is posted.
        if (mZim == null || TextUtils.isEmpty(uid)) return;
        mZim.clearConversationUnreadMessageCount(uid, ZIMConversationType.PEER, (conversationID, conversationType, err) -> {
            ZIMConversation conversation = findConversation(uid);
            if (conversation != null && isSuccess(err)) {
                conversation.unreadMessageCount = 0;
            }
            if (refresh) refreshAllUnReadMsgCount();
        });
    }

    @Override
    public void markAllConversationAsRead() {
        // Sets every cached conversation to zero, groups included. It posts "0" directly instead
        // of recomputing, and posts nothing when the SDK call fails.
        if (mZim == null) return;
        mZim.clearConversationTotalUnreadMessageCount(err -> {
            if (isSuccess(err)) {
                synchronized (mConversationCache) {
                    for (ZIMConversation conversation : mConversationCache) {
                        conversation.unreadMessageCount = 0;
                    }
                }
                EventBus.getDefault().post(new ImUnReadCountEvent("0"));
            }
        });
    }

    // ============ 消息创建 ============

    @Override
    public ImMessageBean createTextMessage(String uid, String content) {
        // The create methods only build a local bean owned by the current user, tagged with the
        // app type code: 1 text, 2 image, 3 voice, 4 location. Nothing is sent until sendMessage.
        ZIMTextMessage msg = new ZIMTextMessage(content);
        return new ImMessageBean(CommonAppConfig.getInstance().getUid(), msg, 1, true);
    }

    @Override
    public ImMessageBean createImageMessage(String uid, String path) {
        ZIMImageMessage msg = new ZIMImageMessage(path);
        return new ImMessageBean(CommonAppConfig.getInstance().getUid(), msg, 2, true);
    }

    @Override
    public ImMessageBean createLocationMessage(String uid, double lat, double lng, int radius, String address) {
        // getMessageLocation reads back these same keys, with the radius stored under "scale".
        // Subtype 1001 is what getMessageType and getMessageString use to recognise the message.
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put("_app_type", "location");
        data.put("lat", lat);
        data.put("lng", lng);
        data.put("scale", radius);
        data.put("address", address);
        ZIMCustomMessage msg = new ZIMCustomMessage(data.toJSONString(), LOCATION_SUB_TYPE);
        return new ImMessageBean(CommonAppConfig.getInstance().getUid(), msg, 4, true);
    }

    @Override
    public ImMessageBean createVoiceMessage(String uid, File file, long duration) {
        // The absolute file path is stored, and copyMessage and getVoiceFile later read it back
        // from the message.
        ZIMAudioMessage msg = new ZIMAudioMessage(file.getAbsolutePath(), duration);
        return new ImMessageBean(CommonAppConfig.getInstance().getUid(), msg, 3, true);
    }

    // ============ 消息发送 ============

    @Override
    public void sendCustomMessage(String uid, String customData, boolean save) {
        // Sends with subType 0, so the receiving toBean classifies the message by its JSON
        // "method" field. With save false, the sent copy is deleted locally only after a
        // successful send; a failed send stays in the local store.
        ZIMCustomMessage message = new ZIMCustomMessage(customData, 0);
        sendRawMessage(uid, message, new SendMsgResultCallback() {
            @Override
            public void onSendFinish(boolean success) {
                if (!save && success) {
                    deleteLocalMessage(uid, message);
                }
            }
        });
    }

    @Override
    public void sendMessage(String uid, ImMessageBean messageBean, SendMsgResultCallback callback) {
        // A bean without a raw ZIM message cannot be sent, and failure is reported synchronously.
        if (messageBean == null || messageBean.getZegoRawMessage() == null) {
            if (callback != null) callback.onSendFinish(false);
            return;
        }
        sendRawMessage(uid, messageBean.getZegoRawMessage(), callback);
    }

    private void sendRawMessage(String uid, ZIMMessage message, SendMsgResultCallback callback) {
        // All sends go to peer conversations at medium priority. An empty uid or a missing
        // instance reports failure synchronously without calling the SDK.
        if (mZim == null || TextUtils.isEmpty(uid)) {
            if (callback != null) callback.onSendFinish(false);
            return;
        }
        ZIMMessageSendConfig config = new ZIMMessageSendConfig();
        config.priority = ZIMMessagePriority.MEDIUM;

        mZim.sendMessage(message, uid, ZIMConversationType.PEER, config, new ZIMMessageSentFullCallback() {
            @Override
            public void onMessageAttached(ZIMMessage message) {
            }

            // The callback gets only success or failure, and upload progress is ignored. The cache
            // is refreshed after both outcomes.
            @Override
            public void onMessageSent(ZIMMessage sentMessage, ZIMError error) {
                if (callback != null) {
                    callback.onSendFinish(isSuccess(error));
                }
                // 发送结束后更新会话缓存，UI 会基于 lastMessage 刷新列表
                refreshConversationCache();
            }

            @Override
            public void onMediaUploadingProgress(ZIMMediaMessage mediaMessage, long currentFileSize, long totalFileSize) {
            }

            @Override
            public void onMultipleMediaUploadingProgress(ZIMMultipleMessage multipleMessage, long currentFileSize, long totalFileSize,
                                                         int messageInfoIndex, long currentIndexFileSize, long totalIndexFileSize) {

            }
        });
    }

    // ============ 消息删除 / 撤回 ============

    /**
     * 删除指定本地消息（不删除服务端消息）。
     */
    private void deleteLocalMessage(String uid, ZIMMessage message) {
        // Always targets the peer conversation of the given uid and ignores the result, so a
        // failed deletion leaves the message in place without any report.
        if (mZim == null) return;
        ZIMMessageDeleteConfig config = new ZIMMessageDeleteConfig();
        config.isAlsoDeleteServerMessage = false;
        mZim.deleteMessages(Collections.singletonList(message), uid, ZIMConversationType.PEER, config,
                (conversationID, conversationType, err) -> {
                });
    }

    @Override
    public void removeMessage(String uid, ImMessageBean messageBean) {
        if (messageBean == null || messageBean.getZegoRawMessage() == null) return;
        deleteLocalMessage(uid, messageBean.getZegoRawMessage());
    }

    @Override
    public void revokeMessage(ImMessageBean message, CommonCallback<Boolean> callback) {
        // Reports only whether the SDK accepted the revoke.
        if (mZim == null || message == null || message.getZegoRawMessage() == null) {
            if (callback != null) callback.callback(false);
            return;
        }
        ZIMMessageRevokeConfig config = new ZIMMessageRevokeConfig();
        mZim.revokeMessage(message.getZegoRawMessage(), config, (resultMessage, err) -> {
            if (callback != null) callback.callback(isSuccess(err));
        });
    }

    @Override
    public void forwardMessage(String uid, ImMessageBean message, CommonCallback<Boolean> callback) {
        // 复制原消息对象后重新发送；支持文本/自定义/图片/语音。
        // 图片/语音复用同一个本地文件路径新建消息。
        ZIMMessage cloned = message == null ? null : copyMessage(message.getZegoRawMessage());
        if (cloned == null) {
            if (callback != null) callback.callback(false);
            return;
        }
        sendRawMessage(uid, cloned, success -> {
            if (callback != null) callback.callback(success);
        });
    }

    /**
     * Copies only the payload: the text, the custom data with its subtype, or the local file path
     * and audio duration. IDs, timestamps and local extended data are not carried over.
     */
    private ZIMMessage copyMessage(ZIMMessage src) {
        if (src instanceof ZIMTextMessage) {
            return new ZIMTextMessage(((ZIMTextMessage) src).message);
        }
        if (src instanceof ZIMCustomMessage) {
            ZIMCustomMessage customMessage = (ZIMCustomMessage) src;
            return new ZIMCustomMessage(customMessage.message, customMessage.subType);
        }
        if (src instanceof ZIMImageMessage) {
            return new ZIMImageMessage(((ZIMImageMessage) src).getFileLocalPath());
        }
        if (src instanceof ZIMAudioMessage) {
            ZIMAudioMessage audioMessage = (ZIMAudioMessage) src;
            return new ZIMAudioMessage(audioMessage.getFileLocalPath(), audioMessage.getAudioDuration());
        }
        return null;
    }

    // ============ 历史 / 会话 清理 ============

    @Override
    public void removeAllConversation() {
        // Deletes conversations locally only. The cache is cleared and the total reposted only
        // after the SDK reports success.
        if (mZim == null) return;
        ZIMConversationDeleteConfig config = new ZIMConversationDeleteConfig();
        config.isAlsoDeleteServerConversation = false;
        mZim.deleteAllConversations(config, err -> {
            if (isSuccess(err)) {
                synchronized (mConversationCache) {
                    mConversationCache.clear();
                }
                refreshAllUnReadMsgCount();
            }
        });
    }

    @Override
    public void removeAllMessage(String uid) {
        // The cache is refreshed whatever the result, so a failed deletion still re-syncs from the
        // SDK.
        if (mZim == null || TextUtils.isEmpty(uid)) return;
        ZIMMessageDeleteConfig config = new ZIMMessageDeleteConfig();
        config.isAlsoDeleteServerMessage = false;
        mZim.deleteAllMessage(uid, ZIMConversationType.PEER, config, (conversationID, conversationType, err) ->
                refreshConversationCache());
    }

    @Override
    public void removeConversation(String uid) {
        // As with removeAllMessage, the cache is refreshed regardless of the error.
        if (mZim == null || TextUtils.isEmpty(uid)) return;
        ZIMConversationDeleteConfig config = new ZIMConversationDeleteConfig();
        config.isAlsoDeleteServerConversation = false;
        mZim.deleteConversation(uid, ZIMConversationType.PEER, config, (conversationID, conversationType, error) ->
                refreshConversationCache());
    }

    // ============ 补丁 / 文件 / 语音 ============

    @Override
    public void refreshLastMessage(String uid, ImMessageBean messageBean) {
        // Posts a preview update for one conversation built from the bean, not the cache. Text
        // comes from getMessageString and time from the bean; only the unread count comes from the
        // cache.
        if (messageBean == null || messageBean.getZegoRawMessage() == null) return;
        ImUserMsgEvent event = new ImUserMsgEvent();
        event.setUid(uid);
        event.setLastMessage(getMessageString(messageBean.getZegoRawMessage()));
        event.setLastTime(ImDateUtil.getConversationTimeString(messageBean.getTime()));
        event.setUnReadCount(getUnReadMsgCount(uid));
        EventBus.getDefault().post(event);
    }

    /**
     * The flag is set on the in-memory message before the SDK call that persists it, whose result
     * is ignored. The runnable runs right away, before any SDK reply, and also when the message is
     * null.
     */
    @Override
    public void setVoiceMsgHasRead(ImMessageBean message, Runnable runnable) {
        if (message != null && message.getZegoRawMessage() != null) {
            // 用 localExtendedData 在本地记录语音已读
            message.getZegoRawMessage().localExtendedData = "voice_read";
            if (mZim != null) mZim.updateMessageLocalExtendedData("voice_read", message.getZegoRawMessage(), (m, e) -> { });
        }
        if (runnable != null) runnable.run();
    }

    @Override
    public String getMessageText(ImMessageBean msg) {
        // Only text messages give content; every other kind gives an empty string, never null.
        if (msg != null && msg.getZegoRawMessage() instanceof ZIMTextMessage) {
            return ((ZIMTextMessage) msg.getZegoRawMessage()).message;
        }
        return "";
    }

    @Override
    public ImMsgLocationBean getMessageLocation(ImMessageBean msg) {
        // Returns null unless the custom message has subType 1001 and its JSON parses. Missing
        // numeric keys read as 0 through fastjson's getIntValue and getDoubleValue.
        if (msg == null || !(msg.getZegoRawMessage() instanceof ZIMCustomMessage)) return null;
        ZIMCustomMessage customMessage = (ZIMCustomMessage) msg.getZegoRawMessage();
        if (customMessage.subType != LOCATION_SUB_TYPE) return null;
        try {
            com.alibaba.fastjson.JSONObject json = JSON.parseObject(customMessage.message);
            return new ImMsgLocationBean(
                    json.getString("address"),
                    json.getIntValue("scale"),
                    json.getDoubleValue("lat"),
                    json.getDoubleValue("lng"));
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public void displayImageFile(Context context, ImMessageBean message, CommonCallback<File> callback) {
        // Uses the local file when it still exists, otherwise downloads the original. The callback
        // gets null for a wrong message type, a missing instance or a failed download.
        if (message == null || !(message.getZegoRawMessage() instanceof ZIMImageMessage)) {
            if (callback != null) callback.callback(null);
            return;
        }
        ZIMImageMessage imageMessage = (ZIMImageMessage) message.getZegoRawMessage();
        File local = fileIfExists(imageMessage.getFileLocalPath());
        if (local != null) {
            if (callback != null) callback.callback(local);
            return;
        }
        downloadMedia(imageMessage, ZIMMediaFileType.ORIGINAL_FILE, callback);
    }

    @Override
    public void getVoiceFile(ImMessageBean message, CommonCallback<File> callback) {
        // Same local-then-download order as displayImageFile, for audio messages.
        if (message == null || !(message.getZegoRawMessage() instanceof ZIMAudioMessage)) {
            if (callback != null) callback.callback(null);
            return;
        }
        ZIMAudioMessage audioMessage = (ZIMAudioMessage) message.getZegoRawMessage();
        File local = fileIfExists(audioMessage.getFileLocalPath());
        if (local != null) {
            if (callback != null) callback.callback(local);
            return;
        }
        downloadMedia(audioMessage, ZIMMediaFileType.ORIGINAL_FILE, callback);
    }

    /**
     * Progress is ignored. On success the path is read again from the message passed in and
     * checked on disk, so a download with no file present still yields null.
     */
    private void downloadMedia(ZIMMediaMessage msg, ZIMMediaFileType type, CommonCallback<File> callback) {
        if (mZim == null) {
            if (callback != null) callback.callback(null);
            return;
        }
        mZim.downloadMediaFile(msg, type, new ZIMMediaDownloadConfig(), new ZIMMediaDownloadedCallback() {
            @Override
            public void onMediaDownloadingProgress(ZIMMessage message, long curr, long total) {
            }

            @Override
            public void onMediaDownloaded(ZIMMessage message, ZIMError errorInfo) {
                File result = null;
                if (isSuccess(errorInfo)) {
                    result = fileIfExists(msg.getFileLocalPath());
                }
                if (callback != null) callback.callback(result);
            }
        });
    }

    /**
     * Null for an empty path or for a file not on disk.
     */
    private File fileIfExists(String path) {
        if (TextUtils.isEmpty(path)) return null;
        File file = new File(path);
        return file.exists() ? file : null;
    }

    // ============ 入消息 ============

    private void onReceivePeerMessage(String uid, ZIMMessage message, boolean isOfflineMessage) {
        // 客服消息只清未读，不推送到聊天界面、不响铃不通知栏
        if (isCustomerServiceUid(uid)) {
            clearCustomerServiceUnread(uid);
            return;
        }
        // With isInMessage true, toBean may dispatch call or live events and delete the message
        // locally. A null result means nothing is posted, rung or notified.
        ImMessageBean imMessage = toBean(message, uid, true, isOfflineMessage);
        if (imMessage == null) return;
        // 通知聊天界面（已打开时直接插入消息列表）
        EventBus.getDefault().post(imMessage);
        // 通知会话列表（更新最新一条消息预览和未读数）
        ImUserMsgEvent event = new ImUserMsgEvent();
        event.setUid(uid);
        event.setLastMessage(getMessageString(message));
        event.setLastTime(ImDateUtil.getConversationTimeString(message.getTimestamp()));
        event.setUnReadCount(getUnReadMsgCount(uid));
        EventBus.getDefault().post(event);

        refreshAllUnReadMsgCount();

        // 文本、图片、礼物消息响铃
        int type = imMessage.getType();
        // Voice, location and call beans (types 3, 4 and 6) do not ring.
        if (type == 1 || type == 2 || type == 5) {
            playRing();
        }

        // 应用不在前台时弹通知栏消息
        if (!CommonAppConfig.getInstance().isFrontGround()) {
            notifyNewMessage(uid, getMessageString(message));
        }
    }

    /**
     * Returns a chat bean, or null when the message should not be shown. The sender falls back to
     * the conversation uid when the SDK gives none. isInMessage gates every side effect, so
     * history loading only filters.
     */
    private ImMessageBean toBean(ZIMMessage message, String conversationUid, boolean isInMessage, boolean isOfflineMessage) {
        if (message == null) return null;
        boolean isSelf = message.getDirection() == ZIMMessageDirection.SEND;
        String userID = TextUtils.isEmpty(message.getSenderUserID()) ? conversationUid : message.getSenderUserID();
        int type = getMessageType(message);
        ChatReceiveGiftBean giftBean = null;
        ChatInfoBean chatInfoBean = null;
        // Custom messages that are not location messages are classified by their JSON "method".
        // Any method other than livehandle, sendgift or call leaves the type at 0 and yields null.
        if (message instanceof ZIMCustomMessage && type == 0) {
            String raw = ((ZIMCustomMessage) message).message;
            try {
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(raw);
                String method = json.getString("method");
                // 直播相关自定义消息交给直播逻辑处理，不在聊天中保存
                if ("livehandle".equals(method)) {
                    if (isInMessage) {
                        ChatLiveImUtil.onNewMessage(json, conversationUid);
                        deleteLocalMessage(conversationUid, message);
                    }
                    return null;
                }
                if ("sendgift".equals(method)) {
                    type = 5;
                    giftBean = json.toJavaObject(ChatReceiveGiftBean.class);
                } else if ("call".equals(method)) {
                    // For an incoming call, the dispatch check gets the timestamp and the offline
                    // flag. If it declines, the message is deleted locally and hidden instead of
                    // being shown or dispatched.
                    if (isInMessage && !ChatLiveImUtil.shouldDispatchIncomingCall(
                            json, conversationUid, message.getTimestamp(), isOfflineMessage)) {
                        deleteLocalMessage(conversationUid, message);
                        return null;
                    }
                    if (isInMessage) {
                        // 通话消息交给通话逻辑处理
                        ChatLiveImUtil.onNewMessage(json, conversationUid);
                    }
                    type = 6;
                    chatInfoBean = json.toJavaObject(ChatInfoBean.class);
                    // The action code decides display. Codes 0, 2, 4, 6, 10, 11 and 12 are hidden,
                    // and deleted locally when incoming. 1 and 3 get the cancel text and 5 and 7
                    // the refuse text, each worded for sender or receiver. Other codes keep
                    // whatever content the JSON carried.
                    byte action = chatInfoBean.getAction();
                    if (action == 0 || action == 2 || action == 4 || action == 6
                            || action == 10 || action == 11 || action == 12) {
                        // 这些动作不在聊天中展示，收到时本地删除
                        if (isInMessage) {
                            deleteLocalMessage(conversationUid, message);
                        }
                        return null;
                    }
                    if (action == 1 || action == 3) {
                        chatInfoBean.setContent(WordUtil.getString(isSelf
                                ? R.string.im_type_chat_cancel_1
                                : R.string.im_type_chat_cancel_2));
                    } else if (action == 5 || action == 7) {
                        chatInfoBean.setContent(WordUtil.getString(isSelf
                                ? R.string.im_type_chat_refuse_1
                                : R.string.im_type_chat_refuse_2));
                    }
                }
            } catch (Exception e) {
                // A parse failure is logged and clears the gift bean. The type stays 0 unless the
                // failure came after the method was recognised, in which case the bean is built
                // with the type already set.
                L.e(TAG, "解析自定义消息失败: " + e.getMessage());
                giftBean = null;
            }
        }
        // Type 0 here covers unknown message kinds and custom messages with an unhandled or
        // unreadable method.
        if (type == 0) return null;
        ImMessageBean bean = new ImMessageBean(userID, message, type, isSelf);
        bean.setGiftBean(giftBean);
        bean.setChatInfoBean(chatInfoBean);
        return bean;
    }

    /**
     * Maps SDK types to app codes: text 1, image 2, audio 3, and custom with subType 1001 gives 4.
     * Every other message, including custom messages with other subtypes, gives 0, which toBean
     * may refine.
     */
    private int getMessageType(ZIMMessage message) {
        ZIMMessageType type = message.getType();
        if (type == ZIMMessageType.TEXT) {
            return 1;
        }
        if (type == ZIMMessageType.IMAGE) {
            return 2;
        }
        if (type == ZIMMessageType.AUDIO) {
            return 3;
        }
        if (type == ZIMMessageType.CUSTOM && message instanceof ZIMCustomMessage) {
            ZIMCustomMessage customMessage = (ZIMCustomMessage) message;
            if (customMessage.subType == LOCATION_SUB_TYPE) {
                return 4;
            }
        }
        return 0;
    }

    /**
     * Null for non-custom messages, which callers treat as having no payload.
     */
    private String getCustomData(ZIMMessage message) {
        return message instanceof ZIMCustomMessage ? ((ZIMCustomMessage) message).message : null;
    }

    /**
     * Builds the preview text for conversation lists and notifications. Gift messages put the gift
     * name into the custom template; call and location messages use their labels. Unparseable
     * custom data and unknown kinds give an empty string.
     */
    private String getMessageString(ZIMMessage message) {
        if (message instanceof ZIMTextMessage) {
            return ((ZIMTextMessage) message).message;
        }
        if (message instanceof ZIMImageMessage) {
            return WordUtil.getString(R.string.im_type_image);
        }
        if (message instanceof ZIMAudioMessage) {
            return WordUtil.getString(R.string.im_type_voide);
        }
        if (message instanceof ZIMCustomMessage) {
            ZIMCustomMessage customMessage = (ZIMCustomMessage) message;
            if (customMessage.subType == LOCATION_SUB_TYPE) {
                return WordUtil.getString(R.string.im_type_location);
            }
            try {
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(customMessage.message);
                String method = json.getString("method");
                if ("sendgift".equals(method)) {
                    return String.format(WordUtil.getString(R.string.im_type_custom), json.getString("giftname"));
                }
                if ("call".equals(method)) {
                    return WordUtil.getString(R.string.im_type_chat);
                }
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /**
     * Fetches the sender's profile before notifying and uses only the first info entry. Nothing is
     * shown when the request returns a non-zero code or no data.
     */
    private void notifyNewMessage(String uid, String msgString) {
        ImHttpUtil.getImUserInfo(uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    ImUserBean entity = JSON.parseObject(info[0], ImUserBean.class);
                    if (entity != null) {
                        ImNotificationUtil.showMsgNotification(CommonAppContext.sInstance, entity, msgString);
                    }
                }
            }
        });
    }

    /**
     * The first ring only loads the sample, and the load-complete listener plays it once loading
     * succeeds. Later rings play the loaded sample directly.
     */
    private void playRing() {
        if (mCloseChatMusic || mOpenChatActivity) return;
        if (mSoundPool == null) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            mSoundPool = builder.build();
            mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                if (status == 0 && mSoundId != -1) {
                    soundPool.play(mSoundId, 1, 1, 1, 0, 1);
                }
            });
        }
        if (mSoundId == -1) {
            mSoundId = mSoundPool.load(CommonAppContext.sInstance, R.raw.msg_ring, 1);
        } else {
            mSoundPool.play(mSoundId, 1, 1, 1, 0, 1);
        }
    }

    // ============ 客服会话（不计未读、不进会话缓存） ============

    private boolean isCustomerServiceUid(String uid) {
        // Reads the configured customer-service uid from preferences on every call, so a change
        // takes effect at once. When it is unset, no uid matches.
        if (TextUtils.isEmpty(uid)) return false;
        String serviceUid = SpUtil.getInstance().getStringValue("customerServiceUid");
        return !TextUtils.isEmpty(serviceUid) && serviceUid.equals(uid);
    }

    private boolean isCustomerServiceConversation(ZIMConversation conversation) {
        return conversation != null
                && conversation.type == ZIMConversationType.PEER
                && isCustomerServiceUid(conversation.conversationID);
    }

    /**
     * Sets the cached entry to zero if present and clears the SDK count. The total is reposted
     * once the SDK answers, whatever the result.
     */
    private void clearCustomerServiceUnread(String uid) {
        if (mZim == null || TextUtils.isEmpty(uid)) return;
        ZIMConversation conversation = findConversation(uid);
        if (conversation != null) {
            conversation.unreadMessageCount = 0;
        }
        mZim.clearConversationUnreadMessageCount(uid, ZIMConversationType.PEER, (conversationID, conversationType, err) ->
                refreshAllUnReadMsgCount());
    }

    /**
     * A null error counts as failure.
     */
    private boolean isSuccess(ZIMError error) {
        return error != null && error.code == ZIMErrorCode.SUCCESS;
    }

    @Override
    public void setOpenChatActivity(boolean openChatActivity) {
        mOpenChatActivity = openChatActivity;
    }

    /**
     * Changes only the in-memory flag; the saved preference that the constructor reads is not
     * written here.
     */
    @Override
    public void setCloseChatMusic(boolean isClose) {
        mCloseChatMusic = isClose;
    }
}
