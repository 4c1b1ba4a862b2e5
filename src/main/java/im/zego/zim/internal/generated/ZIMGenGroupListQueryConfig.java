/*
 * Holds a group list query's paging mark as a long and a list of user ID strings, plus
 * IsNullFromJava. Values pass through the constructor, setters and getters untouched.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/*
 * 群列表查询配置类
 */
public final class  ZIMGenGroupListQueryConfig {
    
    /**
     * This mark is a long, unlike the int marks of the other query classes alongside it, so values
     * beyond the int range fit here.
     */
    long NextFlag;
    
    /**
     * The list is kept by reference and may be null.
     */
    ArrayList<String> UserIDs;
    
    boolean IsNullFromJava;
    
    public ZIMGenGroupListQueryConfig() { }
    
    public ZIMGenGroupListQueryConfig(long nextFlag, ArrayList<String> userIDs, boolean isNullFromJava) {
        this.NextFlag = nextFlag;
        this.UserIDs = userIDs;
        this.IsNullFromJava = isNullFromJava;
    }
    
    
    /**
     * @brief 加载更多群的标记
     */
    public long getNextFlag() {
        return NextFlag;
    }
    /**
     * @brief 加载更多群的标记
     */
    public void setNextFlag(long nextFlag) {
        this.NextFlag = nextFlag;
    }
    
    
    /**
     * @brief 联合用户列表
     */
    public ArrayList<String> getUserIDs() {
        return UserIDs;
    }
    /**
     * @brief 联合用户列表
     */
    public void setUserIDs(ArrayList<String> userIDs) {
        this.UserIDs = userIDs;
    }
    
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // new ZIMGenGroupListQueryConfig(0, null, false) prints
        // ZIMGenGroupListQueryConfig{NextFlag=0,UserIDs=null,IsNullFromJava=false}.
        return "ZIMGenGroupListQueryConfig{NextFlag=" + NextFlag + ",UserIDs=" + UserIDs  + ",IsNullFromJava=" + IsNullFromJava + "}";
    }
}
