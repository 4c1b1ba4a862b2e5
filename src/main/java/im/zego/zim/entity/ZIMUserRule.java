/*
 * Groups user-level rules; for now it holds only an offline push rule, which starts as an empty
 * instance.
 */
package im.zego.zim.entity;

public class ZIMUserRule {

    /**
     * The offline push rule.
     */
    public ZIMUserOfflinePushRule offlinePushRule = new ZIMUserOfflinePushRule();

    public ZIMUserOfflinePushRule getOfflinePushRule() {
        return offlinePushRule;
    }

    /**
     * Accepts null, and toString then prints "null" for the rule.
     */
    public void setOfflinePushRule(ZIMUserOfflinePushRule offlinePushRule) {
        this.offlinePushRule = offlinePushRule;
    }

    @Override
    public String toString() {
        return "ZIMUserRule{" +
                "offlinePushRule=" + offlinePushRule +
                '}';
    }
}
