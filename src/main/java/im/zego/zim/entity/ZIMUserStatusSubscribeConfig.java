/*
 * Options for a user-status subscription, holding only the subscription duration. It defaults to
 * 0, and its unit is not defined here.
 */
package im.zego.zim.entity;

public class ZIMUserStatusSubscribeConfig {

    /**
     * Subscription duration.
     */
    public int subscriptionDuration = 0;

    public int getSubscriptionDuration() {
        return subscriptionDuration;
    }

    public void setSubscriptionDuration(int subscriptionDuration) {
        this.subscriptionDuration = subscriptionDuration;
    }

    @Override
    public String toString() {
        return "ZIMUserStatusSubscribeConfig{" +
                "subscriptionDuration=" + subscriptionDuration +
                '}';
    }

}
