/*
 * Holds a template ID, title and content parameter strings for an offline push template, together
 * with the IsNullFromJava flag. ZIMGenPushConfig keeps a reference to one of these in its
 * PrivateMessageTemplate field.
 */
package im.zego.zim.internal.generated;

// 单独使用模版消息
final class ZIMGenOfflinePushPrivateMessageTemplate {
    String TemplateID;                // 模版 ID
    /**
     * The title and content parameters are each a single string, not a list, and this class
     * imposes no format on them.
     */
    String TitleParameters;           // 标题参数
    String ContentParameters;         // 内容参数
    boolean IsNullFromJava;           // 是否为 Java 空结构体

    /**
     * All three strings start as null and the flag as false.
     */
    public ZIMGenOfflinePushPrivateMessageTemplate() {
    }

    public ZIMGenOfflinePushPrivateMessageTemplate(String templateID, String titleParameters, String contentParameters, boolean isNullFromJava) {
        TemplateID = templateID;
        TitleParameters = titleParameters;
        ContentParameters = contentParameters;
        IsNullFromJava = isNullFromJava;
    }

    public String getTemplateID() {
        return TemplateID;
    }

    public void setTemplateID(String templateID) {
        TemplateID = templateID;
    }

    public String getTitleParameters() {
        return TitleParameters;
    }

    public void setTitleParameters(String titleParameters) {
        TitleParameters = titleParameters;
    }

    public String getContentParameters() {
        return ContentParameters;
    }

    public void setContentParameters(String contentParameters) {
        ContentParameters = contentParameters;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }

    @Override
    public String toString() {
        // Null strings print as the word null, so an unset template shows
        // TemplateID=null,TitleParameters=null,ContentParameters=null.
        return "ZIMGenOfflinePushPrivateMessageTemplate{" +
            "TemplateID=" + TemplateID +
            ",TitleParameters=" + TitleParameters +
            ",ContentParameters=" + ContentParameters +
            ",IsNullFromJava=" + IsNullFromJava +
            "}";
    }
}
