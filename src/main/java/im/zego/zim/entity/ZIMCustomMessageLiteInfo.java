/*
 * Lite form of the custom message. It holds a text payload, searched content and an int subtype on
 * top of ZIMMessageLiteInfo, and marks itself CUSTOM. Bundle conversion writes and reads these
 * three keys, then hands the rest to the superclass, and fromBundle wraps a fresh object around
 * that.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMCustomMessageLiteInfo extends ZIMMessageLiteInfo {
    public String message; 
    public String searchedContent; 
    public int subType; 
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getSearchedContent() {
        return searchedContent;
    }
    public void setSearchedContent(String searchedContent) {
        this.searchedContent = searchedContent;
    }
    public int getSubType() {
        return subType;
    }
    public void setSubType(int subType) {
        this.subType = subType;
    }

    public ZIMCustomMessageLiteInfo() {
        // Sets the inherited type field directly instead of passing it to a superclass
        // constructor.
        type = ZIMMessageType.CUSTOM;
        message = "";
        searchedContent = "";
        subType = 0;
    }

    public Bundle toBundle() {
        Bundle ret = super.toBundle();
        ret.putString("message", message);
        ret.putString("searchedContent", searchedContent);
        ret.putInt("subType", subType);
        return ret;
    }

    public void fromBundleData(Bundle data) {
        // Returning on a null bundle skips the superclass call as well, so nothing changes.
        if (data == null) return;
        message = data.getString("message", "");
        searchedContent = data.getString("searchedContent", "");
        subType = data.getInt("subType", 0);

        super.fromBundleData(data);
    }

    /**
     * If data is null, this returns an object with empty strings and subType 0, because
     * fromBundleData returns at once.
     */
    public static ZIMCustomMessageLiteInfo fromBundle(Bundle data) {
        ZIMCustomMessageLiteInfo ret = new ZIMCustomMessageLiteInfo();
        ret.fromBundleData(data);
        return ret;
    }

    public String toString() {
        String ret = "ZIMCustomMessageLiteInfo{";
        ret += "super=" + super.toString();
        ret += ", message=" + message;
        ret += ", searchedContent=" + searchedContent;
        ret += ", subType=" + subType;
        ret += "}";
        return ret;
    }
}
