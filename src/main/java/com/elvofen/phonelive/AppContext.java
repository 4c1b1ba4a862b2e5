/*
 * Android application class that starts third-party services once the user has given privacy
 * consent. onCreate only runs that setup when the stored consent matches a fixed version string;
 * otherwise initAfterPrivacyConsent must be called later, and a flag makes repeat calls return at
 * once. Share platforms are registered only after MobSDK accepts the policy grant. The beauty SDK
 * is started separately through initBeautySdk once a token is known.
 */
package com.elvofen.phonelive;

import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.tillusory.sdk.TiSDK;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.common.mob.MobShareUtil;
import com.elvofen.common.utils.L;
import com.elvofen.common.utils.SpUtil;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.phonelive.push.VivoPushManager;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tencent.rtmp.TXLiveBase;

import java.util.HashMap;

public class AppContext extends CommonAppContext {

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Assigned in onCreate, so it is null until the process has created the application.
     */
    public static AppContext sInstance;
    private boolean mBeautyInited;
    /**
     * Guards initAfterPrivacyConsent so its setup runs at most once per process.
     */
    private boolean mPrivacyServicesInited;


    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        L.setDeBug(false);
        // Without matching consent no third-party service is started here, and callers must invoke
        // initAfterPrivacyConsent after consent is given.
        if (hasPrivacyConsent()) {
            initAfterPrivacyConsent();
        }
    }

    private boolean hasPrivacyConsent() {
        // Consent counts only when the stored value equals this exact string; a null or different
        // value gives false.
        return "2026-08-29".equals(SpUtil.getInstance().getStringValue("privacyConsentVersion"));
    }


    public synchronized void initAfterPrivacyConsent() {
        if (mPrivacyServicesInited) {
            return;
        }
        // The flag is set before any setup call, so if a later step throws, further calls still
        // return early and do not retry.
        mPrivacyServicesInited = true;
        // Shared setup from the base class runs before the push, live, share and IM services
        // below.
        initCommonAfterPrivacyConsent();
        VivoPushManager.getInstance().initialize(this);

        //  设置微信分享的appid
        MobShareUtil.setWechatAppId(WECHAT_APP_ID);
        //是否启用了控制台的log打印
        TXLiveBase.setConsoleEnabled(true);
        //设置log输出级别
        TXLiveBase.setLogLevel(1);
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        // Share platforms are registered only in onComplete; onFailure does nothing, so on failure
        // none are registered.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                initSharePlatforms();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        ImMessageUtil.getInstance().init();
        ARouter.init(this);
    }

    private void initSharePlatforms() {
        // Each platform map sets Id and SortId to the same value and Enable to true, and only QQ
        // sets ShareByAppClient.
        HashMap<String, Object> qq = new HashMap<>();
        qq.put("Id", "7");
        qq.put("SortId", "7");
        qq.put("AppId", "YOUR_QQ_APP_ID");
        qq.put("AppKey", "YOUR_QQ_APP_KEY");
        qq.put("ShareByAppClient", true);
        qq.put("Enable", true);
        ShareSDK.setPlatformDevInfo(QQ.NAME, qq);


        HashMap<String, Object> qzone = new HashMap<>();
        qzone.put("Id", "3");
        qzone.put("SortId", "3");
        qzone.put("AppId", "YOUR_QQ_APP_ID");
        qzone.put("AppKey", "YOUR_QQ_APP_KEY");
        qzone.put("Enable", true);
        ShareSDK.setPlatformDevInfo(QZone.NAME, qzone);

        HashMap<String, Object> wechat = new HashMap<>();
        wechat.put("Id", "4");
        wechat.put("SortId", "4");
        wechat.put("AppId", "YOUR_WECHAT_APP_ID");
        wechat.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        // Only the Wechat map carries userName and path, which point sharing at a mini program
        // page.
        wechat.put("userName", "YOUR_WECHAT_MINI_PROGRAM_ID");
        wechat.put("path", "/page/API/pages/share/share");
        wechat.put("BypassApproval", false);
        wechat.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, wechat);


        HashMap<String, Object> wechatMoments = new HashMap<>();
        wechatMoments.put("Id", "5");
        wechatMoments.put("SortId", "5");
        wechatMoments.put("AppId", "YOUR_WECHAT_APP_ID");
        wechatMoments.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        wechatMoments.put("BypassApproval", false);
        wechatMoments.put("Enable", true);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, wechatMoments);

        HashMap<String, Object> wechatFavorite = new HashMap<>();
        wechatFavorite.put("Id", "6");
        wechatFavorite.put("SortId", "6");
        wechatFavorite.put("AppId", "YOUR_WECHAT_APP_ID");
        wechatFavorite.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        wechatFavorite.put("Enable", true);
        ShareSDK.setPlatformDevInfo(WechatFavorite.NAME, wechatFavorite);
    }


    //初始化萌颜
    public void initBeautySdk(String token) {
        // A null or empty token turns the beauty flag off, even after an earlier successful init.
        if (!TextUtils.isEmpty(token)) {
            // Only the first non-empty token starts TiSDK, and later tokens are ignored.
            if (!mBeautyInited) {
                mBeautyInited = true;
                TiSDK.init(token, this);
                CommonAppConfig.getInstance().setTiBeautyEnable(true);
                L.e("萌颜初始化------->");
            }
        } else {
            CommonAppConfig.getInstance().setTiBeautyEnable(false);
        }
    }

}
