// Stand-in for ShareSDK's WechatMoments platform class (the real SDK is not served here): only its name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static String NAME = "WechatMoments";
}
