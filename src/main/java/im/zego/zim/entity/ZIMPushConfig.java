package im.zego.zim.entity;

/**
 * @class ZIMPushConfig Push Configuration Class.
 */
public class ZIMPushConfig {

    /**
     * These fields are public, and none of the setters validate, so empty or null values pass
     * through unchanged.
     */
    public String title;
    public String content;
    public String payload;
    public String resourcesID;
    public String threadID;
    public boolean enableBadge;
    public int badgeIncrement;
    public ZIMVoIPConfig voIPConfig;
    public ZIMOfflinePushPrivateMessageTemplate privateMessageTemplate;

    /**
     * @detail Gets the push title.
     */
    public String getTitle(){
        return title;
    }

    /**
     * @detail Set the push title.
     */
    public void setTitle(String title){
        this.title = title;
    }

    /**
     * @detail Gets the push content.
     */
    public String getContent(){
        return content;
    }

    /**
     * @detail Set the push content.
     */
    public void setContent(String content){
        this.content = content;
    }

    /**
     * @detail Gets the extended push field, used to carry custom information.
     */
    public String getPayload(){
        return payload;
    }

    /**
     * @detail Set the extended push field.
     */
    public void setPayload(String payload){
        this.payload = payload;
    }

    /**
     * @detail Gets the resources ID of the offline push.
     */
    public String getResourcesID(){
        return resourcesID;
    }

    /**
     * @detail Set the offline push resources ID.
     */
    public void setResourcesID(String resourcesID){
        this.resourcesID = resourcesID;
    }

    /**
     * @detail Gets the grouping ID. The default value is empty.
     */
    public String getThreadID(){
        return threadID;
    }

    /**
     * @detail Set the threadID.
     */
    public void setThreadID(String threadID){
        this.threadID = threadID;
    }

    /**
     * @detail Gets whether the offline push enables badge.
     * The default value is false, which means to disable badge.
     */
    public boolean getEnableBadge(){
        return enableBadge;
    }

    /**
     * @detail Set whether the offline push enables badge.
     */
    public void setEnableBadge(boolean enableBadge){
        this.enableBadge = enableBadge;
    }

    /**
     * @detail Gets the badge value increment. The default value is 0.
     */
    public int getBadgeIncrement(){
        return badgeIncrement;
    }

    /**
     * @detail Set badge value increment.
     */
    public void setBadgeIncrement(int badgeIncrement){
        // Stored as given. There is no range check, so zero or negative increments are kept.
        this.badgeIncrement = badgeIncrement;
    }

    /**
     * @detail Gets the VoIP push configuration. Not set by default.
     */
    public ZIMVoIPConfig getVoIPConfig(){
        // Returns null unless set, so callers must check before use.
        return voIPConfig;
    }

    /**
     * @detail Set the VoIP push configuration.
     */
    public void setVoIPConfig(ZIMVoIPConfig voIPConfig){
        this.voIPConfig = voIPConfig;
    }

    /**
     * @detail Gets the offline push private message template. Not set by default.
     */
    public ZIMOfflinePushPrivateMessageTemplate getPrivateMessageTemplate(){
        // Returns null unless set, so callers must check before use.
        return privateMessageTemplate;
    }

    /**
     * @detail Set the offline push private message template.
     */
    public void setPrivateMessageTemplate(ZIMOfflinePushPrivateMessageTemplate privateMessageTemplate){
        this.privateMessageTemplate = privateMessageTemplate;
    }

    /**
     * @detail The ZIMPushConfig constructor.
     */
    public ZIMPushConfig() {
        // Strings default to empty, the badge is off with an increment of 0, and both nested
        // configs start as null.
        title = "";
        content = "";
        payload = "";
        resourcesID = "";
        threadID = "";
        enableBadge = false;
        badgeIncrement = 0;
        voIPConfig = null;
        privateMessageTemplate = null;
    }

    @Override
    public String toString() {
        // Unset nested configs print as "null". Set ones rely on their own toString.
        return "ZIMPushConfig{" +
                "title=" + title +
                ", content=" + content +
                ", payload=" + payload +
                ", resourcesID=" + resourcesID +
                ", threadID=" + threadID +
                ", enableBadge=" + enableBadge +
                ", badgeIncrement=" + badgeIncrement +
                ", voIPConfig=" + voIPConfig +
                ", privateMessageTemplate=" + privateMessageTemplate +
                "}";
    }
}
