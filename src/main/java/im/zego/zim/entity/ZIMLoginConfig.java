/*
 * Groups the settings for a login: user name, token, an offline-login flag, and a custom status
 * with its duration. They are public fields with getters and setters and no checks on values.
 */
package im.zego.zim.entity;

/**
 * Defaults are empty strings, false and a duration of 86400. Any of them can be replaced through a
 * field or a setter, and the strings can even be set to null.
 */
public class ZIMLoginConfig {
    //用户名
    public String userName = "";
    //token
    public String token = "";
    //是否离线登录
    public boolean isOfflineLogin = false;
    //自定义状态描述
    public String customStatus = "";
    //自定义状态持续时间
    public long customStatusDuration = 86400;

    /**
     * 获取用户名。
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 设置用户名。
     * @param userName 用户名。
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 获取token。
     */
    public String getToken() {
        return token;
    }

    /**
     * 设置token。
     * @param token token。
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 获取是否离线登录。
     */
    public boolean getIsOfflineLogin() {
        // Returns the same public field that callers can also read directly as isOfflineLogin.
        return isOfflineLogin;
    }

    /**
     * 设置是否离线登录。
     * @param isOfflineLogin 是否离线登录
     */
    public void setIsOfflineLogin(boolean isOfflineLogin) {
        this.isOfflineLogin = isOfflineLogin;
    }

    /**
     * 获取自定义状态描述。
     */
    public String getCustomStatus() {
        return customStatus;
    }

    /**
     * 设置自定义的状态描述。
     * @param customStatus 自定义的状态描述。
     */
    public void setCustomStatus(String customStatus) {
        this.customStatus = customStatus;
    }

    /**
     * 获取自定义状态的持续时间。
     */
    public long getCustomStatusDuration() {
        return customStatusDuration;
    }

    /**
     * 设置自定义状态的持续时间。
     * @param customStatusDuration 自定义状态的持续时间。
     */
    public void setCustomStatusDuration(long customStatusDuration) {
        // No range check is done, so a zero or negative duration is stored as given.
        this.customStatusDuration = customStatusDuration;
    }

    @Override
    public String toString() {
        return "ZIMLoginConfig{" +
                "userName=" + userName +
                ", token=" + token +
                ", isOfflineLogin=" + isOfflineLogin +
                ", customStatus=" + customStatus +
                ", customStatusDuration=" + customStatusDuration +
                '}';
    }
}
