/*
 * Carries the title and summary of a combined message in lite-info form and copies them to and
 * from an Android Bundle on top of the base class's fields. The constructor sets type to COMBINE
 * directly on the inherited field. toBundle extends the base Bundle, and fromBundleData reads the
 * two strings, which are empty when absent, before passing the Bundle on to the base class.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * @brief 合并消息简要信息
 */
public class ZIMCombineMessageLiteInfo extends ZIMMessageLiteInfo {

    /**
     * @brief 标题
     */
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String title;
    /**
     * @brief 摘要
     */
    public String getSummary() {
        return summary;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public String summary;

    public ZIMCombineMessageLiteInfo() {
        this.type = ZIMMessageType.COMBINE;
        this.title = "";
        this.summary = "";
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // With a null Bundle nothing is read, so fromBundle returns the constructor defaults.
        if (null == bundle) return;
        this.title = bundle.getString("title", "");
        this.summary = bundle.getString("summary", "");
        super.fromBundleData(bundle);
    }

    public static ZIMCombineMessageLiteInfo fromBundle(Bundle bundle) {
        ZIMCombineMessageLiteInfo instance = new ZIMCombineMessageLiteInfo();
        instance.fromBundleData(bundle);
        return instance;
    }

    @Override
    public String toString() {
        return "ZIMCombineMessageLiteInfo{" +
            "super=" + super.toString() +
            ", title=" + title +
            ", summary=" + summary +
            "}";
    }
}
