// Stand-in for ZEGO Express's ZegoBeautifyFeature (the SDK is not served here): the features the
// app enables, one bit each.
package im.zego.zegoexpress.constants;

public enum ZegoBeautifyFeature {
    POLISH(1), WHITEN(2), SHARPEN(4);

    private final int value;

    ZegoBeautifyFeature(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
