package com.elvofen.common.utils;

import android.text.TextUtils;

import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.CommonAppContext;
import com.elvofen.im.utils.ImMessageUtil;
import com.elvofen.main.activity.LoginActivity;

public class RouteUtil {

    /**
     * 登录失效：清除保存的登录信息，退出 IM，提示原因并打开登录页；未登录时（如登录前同步推送 id）不处理
     */
    public static void forwardLoginInvalid(String reason) {
        if (TextUtils.isEmpty(CommonAppConfig.getInstance().getUid())) {
            return;
        }
        CommonAppConfig.getInstance().clearLoginInfo();
        ImMessageUtil.getInstance().logoutImClient();
        ToastUtil.show(reason);
        LoginActivity.forward(CommonAppContext.sInstance, reason);
    }
}
