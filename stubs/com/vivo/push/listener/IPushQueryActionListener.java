// Stand-in for the vivo push SDK's IPushQueryActionListener (the SDK is not served here).
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer code);
}
