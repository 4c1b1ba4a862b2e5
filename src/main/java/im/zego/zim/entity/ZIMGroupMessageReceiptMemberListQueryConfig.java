package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageReceiptFilterType;

/**
 * Query options for the members listed in a group message receipt. nextFlag starts at 0 and
 * filterType at READ. Both are passed on as given, with no range or null check here.
 */
public class ZIMGroupMessageReceiptMemberListQueryConfig {
    
    /**
     * Check the flag they use in the next step
     */
    public int nextFlag = 0;
    
    /**
     * The type of filter group send receipt users
     */
    public ZIMMessageReceiptFilterType filterType = ZIMMessageReceiptFilterType.READ;
    
    /**
     * Check the flag they use in the next step
     * @return next flag
     */
    public int getNextFlag() { return nextFlag; }
    
    /**
     * Check the flag they use in the next step
     * @param nextFlag next flag
     */
    public void setNextFlag(int nextFlag) { this.nextFlag = nextFlag; }
    
    /**
     * The type of filter group send receipt users
     * @return filter type
     */
    public ZIMMessageReceiptFilterType getFilterType() { return filterType; }
    
    /**
     * The type of filter group send receipt users
     * @param filterType filter type
     */
    public void setFilterType(ZIMMessageReceiptFilterType filterType) { this.filterType = filterType; }
    
    @Override
    public String toString() {
        return "ZIMGroupMessageReceiptMemberListQueryConfig{" +
                "nextFlag=" + nextFlag +
                ", filterType=" + filterType +
                '}';
    }
    
}
