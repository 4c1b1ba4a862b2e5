/*
 * Bundles the settings for creating a community: a notice string, an attribute map, a maximum
 * member count and a boolean flag. It is a public mutable record whose constructor and setters
 * store each value exactly as passed, so a caller-owned HashMap stays shared and MaxMemberCount is
 * not checked against any limit. Built with the no-argument constructor, it holds null, null, 0
 * and false until the setters are called.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
 * [ZIMGenCommunityCreateConfig] 创建社区配置.
 */
public final class ZIMGenCommunityCreateConfig {

    String CommunityNotice;
    HashMap<String,String> CommunityAttributes;
    /**
     * A plain int with no lower or upper bound enforced here, so a zero or negative value is kept
     * as it is.
     */
    int MaxMemberCount;
    /**
     * toString prints it as true or false; no method in this class reads it to change behaviour.
     */
    boolean IsNullFromJava;

    public ZIMGenCommunityCreateConfig(){

    }

    public ZIMGenCommunityCreateConfig(String CommunityNotice, HashMap<String,String> CommunityAttributes, int MaxMemberCount, boolean IsNullFromJava){
        this.CommunityNotice = CommunityNotice;
        this.CommunityAttributes = CommunityAttributes;
        this.MaxMemberCount = MaxMemberCount;
        this.IsNullFromJava = IsNullFromJava;
    }

    public String getCommunityNotice() {
        return this.CommunityNotice;
    }

    public void setCommunityNotice(String CommunityNotice) {
        this.CommunityNotice = CommunityNotice;
    }

    public HashMap<String,String> getCommunityAttributes() {
        return this.CommunityAttributes;
    }

    public void setCommunityAttributes(HashMap<String,String> CommunityAttributes) {
        this.CommunityAttributes = CommunityAttributes;
    }

    public int getMaxMemberCount() {
        return this.MaxMemberCount;
    }

    public void setMaxMemberCount(int MaxMemberCount) {
        this.MaxMemberCount = MaxMemberCount;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Example: notice hi, an empty map, limit 500 and flag false print as
     * ZIMGenCommunityCreateConfig{CommunityNotice=hi,CommunityAttributes={},MaxMemberCount=500,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        return "ZIMGenCommunityCreateConfig"
             + "{" 
             + "CommunityNotice=" + String.valueOf(CommunityNotice)
             + ",CommunityAttributes=" + String.valueOf(CommunityAttributes)
             + ",MaxMemberCount=" + String.valueOf(MaxMemberCount)
             + ",IsNullFromJava=" + String.valueOf(IsNullFromJava)
             + "}";
    }

}
