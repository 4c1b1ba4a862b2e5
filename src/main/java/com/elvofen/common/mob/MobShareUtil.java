/*
 * Keeps a sharing app id in a static field, replaced on every set call.
 */
package com.elvofen.common.mob;

/**
 * 分享设置
 */
public class MobShareUtil {

    private static String sWechatAppId;

    public static void setWechatAppId(String wechatAppId) {
        sWechatAppId = wechatAppId;
    }
}
