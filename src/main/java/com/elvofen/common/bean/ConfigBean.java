/*
 * Server configuration parsed by fastjson from the config request and cached by CommonAppConfig,
 * which saves it back as JSON. Fields marked with @JSONField are read under the snake_case key
 * named there; version and level use their own field names as keys. Integer flags such as
 * huaweiChannel and inAppCustomerService count as on only when equal to 1 in CommonAppConfig.
 */
package com.elvofen.common.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * 后台配置
 */
public class ConfigBean {

    @JSONField(name = "zego_app_id")
    private long zegoAppId;
    /**
     * Also saved alone under the SpUtil key "zegoToken" each time getConfigFresh succeeds, so it
     * can be read without parsing the whole config.
     */
    @JSONField(name = "zego_token")
    private String zegoToken;
    @JSONField(name = "tx_im_group_id")
    private String txImGroupId;
    /**
     * Exposed through CommonAppConfig.getCustomerServiceEmail, which turns null into "".
     */
    @JSONField(name = "customer_service_email")
    private String customerServiceEmail;
    /**
     * CommonAppConfig.isInAppCustomerServiceEnabled checks for exactly 1; a missing key parses as
     * 0, meaning off.
     */
    @JSONField(name = "in_app_customer_service")
    private int inAppCustomerService;
    /**
     * Read by CommonAppConfig.isHuaweiChannel, which is true only for the value 1.
     */
    @JSONField(name = "huawei_channel")
    private int huaweiChannel;
    /**
     * CommonAppConfig.getCoinName returns "" when this is null.
     */
    @JSONField(name = "coin_name")
    private String coinName;
    private String version;
    @JSONField(name = "update_des")
    private String updateDes;
    @JSONField(name = "download_apk_url")
    private String downloadApkUrl;
    @JSONField(name = "beauty_key")
    private String beautyKey;
    /**
     * Level icons searched by CommonAppConfig.getLevel, which takes the first entry whose level
     * matches; it may be null.
     */
    private List<LevelBean> level;

    public long getZegoAppId() {
        return zegoAppId;
    }

    public void setZegoAppId(long zegoAppId) {
        this.zegoAppId = zegoAppId;
    }

    public String getZegoToken() {
        return zegoToken;
    }

    public void setZegoToken(String zegoToken) {
        this.zegoToken = zegoToken;
    }

    public String getTxImGroupId() {
        return txImGroupId;
    }

    public void setTxImGroupId(String txImGroupId) {
        this.txImGroupId = txImGroupId;
    }

    public String getCustomerServiceEmail() {
        return customerServiceEmail;
    }

    public void setCustomerServiceEmail(String customerServiceEmail) {
        this.customerServiceEmail = customerServiceEmail;
    }

    public int getInAppCustomerService() {
        return inAppCustomerService;
    }

    public void setInAppCustomerService(int inAppCustomerService) {
        this.inAppCustomerService = inAppCustomerService;
    }

    public int getHuaweiChannel() {
        return huaweiChannel;
    }

    public void setHuaweiChannel(int huaweiChannel) {
        this.huaweiChannel = huaweiChannel;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public void setUpdateDes(String updateDes) {
        this.updateDes = updateDes;
    }

    public String getDownloadApkUrl() {
        return downloadApkUrl;
    }

    public void setDownloadApkUrl(String downloadApkUrl) {
        this.downloadApkUrl = downloadApkUrl;
    }

    public String getBeautyKey() {
        return beautyKey;
    }

    public void setBeautyKey(String beautyKey) {
        this.beautyKey = beautyKey;
    }

    public List<LevelBean> getLevel() {
        return level;
    }

    public void setLevel(List<LevelBean> level) {
        this.level = level;
    }
}
