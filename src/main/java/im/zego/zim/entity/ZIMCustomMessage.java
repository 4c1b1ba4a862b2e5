/*
 * Represents a custom message: a text payload, searched content and an int subtype on top of
 * ZIMMessage, with both constructors fixing the type to CUSTOM. toBundle and fromBundleData move
 * these three fields to and from an Android Bundle under the keys message, searchedContent and
 * subType. fromBundle builds a default object and fills it from the bundle.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMCustomMessage extends ZIMMessage {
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

    public ZIMCustomMessage() {
        // Passing CUSTOM to the superclass keeps the type the same whichever constructor is used.
        super(ZIMMessageType.CUSTOM);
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
        // A null bundle leaves every field as it was, inherited fields included.
        if (data == null) return;
        // Missing keys fall back to an empty string or 0, so a bundle without subType yields
        // subType 0.
        message = data.getString("message", "");
        searchedContent = data.getString("searchedContent", "");
        subType = data.getInt("subType", 0);

        // The superclass reads its own keys only after this class has read its three.
        super.fromBundleData(data);
    }

    public static ZIMCustomMessage fromBundle(Bundle data) {
        ZIMCustomMessage ret = new ZIMCustomMessage();
        ret.fromBundleData(data);
        return ret;
    }

    /**
     * Unlike the no-argument constructor, this one takes message as given, so a null message_
     * stays null.
     */
    public ZIMCustomMessage(String message_, int subType_) {
        super(ZIMMessageType.CUSTOM);
        message = message_;
        searchedContent = "";
        subType = subType_;
    }

    public String toString() {
        String ret = "ZIMCustomMessage{";
        ret += "super=" + super.toString();
        ret += ", message=" + message;
        ret += ", searchedContent=" + searchedContent;
        ret += ", subType=" + subType;
        ret += "}";
        return ret;
    }
}
