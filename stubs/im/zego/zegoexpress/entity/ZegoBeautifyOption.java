// Stand-in for ZEGO Express's ZegoBeautifyOption (the SDK is not served here).
package im.zego.zegoexpress.entity;

public class ZegoBeautifyOption {
    public double polishStep;
    public double whitenFactor;
    public double sharpenFactor;
}
