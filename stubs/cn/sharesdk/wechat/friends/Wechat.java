// Stand-in for ShareSDK's Wechat platform class (the real SDK is not served here): only its name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static String NAME = "Wechat";
}
