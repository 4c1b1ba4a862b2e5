/*
 * Starts app screens from the application context, each with the new-task flag that a context
 * outside an activity needs. The login-invalid route clears stored login data, logs out of IM,
 * shows the reason as a toast and opens the login screen. It does this only while a user id is
 * stored.
 */
package com.elvofen.common.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.activity.ImpressActivity;
import com.elvofen.main.activity.LoginActivity;
import com.elvofen.main.activity.MyCoinActivity;
import com.elvofen.main.activity.VipActivity;

public class RouteUtil {

    /**
     * 登录失效：清除保存的登录信息，退出 IM，提示原因并打开登录页；未登录时（如登录前同步推送 id）不处理
     */
    public static void forwardLoginInvalid(String reason) {
        // Null or empty uid means nobody is logged in, so none of the steps below run.
        if (TextUtils.isEmpty(CommonAppConfig.getInstance().getUid())) {
            return;
        }
        CommonAppConfig.getInstance().clearLoginInfo();
        ImMessageUtil.getInstance().logoutImClient();
        ToastUtil.show(reason);
        // The reason is passed on to the login screen as well as shown in the toast.
        LoginActivity.forward(CommonAppContext.sInstance, reason);
    }

    /**
     * VIP 会员
     */
    public static void forwardVip() {
        start(new Intent(CommonAppContext.sInstance, VipActivity.class));
    }

    /**
     * 充值
     */
    public static void forwardMyCoin() {
        start(new Intent(CommonAppContext.sInstance, MyCoinActivity.class));
    }

    /**
     * 用户的印象
     */
    public static void forwardImpress(String uid) {
        // The target user id travels as the "uid" extra.
        start(new Intent(CommonAppContext.sInstance, ImpressActivity.class).putExtra("uid", uid));
    }

    private static void start(Intent intent) {
        // Needed because the application context, not an activity, starts the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }
}
