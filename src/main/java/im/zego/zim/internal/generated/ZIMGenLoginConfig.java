/*
 * Collects the settings of a login request: a user name, a token, an offline-login flag, a custom
 * status string with its duration as a long, and IsNullFromJava. Values are set through the
 * six-argument constructor or the setters, and read back unchanged. The class does no validation,
 * so null strings and a zero or negative duration are stored as given.
 */
package im.zego.zim.internal.generated;

/*
 * 登录请求配置类
 */
public final class  ZIMGenLoginConfig {
    
    String UserName;
    
    String Token;
    
    /**
     * This flag is a plain boolean; nothing here ties it to whether a token is present.
     */
    boolean IsOfflineLogin;
    
    String CustomStatus;
    
    /**
     * The duration is stored independently of CustomStatus, so a duration with a null status, or
     * the reverse, is kept as is.
     */
    long CustomStatusDuration;
    
    boolean IsNullFromJava;
    
    /**
     * Leaves all strings null, the duration 0 and both booleans false.
     */
    public ZIMGenLoginConfig() { }
    
    public ZIMGenLoginConfig(String userName, String token, boolean isOfflineLogin, String customStatus, long customStatusDuration, boolean isNullFromJava) {
        this.UserName = userName;
        this.Token = token;
        this.IsOfflineLogin = isOfflineLogin;
        this.CustomStatus = customStatus;
        this.CustomStatusDuration = customStatusDuration;
        this.IsNullFromJava = isNullFromJava;
    }
    
    
    /**
     * @brief 用户名
     */
    public String getUserName() {
        return UserName;
    }
    /**
     * @brief 用户名
     */
    public void setUserName(String userName) {
        this.UserName = userName;
    }
    
    
    /**
     * @brief Token
     */
    public String getToken() {
        return Token;
    }
    /**
     * @brief Token
     */
    public void setToken(String token) {
        this.Token = token;
    }
    
    
    /**
     * @brief 是否离线登录
     */
    public boolean getIsOfflineLogin() {
        return IsOfflineLogin;
    }
    /**
     * @brief 是否离线登录
     */
    public void setIsOfflineLogin(boolean isOfflineLogin) {
        this.IsOfflineLogin = isOfflineLogin;
    }
    
    
    /**
     * @brief 自定义状态
     */
    public String getCustomStatus() {
        return CustomStatus;
    }
    /**
     * @brief 自定义状态
     */
    public void setCustomStatus(String customStatus) {
        this.CustomStatus = customStatus;
    }
    
    
    /**
     * @brief 自定义状态持续时长
     */
    public long getCustomStatusDuration() {
        return CustomStatusDuration;
    }
    /**
     * @brief 自定义状态持续时长
     */
    public void setCustomStatusDuration(long customStatusDuration) {
        this.CustomStatusDuration = customStatusDuration;
    }
    
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // Prints all six fields in declaration order. A default instance prints
        // ZIMGenLoginConfig{UserName=null,Token=null,IsOfflineLogin=false,CustomStatus=null,CustomStatusDuration=0,IsNullFromJava=false}.
        return "ZIMGenLoginConfig{UserName=" + UserName + ",Token=" + Token + ",IsOfflineLogin=" + IsOfflineLogin + ",CustomStatus=" + CustomStatus + ",CustomStatusDuration=" + CustomStatusDuration  + ",IsNullFromJava=" + IsNullFromJava + "}";
    }
}
