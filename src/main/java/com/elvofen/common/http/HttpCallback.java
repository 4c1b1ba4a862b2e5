package com.elvofen.common.http;

import android.app.Dialog;

/**
 * 接口回调，都在主线程：onSuccess(code, msg, info) 或 onError()，然后 onFinish()
 */
public abstract class HttpCallback {

    /**
     * @param info 后台 info 数组，每项为一个 JSON 对象的文本（或字符串本身）
     */
    public abstract void onSuccess(int code, String msg, String[] info);

    /**
     * 网络错误或后台无法解析的回复
     */
    public void onError() {
    }

    public void onFinish() {
    }

    public boolean showLoadingDialog() {
        return false;
    }

    public Dialog createLoadingDialog() {
        return null;
    }
}
