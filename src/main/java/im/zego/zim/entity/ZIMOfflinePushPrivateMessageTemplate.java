package im.zego.zim.entity;

/**
 * @class ZIMOfflinePushPrivateMessageTemplate Offline push a private message template.
 */
public class ZIMOfflinePushPrivateMessageTemplate {

    /**
     * These fields are public, and the setters add no checks, so any value, including null, can be
     * stored.
     */
    public String templateID;
    public String titleParameters;
    public String contentParameters;

    /**
     * @detail Gets the template ID.
     */
    public String getTemplateID(){
        return templateID;
    }

    /**
     * @detail Set the template ID.
     */
    public void setTemplateID(String templateID){
        this.templateID = templateID;
    }

    /**
     * @detail Gets the push title template parameters.
     */
    public String getTitleParameters(){
        return titleParameters;
    }

    /**
     * @detail Set the push title template parameters.
     */
    public void setTitleParameters(String titleParameters){
        this.titleParameters = titleParameters;
    }

    /**
     * @detail Gets the push content template parameters.
     */
    public String getContentParameters(){
        return contentParameters;
    }

    /**
     * @detail Set the push content template parameters.
     */
    public void setContentParameters(String contentParameters){
        this.contentParameters = contentParameters;
    }

    /**
     * @detail The ZIMOfflinePushPrivateMessageTemplate constructor.
     */
    public ZIMOfflinePushPrivateMessageTemplate() {
        // Every field starts as an empty string, so toString prints blanks rather than "null"
        // unless a caller stores null.
        templateID = "";
        titleParameters = "";
        contentParameters = "";
    }

    @Override
    public String toString() {
        return "ZIMOfflinePushPrivateMessageTemplate{" +
                "templateID=" + templateID +
                ", titleParameters=" + titleParameters +
                ", contentParameters=" + contentParameters +
                "}";
    }
}
