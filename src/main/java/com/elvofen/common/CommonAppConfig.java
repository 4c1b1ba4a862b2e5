/*
 * Caches login state, the user profile and the server config for the app in one shared instance,
 * backed by SpUtil storage. Getters for uid, token, user and config read storage lazily the first
 * time they find their field null, and the setters update the field and storage together. An empty
 * string stands for "absent" in both places: clearing or setting null writes "", and the readers
 * treat "" as nothing stored. The foreground flag and the user item list live only in memory.
 */
package com.elvofen.common;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvofen.common.bean.ConfigBean;
import com.elvofen.common.bean.LevelBean;
import com.elvofen.common.bean.UserBean;
import com.elvofen.common.bean.UserItemBean;
import com.elvofen.common.utils.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAppConfig {

    /** 后台地址，可由系统属性 phonelive.host 指定 */
    public static String HOST = System.getProperty("phonelive.host", "http://127.0.0.1:8080");

    /**
     * Storage keys; uid and token are always written and removed as a pair, user and config are
     * stored as fastjson JSON text.
     */
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "userInfo";
    private static final String KEY_CONFIG = "config";

    private static CommonAppConfig sInstance;

    /**
     * Null means not yet read from storage; "" after clearLoginInfo means logged out and stops
     * getUid from reading storage again.
     */
    private String mUid;
    private String mToken;
    private UserBean mUserBean;
    private List<UserItemBean> mUserItemList;
    private ConfigBean mConfig;
    private boolean mTiBeautyEnable;
    private boolean mLoginIM;
    private boolean mFrontGround;

    private CommonAppConfig() {
    }

    /**
     * Double-checked lazy creation: the lock is taken only while no instance exists yet.
     */
    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * Loads uid and token in one storage read, so getToken relies on this call. If storage returns
     * null for uid, mUid stays null and the next call reads again.
     */
    public String getUid() {
        if (mUid == null) {
            String[] values = SpUtil.getInstance().getMultiStringValue(KEY_UID, KEY_TOKEN);
            mUid = values[0];
            mToken = values[1];
        }
        return mUid;
    }

    public String getToken() {
        getUid();
        return mToken;
    }

    /**
     * 登录成功后保存 uid 和 token
     */
    public void setLoginInfo(String uid, String token) {
        // Null is turned into "" so mUid is never null afterwards and getUid does not go back to
        // storage.
        mUid = uid == null ? "" : uid;
        mToken = token == null ? "" : token;
        Map<String, String> map = new HashMap<>();
        map.put(KEY_UID, mUid);
        map.put(KEY_TOKEN, mToken);
        SpUtil.getInstance().setMultiStringValue(map);
    }

    /**
     * 退出登录或登录失效时清除
     */
    public void clearLoginInfo() {
        mUid = "";
        mToken = "";
        mUserBean = null;
        mUserItemList = null;
        mLoginIM = false;
        // Config is kept across logout; only uid, token and the stored user are removed.
        SpUtil.getInstance().removeValue(KEY_UID, KEY_TOKEN, KEY_USER);
    }

    /**
     * Parses the stored JSON once and keeps the result; when nothing or "" is stored it returns
     * null and retries on every call.
     */
    public UserBean getUserBean() {
        if (mUserBean == null) {
            String json = SpUtil.getInstance().getStringValue(KEY_USER);
            if (!TextUtils.isEmpty(json)) {
                mUserBean = JSON.parseObject(json, UserBean.class);
            }
        }
        return mUserBean;
    }

    public void setUserBean(UserBean bean) {
        mUserBean = bean;
        // A null user is stored as "", which getUserBean reads as no user.
        SpUtil.getInstance().setStringValue(KEY_USER, bean == null ? "" : JSON.toJSONString(bean));
    }

    /**
     * Held in memory only: it is not persisted, clearLoginInfo drops it and it is null until
     * setUserItemList runs.
     */
    public List<UserItemBean> getUserItemList() {
        return mUserItemList;
    }

    public void setUserItemList(List<UserItemBean> list) {
        mUserItemList = list;
    }

    /**
     * Same lazy pattern as getUserBean, reading the JSON saved by setConfig.
     */
    public ConfigBean getConfig() {
        if (mConfig == null) {
            String json = SpUtil.getInstance().getStringValue(KEY_CONFIG);
            if (!TextUtils.isEmpty(json)) {
                mConfig = JSON.parseObject(json, ConfigBean.class);
            }
        }
        return mConfig;
    }

    public void setConfig(ConfigBean config) {
        mConfig = config;
        SpUtil.getInstance().setStringValue(KEY_CONFIG, config == null ? "" : JSON.toJSONString(config));
    }

    public String getCoinName() {
        ConfigBean config = getConfig();
        return config == null || config.getCoinName() == null ? "" : config.getCoinName();
    }

    /**
     * True only when the config is loaded and the value is exactly 1; 0 or any other number is
     * false.
     */
    public boolean isHuaweiChannel() {
        ConfigBean config = getConfig();
        return config != null && config.getHuaweiChannel() == 1;
    }

    public boolean isInAppCustomerServiceEnabled() {
        ConfigBean config = getConfig();
        return config != null && config.getInAppCustomerService() == 1;
    }

    /**
     * 客服邮箱，没有时为空字符串
     */
    public static String getCustomerServiceEmail() {
        ConfigBean config = getInstance().getConfig();
        return config == null || config.getCustomerServiceEmail() == null ? "" : config.getCustomerServiceEmail();
    }

    /**
     * 等级图标，配置里没有该等级时为 null
     */
    public LevelBean getLevel(int level) {
        ConfigBean config = getConfig();
        if (config == null || config.getLevel() == null) {
            return null;
        }
        // Returns the first entry whose level matches; null entries are skipped, so a missing
        // level gives null.
        for (LevelBean bean : config.getLevel()) {
            if (bean != null && bean.getLevel() == level) {
                return bean;
            }
        }
        return null;
    }

    public void setTiBeautyEnable(boolean tiBeautyEnable) {
        mTiBeautyEnable = tiBeautyEnable;
    }

    public void setLoginIM(boolean loginIM) {
        mLoginIM = loginIM;
    }

    /**
     * Kept current by the activity lifecycle callbacks in CommonAppContext.
     */
    public boolean isFrontGround() {
        return mFrontGround;
    }

    public void setFrontGround(boolean frontGround) {
        mFrontGround = frontGround;
    }
}
