/*
 * Static wrappers for the main module's API calls. Each one posts through HttpClient.post with the
 * service name, a cancel tag, the callback and then alternating key and value strings. Callers
 * cancel a pending call by passing the same tag to cancel, as the activities do in onDestroy.
 * getBaseInfo handles its own reply: it stores the user and the item list in CommonAppConfig
 * before calling back.
 */
package com.elvofen.main.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvofen.common.CommonAppConfig;
import com.elvofen.common.bean.UserBean;
import com.elvofen.common.bean.UserItemBean;
import com.elvofen.common.http.HttpCallback;
import com.elvofen.common.http.HttpClient;
import com.elvofen.common.interfaces.CommonCallback;

public class MainHttpUtil {

    /**
     * The tag must equal the second argument of the post being cancelled, for example "userLogin"
     * for login.
     */
    public static void cancel(String tag) {
        HttpClient.cancel(tag);
    }

    /**
     * 手机号密码登录
     */
    public static void login(String mobile, String pass, HttpCallback callback) {
        // The arguments after the callback are read in pairs: "mobile" with its value, then "pass"
        // with its value.
        HttpClient.post("Login.userLogin", "userLogin", callback, "mobile", mobile, "pass", pass);
    }

    /**
     * 首页推荐（按页）；后两个参数是调用方的筛选值，后台不接收筛选
     */
    public static void getHot(int p, byte filter1, byte filter2, HttpCallback callback) {
        // Only p is sent, as a string. Changing filter1 or filter2 does not change the request.
        HttpClient.post("Home.getHot", "getHot", callback, "p", String.valueOf(p));
    }

    /**
     * 首页排行榜，前三名在前
     */
    public static void getRankList(HttpCallback callback) {
        HttpClient.post("Home.getRankList", "getRankList", callback);
    }

    public static void changeLoginPass(String pass, String confirm, HttpCallback callback) {
        HttpClient.post("User.changeLoginPass", "changeLoginPass", callback, "pass", pass, "confirm", confirm);
    }

    public static void changeMobileCode(String mobile, HttpCallback callback) {
        HttpClient.post("User.changeMobileCode", "changeMobileCode", callback, "mobile", mobile);
    }

    public static void changeMobile(String mobile, String code, HttpCallback callback) {
        HttpClient.post("User.changeMobile", "changeMobile", callback, "mobile", mobile, "code", code);
    }

    public static void getExchangeRecords(int p, HttpCallback callback) {
        HttpClient.post("Cash.getExchangeRecords", "getExchangeRecords", callback, "p", String.valueOf(p));
    }

    /**
     * 个人信息：保存用户和"我的"功能项到 CommonAppConfig 后回调用户
     */
    public static void getBaseInfo(final CommonCallback<UserBean> callback) {
        HttpClient.post("User.getBaseInfo", "getBaseInfo", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or empty info leaves CommonAppConfig unchanged and never calls
                // back. A caller waiting on the callback then gets no result.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    UserBean bean = obj.toJavaObject(UserBean.class);
                    CommonAppConfig.getInstance().setUserBean(bean);
                    // The "list" key is read from the same object as the user and parsed as an
                    // array of UserItemBean.
                    CommonAppConfig.getInstance().setUserItemList(JSON.parseArray(obj.getString("list"), UserItemBean.class));
                    // A null callback is allowed, so callers can refresh only the cached user.
                    if (callback != null) {
                        callback.callback(bean);
                    }
                }
            }
        });
    }

    public static void getCashTier(HttpCallback callback) {
        HttpClient.post("Cash.getCashTier", "getCashTier", callback);
    }

    public static void getCoinTier(HttpCallback callback) {
        HttpClient.post("Cash.getCoinTier", "getCoinTier", callback);
    }

    public static void getCashAccountList(HttpCallback callback) {
        // This tag starts with a capital "G", unlike the service name's method part. cancel needs
        // this exact string.
        HttpClient.post("Cash.getUserAccountList", "GetUserAccountList", callback);
    }

    public static void exchangeCoin(String tierId, HttpCallback callback) {
        HttpClient.post("Cash.exchangeCoin", "exchangeCoin", callback, "tierid", tierId);
    }

    public static void setCashTier(String accountId, String tierId, HttpCallback callback) {
        HttpClient.post("Cash.setCashTier", "setCashTier", callback, "accountid", accountId, "tierid", tierId);
    }

    public static void getCashFaceId(HttpCallback callback) {
        HttpClient.post("Cash.getCashFaceId", "getCashFaceId", callback);
    }

    public static void queryCashFace(String orderNo, HttpCallback callback) {
        HttpClient.post("Cash.queryCashFace", "queryCashFace", callback, "orderno", orderNo);
    }

    /**
     * 粉丝列表（按页，每页 20 个）
     */
    public static void getFansList(String touid, int p, HttpCallback callback) {
        // touid picks whose fans are listed, and p is sent as the page number in text form.
        HttpClient.post("User.getFansList", "getFansList", callback, "touid", touid, "p", String.valueOf(p));
    }

    /**
     * 关注列表（按页，每页 20 个）
     */
    public static void getFollowsList(String touid, int p, HttpCallback callback) {
        HttpClient.post("User.getFollowsList", "getFollowsList", callback, "touid", touid, "p", String.valueOf(p));
    }

    public static void setRealName(String realName, String cardNo, HttpCallback callback) {
        HttpClient.post("User.setRealName", "setRealName", callback, "real_name", realName, "cardno", cardNo);
    }

    /**
     * 提交认证资料：上传后的视频、封面、语音路径
     */
    public static void setAuth(String video, String videoThumb, String voice, HttpCallback callback) {
        // The server keys are snake_case, so videoThumb is sent as "video_thumb".
        HttpClient.post("User.setAuth", "setAuth", callback, "video", video, "video_thumb", videoThumb, "voice", voice);
    }
}
