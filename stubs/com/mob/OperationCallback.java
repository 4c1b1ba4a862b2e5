// Stand-in for MobSDK's OperationCallback (the real SDK is not served here).
package com.mob;

public abstract class OperationCallback<T> {

    public void onComplete(T result) {
    }

    public void onFailure(Throwable throwable) {
    }
}
