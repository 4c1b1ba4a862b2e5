/*
 * Holds a community's identifier, name and avatar URL, plus an IsNullFromJava flag, as a mutable
 * value object. It is filled either through the all-arguments constructor or field by field
 * through setters. It is read back through the matching getters, or directly by code in the same
 * package, since the fields have package access. No method checks or transforms its input, so null
 * strings and any flag value are kept exactly as given.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCommunityInfo {

    // WARNING: DO NOT CHANGE FIELD NAME BEFORE CHECKING WITH JNI COPY FUNCTION

    String CommunityID;
    String CommunityName;
    String CommunityAvatarUrl;
    /**
     * Like the other fields, IsNullFromJava is only stored and returned; nothing in this class
     * reads it to change behaviour.
     */
    boolean IsNullFromJava;

    // Method which will be called from JNI code
    public ZIMGenCommunityInfo() {
    }

    // Method which will be called from JNI code
    public ZIMGenCommunityInfo(String communityID, String communityName, String communityAvatarUrl,
            boolean isNullFromJava) {
        this.CommunityID = communityID;
        this.CommunityName = communityName;
        this.CommunityAvatarUrl = communityAvatarUrl;
        this.IsNullFromJava = isNullFromJava;
    }

    public String getCommunityID() {
        return this.CommunityID;
    }

    public void setCommunityID(String value) {
        this.CommunityID = value;
    }

    public String getCommunityName() {
        return this.CommunityName;
    }

    public void setCommunityName(String value) {
        this.CommunityName = value;
    }

    public String getCommunityAvatarUrl() {
        return this.CommunityAvatarUrl;
    }

    public void setCommunityAvatarUrl(String value) {
        this.CommunityAvatarUrl = value;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean value) {
        this.IsNullFromJava = value;
    }

    @Override
    public String toString() {
        // Java string concatenation prints a null field as the text null instead of throwing, so
        // toString works on a partly filled object.
        return "ZIMGenCommunityInfo{" +
                "CommunityID=" + CommunityID +
                "," + "CommunityName=" + CommunityName +
                "," + "CommunityAvatarUrl=" + CommunityAvatarUrl +
                "," + "IsNullFromJava=" + IsNullFromJava +
                "}";
    }

}
