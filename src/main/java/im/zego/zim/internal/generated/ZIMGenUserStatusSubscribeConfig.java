/*
 * Public holder of one int subscription duration. No unit or range is enforced, so zero, a
 * negative value or any other int is stored as given.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenUserStatusSubscribeConfig {
    int SubscriptionDuration;

    public ZIMGenUserStatusSubscribeConfig() {
    }

    public ZIMGenUserStatusSubscribeConfig(int subscriptionDuration) {
        SubscriptionDuration = subscriptionDuration;
    }

    public int getSubscriptionDuration() {
        return SubscriptionDuration;
    }

    public void setSubscriptionDuration(int subscriptionDuration) {
        SubscriptionDuration = subscriptionDuration;
    }
}
