package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.internal.util.ZIMBundleCodec;

import java.util.ArrayList;

/**
 * @class ZIMMultipleMessageLiteInfo Multiple message lite information class.
 * @extends ZIMMessageLiteInfo
 */
public class ZIMMultipleMessageLiteInfo extends ZIMMessageLiteInfo {

    /**
     * This field is public, so callers can bypass the setter and assign null directly.
     */
    public ArrayList<ZIMMessageLiteInfo> messageInfoList;

    /**
     * @detail Gets lite unify message info list.
     */
    public ArrayList<ZIMMessageLiteInfo> getMessageInfoList() {
        return messageInfoList;
    }

    /**
     * @detail Sets lite unify message info list.
     */
    public void setMessageInfoList(ArrayList<ZIMMessageLiteInfo> messageInfoList) {
        this.messageInfoList = messageInfoList;
    }

    /**
     * @detail The Multiple message lite information constructor.
     * @note Not recommended for direct use.
     */
    public ZIMMultipleMessageLiteInfo() {
        // This class has no type-taking super constructor, so the type is set directly after the
        // base constructor runs.
        this.type = ZIMMessageType.MULTIPLE;
        messageInfoList = new ArrayList<>();
    }

    /**
     * @detail Transform ZIMMultipleMessageLiteInfo to Bundle
     */
    @Override
    public Bundle toBundle() {
        // Base fields come first and the nested list is added under "messageInfoList". That key
        // must match fromBundleData.
        Bundle bundle = super.toBundle();
        ZIMBundleCodec.putBundleArrayList(bundle, "messageInfoList", this.messageInfoList, new ZIMBundleCodec.ZIMBundleGetter<ZIMMessageLiteInfo>() {
            @Override
            public Bundle get(ZIMMessageLiteInfo item) {
                return item.toBundle();
            }
        });
        return bundle;
    }

    /**
     * @detail Transform Bundle to ZIMMultipleMessageLiteInfo
     */
    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle leaves the empty list and the MULTIPLE type in place.
        if (null == bundle) {
            return;
        }
        // The whole list is replaced by the decoded one. Nested entries are parsed by
        // ZIMMessageLiteInfo.fromBundle.
        this.messageInfoList = ZIMBundleCodec.getBundleArrayList(bundle, "messageInfoList", new ZIMBundleCodec.ZIMBundleParser<ZIMMessageLiteInfo>() {
            @Override
            public ZIMMessageLiteInfo parse(Bundle bundle) {
                return ZIMMessageLiteInfo.fromBundle(bundle);
            }
        });
        super.fromBundleData(bundle);
    }

    /**
     * Builds a default instance and then overlays the bundle. A null bundle returns the defaults.
     */
    public static ZIMMultipleMessageLiteInfo fromBundle(Bundle bundle) {
        ZIMMultipleMessageLiteInfo obj = new ZIMMultipleMessageLiteInfo();
        obj.fromBundleData(bundle);
        return obj;
    }

    /**
     * @detail ZIMMultipleMessageLiteInfo object information.
     */
    @Override
    public String toString() {
        return "ZIMMultipleMessageLiteInfo{" +
                "super=" + super.toString() +
                ", messageInfoList=" + messageInfoList +
                "}";
    }
}
