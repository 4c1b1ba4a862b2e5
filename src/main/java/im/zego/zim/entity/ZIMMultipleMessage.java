package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.internal.util.ZIMBundleCodec;

import java.util.ArrayList;

/**
 * @class ZIMMultipleMessage Multiple message class.
 * @extends ZIMMessage
 */
public class ZIMMultipleMessage extends ZIMMessage {

    /**
     * Starts as an empty list and is replaced wholesale by the setter or by fromBundleData. It is
     * never merged.
     */
    private ArrayList<ZIMMessageLiteInfo> messageInfoList;
    private ArrayList<Integer> failedIndexList;

    /**
     * @detail Gets lite unify message info list.
     */
    public ArrayList<ZIMMessageLiteInfo> getMessageInfoList() {
        // Returns the live list, so changes made by the caller show up in this message and in its
        // next toBundle.
        return messageInfoList;
    }

    /**
     * @detail Sets lite unify message info list.
     */
    public void setMessageInfoList(ArrayList<ZIMMessageLiteInfo> messageInfoList) {
        this.messageInfoList = messageInfoList;
    }

    /**
     * @detail Gets the index of the failure message.
     */
    public ArrayList<Integer> getFailedIndexList() {
        return failedIndexList;
    }

    /**
     * @detail Sets the index of the message that was sent and failed.
     */
    public void setFailedIndexList(ArrayList<Integer> failedIndexList) {
        this.failedIndexList = failedIndexList;
    }

    /**
     * @detail The multiple message constructor.
     * @note Not recommended for direct use.
     */
    public ZIMMultipleMessage() {
        super(ZIMMessageType.MULTIPLE);
        messageInfoList = new ArrayList<>();
        failedIndexList = new ArrayList<>();
    }

    /**
     * @detail Transform ZIMMultipleMessage to Bundle
     * @return bundle
     */
    @Override
    public Bundle toBundle() {
        // Base fields are written first, and this class's keys are added to the same bundle. The
        // key names here must match the ones read in fromBundleData.
        Bundle bundle = super.toBundle();
        ZIMBundleCodec.putBundleArrayList(bundle, "messageInfoList", this.messageInfoList, new ZIMBundleCodec.ZIMBundleGetter<ZIMMessageLiteInfo>() {
            @Override
            public Bundle get(ZIMMessageLiteInfo item) {
                // Each item is encoded through its own toBundle, so an item's subclass override
                // decides which fields go into its nested bundle.
                return item.toBundle();
            }
        });
        bundle.putIntegerArrayList("failedIndexList", this.failedIndexList);
        return bundle;
    }

    /**
     * @detail Transform Bundle to ZIMMultipleMessage
     * @param bundle The bundle to read from.
     */
    @Override
    public void fromBundleData(Bundle bundle) {
        // A null bundle leaves the constructor defaults untouched.
        if (null == bundle) {
            return;
        }
        this.messageInfoList = ZIMBundleCodec.getBundleArrayList(bundle, "messageInfoList", new ZIMBundleCodec.ZIMBundleParser<ZIMMessageLiteInfo>() {
            @Override
            public ZIMMessageLiteInfo parse(Bundle bundle) {
                return ZIMMessageLiteInfo.fromBundle(bundle);
            }
        });
        // If the bundle has no "failedIndexList" entry, Bundle returns null here, so this field
        // can be null after decoding even though the constructor sets it to an empty list.
        this.failedIndexList = bundle.getIntegerArrayList("failedIndexList");
        super.fromBundleData(bundle);
    }

    /**
     * Builds a default instance and then overlays whatever the bundle holds. A null bundle yields
     * a plain default instance.
     */
    public static ZIMMultipleMessage fromBundle(Bundle bundle) {
        ZIMMultipleMessage obj = new ZIMMultipleMessage();
        obj.fromBundleData(bundle);
        return obj;
    }

    /**
     * @detail ZIMMultipleMessage object information.
     */
    @Override
    public String toString() {
        return "ZIMMultipleMessage{" +
                "super=" + super.toString() +
                ", messageInfoList=" + messageInfoList +
                ", failedIndexList=" + failedIndexList +
                "}";
    }
}
