/*
 * Holds a paging mark and a filter type, both as ints, for a group message receipt member query,
 * plus IsNullFromJava. These values are set through the three-argument constructor or the setters,
 * and read back unchanged.
 */
package im.zego.zim.internal.generated;

/*
 * 群消息回执成员列表查询配置类
 */
public final class  ZIMGenGroupMessageReceiptMemberListQueryConfig {
    
    int NextFlag;
    
    /**
     * FilterType is a raw int; this class does not check it against any set of allowed values, so
     * negatives are stored too.
     */
    int FilterType;
    
    boolean IsNullFromJava;
    
    public ZIMGenGroupMessageReceiptMemberListQueryConfig() { }
    
    public ZIMGenGroupMessageReceiptMemberListQueryConfig(int nextFlag, int filterType, boolean isNullFromJava) {
        this.NextFlag = nextFlag;
        this.FilterType = filterType;
        this.IsNullFromJava = isNullFromJava;
    }
    
    
    /**
     * @brief 加载下一页的标记
     */
    public int getNextFlag() {
        return NextFlag;
    }
    /**
     * @brief 加载下一页的标记
     */
    public void setNextFlag(int nextFlag) {
        this.NextFlag = nextFlag;
    }
    
    
    /**
     * @summary 要查询群消息回执成员的过滤类型
     */
    public int getFilterType() {
        return FilterType;
    }
    /**
     * @summary 要查询群消息回执成员的过滤类型
     */
    public void setFilterType(int filterType) {
        this.FilterType = filterType;
    }
    
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // new ZIMGenGroupMessageReceiptMemberListQueryConfig(0, 1, false) prints
        // ZIMGenGroupMessageReceiptMemberListQueryConfig{NextFlag=0,FilterType=1,IsNullFromJava=false}.
        return "ZIMGenGroupMessageReceiptMemberListQueryConfig{NextFlag=" + NextFlag + ",FilterType=" + FilterType  + ",IsNullFromJava=" + IsNullFromJava + "}";
    }
}
