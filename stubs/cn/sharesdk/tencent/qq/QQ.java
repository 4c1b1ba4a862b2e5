// Stand-in for ShareSDK's QQ platform class (the real SDK is not served here): only its name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static String NAME = "QQ";
}
