/*
 * Application class that publishes itself in a static field and tracks whether any activity is
 * visible. Every activity start raises a counter and every stop lowers it, and the config's
 * foreground flag is set to whether the count is above zero. A separate step, called after privacy
 * consent, warms the config caches from storage.
 */
package com.elvofen.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class CommonAppContext extends Application {

    /**
     * Assigned in onCreate, so it is null before the application has been created.
     */
    public static CommonAppContext sInstance;
    /**
     * Activities started but not yet stopped; only touched from lifecycle callbacks on the main
     * thread.
     */
    private int mStartedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                mStartedCount++;
                CommonAppConfig.getInstance().setFrontGround(true);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Example: A starts (1), B starts (2), A stops (1) keeps the app in front; B stops
                // (0) sets it to background.
                mStartedCount--;
                CommonAppConfig.getInstance().setFrontGround(mStartedCount > 0);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 用户同意隐私政策后的公共初始化：读回保存的登录信息和配置；图片加载和网络请求首次使用时才创建
     */
    protected void initCommonAfterPrivacyConsent() {
        // Reads uid and token from storage into memory, then loads the cached config.
        CommonAppConfig.getInstance().getUid();
        CommonAppConfig.getInstance().getConfig();
    }
}
