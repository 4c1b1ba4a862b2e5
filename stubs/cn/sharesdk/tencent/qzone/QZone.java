// Stand-in for ShareSDK's QZone platform class (the real SDK is not served here): only its name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static String NAME = "QZone";
}
