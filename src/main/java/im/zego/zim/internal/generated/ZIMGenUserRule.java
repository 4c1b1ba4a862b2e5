/*
 * Package-private wrapper holding one ZIMGenUserOfflinePushRule reference. ZIMGenSelfUserInfo in
 * turn holds this rule, so the push rule is reached through two levels of holders.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserRule {
    ZIMGenUserOfflinePushRule OfflinePushRule;

    public ZIMGenUserRule() {
    }

    public ZIMGenUserRule(ZIMGenUserOfflinePushRule offlinePushRule) {
        OfflinePushRule = offlinePushRule;
    }

    public ZIMGenUserOfflinePushRule getOfflinePushRule() {
        return OfflinePushRule;
    }

    public void setOfflinePushRule(ZIMGenUserOfflinePushRule offlinePushRule) {
        OfflinePushRule = offlinePushRule;
    }
}
