// Stand-in for ShareSDK's WechatFavorite platform class (the real SDK is not served here): only its name.
package cn.sharesdk.wechat.favorite;

public class WechatFavorite {
    public static String NAME = "WechatFavorite";
}
