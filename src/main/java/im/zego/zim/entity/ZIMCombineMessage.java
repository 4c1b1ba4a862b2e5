/*
 * Holds a message that bundles several other messages under a title and summary, and converts it
 * to and from an Android Bundle. toBundle starts from the base class's Bundle and adds three
 * strings plus the nested list, with each element serialized through its own toBundle.
 * fromBundleData reads the same keys back and then hands the Bundle to the base class. fromBundle
 * builds a default instance first, so a null Bundle yields the constructor defaults, and string
 * keys absent from the Bundle read back as empty strings.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.internal.util.ZIMBundleCodec;

import java.util.ArrayList;

/**
 * @brief 合并消息
 */
public class ZIMCombineMessage extends ZIMMessage {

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
    /**
     * @brief 合并ID
     */
    public String getCombineID() {
        return combineID;
    }
    public void setCombineID(String combineID) {
        this.combineID = combineID;
    }
    public String combineID;
    /**
     * @brief 消息列表
     */
    public ArrayList<ZIMMessage> getMessageList() {
        return messageList;
    }
    public void setMessageList(ArrayList<ZIMMessage> messageList) {
        this.messageList = messageList;
    }
    public ArrayList<ZIMMessage> messageList;

    /**
     * Fixes the type to COMBINE and fills every field with an empty value rather than null;
     * fromBundle starts from this state.
     */
    public ZIMCombineMessage() {
        super(ZIMMessageType.COMBINE);
        this.title = "";
        this.summary = "";
        this.combineID = "";
        this.messageList = new ArrayList<ZIMMessage>();
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("combineID", combineID);
        // Each nested message writes its own Bundle, so the layout stored under messageList
        // follows each element's own toBundle.
        ZIMBundleCodec.putBundleArrayList(bundle, "messageList", messageList, new ZIMBundleCodec.ZIMBundleGetter<ZIMMessage>() {
            @Override
            public Bundle get(ZIMMessage data) {
                return data.toBundle();
            }
        });
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // A null Bundle returns before anything is read, leaving this class's fields and the base
        // class's fields unchanged.
        if (null == bundle) return;
        this.title = bundle.getString("title", "");
        this.summary = bundle.getString("summary", "");
        this.combineID = bundle.getString("combineID", "");
        // Elements are rebuilt with the base-class parser ZIMMessage.fromBundle, not with this
        // class's fromBundle.
        this.messageList = ZIMBundleCodec.getBundleArrayList(bundle, "messageList", new ZIMBundleCodec.ZIMBundleParser<ZIMMessage>() {
            @Override
            public ZIMMessage parse(Bundle bundle) {
                return ZIMMessage.fromBundle(bundle);
            }
        });
        // This class's keys are read first, and then the base class reads its own keys from the
        // same Bundle.
        super.fromBundleData(bundle);
    }

    public static ZIMCombineMessage fromBundle(Bundle bundle) {
        ZIMCombineMessage instance = new ZIMCombineMessage();
        instance.fromBundleData(bundle);
        return instance;
    }

    /**
     * The combineID is not taken from the caller and always starts as an empty string here.
     */
    public ZIMCombineMessage(String title, String summary, ArrayList<ZIMMessage> messageList) {
        super(ZIMMessageType.COMBINE);
        this.title = title;
        this.summary = summary;
        this.messageList = messageList;
        this.combineID = "";
    }

    @Override
    public String toString() {
        return "ZIMCombineMessage{" +
            "super=" + super.toString() +
            ", title=" + title +
            ", summary=" + summary +
            ", combineID=" + combineID +
            ", messageList=" + messageList +
            "}";
    }
}
