/*
 * Receives the result of reloading the backend config: a bean, a config error or a network error.
 */
package com.elvofen.common.interfaces;

import com.elvofen.common.bean.ConfigBean;

/**
 * 重新获取后台配置的结果
 */
public interface ConfigRequestCallback {
    void onSuccess(ConfigBean bean);

    /** 后台返回了错误，或配置无法解析 */
    void onConfigError();

    void onNetworkError();
}
