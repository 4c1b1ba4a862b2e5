package com.elvofen.common.utils;

import com.elvofen.common.CommonAppConfig;

public class RouteUtil {

    /**
     * 登录失效：清除保存的登录信息并提示原因
     */
    public static void forwardLoginInvalid(String reason) {
        CommonAppConfig.getInstance().clearLoginInfo();
        ToastUtil.show(reason);
    }
}
