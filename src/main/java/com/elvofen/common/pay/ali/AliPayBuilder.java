/*
 * Runs an Alipay payment in two stages. pay() sends the order parameters to the server through
 * CommonHttpUtil.getAliOrder and reads pay_info from the first returned JSON string. invokeAliPay
 * then hands that string to the Alipay PayTask on a new thread. The result map travels as a
 * Message to PayHandler, which calls onSuccess or onFailed on the PayCallback. Call setOrderParams
 * and setPayCallback before pay(), or nothing is requested or reported.
 */
package com.elvofen.common.pay.ali;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.elvofen.common.http.CommonHttpUtil;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.pay.PayCallback;
import com.elvofen.common.utils.DialogUitl;
import com.elvofen.common.utils.L;
import com.elvofen.common.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 支付宝
 */

public class AliPayBuilder {

    private Activity mActivity;
    private PayHandler mPayHandler;
    /**
     * Signed order string taken from the server's pay_info field; it is written in the HTTP
     * callback before the worker thread that reads it starts.
     */
    private String mPayInfo;
    private String mOrderParams;

    public AliPayBuilder(Activity activity) {
        mActivity = new WeakReference<>(activity).get();
    }

    /**
     * 设置向服务器生成支付宝支付订单的参数
     */
    public AliPayBuilder setOrderParams(String orderParams) {
        this.mOrderParams = orderParams;
        return this;
    }

    /**
     * 设置支付结果的回调
     */
    public AliPayBuilder setPayCallback(PayCallback payCallback) {
        mPayHandler = new PayHandler(payCallback);
        return this;
    }

    /**
     * 支付
     */
    public void pay() {
        // With no order parameters nothing is requested and no callback fires.
        if (TextUtils.isEmpty(mOrderParams)) {
            return;
        }
        CommonHttpUtil.getAliOrder(mOrderParams, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or an empty info array ends silently here, and the PayCallback is
                // never called.
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        mPayInfo = obj.getString("pay_info");
                        // A missing pay_info only shows a toast; the PayCallback is not told.
                        if (TextUtils.isEmpty(mPayInfo)) {
                            ToastUtil.show("支付宝订单生成失败");
                            return;
                        }
                        L.e("支付宝订单信息----->" + mPayInfo);
                        invokeAliPay();
                    }
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mActivity);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    /**
     * 调用支付宝支付
     */
    private void invokeAliPay() {
        // payV2 waits for the payment to finish, so it runs on its own thread, and the handler
        // carries the result back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask aliPay = new PayTask(mActivity);
                // 调用支付接口
                Map<String, String> stringStringMap = aliPay.payV2(mPayInfo, true);
                L.e("支付宝返回结果----->" + stringStringMap);
                if (mPayHandler != null) {
                    Message msg = Message.obtain();
                    msg.obj = stringStringMap;
                    mPayHandler.sendMessage(msg);
                }
            }
        }).start();
    }


    private static class PayHandler extends Handler {

        private PayCallback mPayCallback;

        /**
         * A Handler built without a Looper uses the constructing thread's Looper, so results
         * arrive on the thread that called setPayCallback.
         */
        public PayHandler(PayCallback payCallback) {
            mPayCallback = new WeakReference<>(payCallback).get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (mPayCallback != null) {
                Map<String, String> obj = (Map<String, String>) msg.obj;
                // Only a resultStatus of exactly "9000" counts as success; any other value, or a
                // missing key, goes to onFailed.
                if ("9000".equals(obj.get("resultStatus"))) {
                    mPayCallback.onSuccess();
                } else {
                    mPayCallback.onFailed();
                }
            }
            // Clearing the callback means only the first result message reaches it.
            mPayCallback = null;
        }
    }
}
