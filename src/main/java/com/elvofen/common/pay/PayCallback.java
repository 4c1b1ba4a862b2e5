package com.elvofen.common.pay;

/**
 * 支付结果的回调
 */
public interface PayCallback {
    /**
     * 支付成功
     */
    void onSuccess();

    /**
     * 支付失败
     */
    void onFailed();
}
