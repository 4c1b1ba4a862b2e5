/*
 * Community descriptor with private ID, name and avatar URL strings, each starting empty and
 * exposed through plain getters and setters.
 */
package im.zego.zim.entity;

public class ZIMCommunityInfo {
    private String communityID = "";
    private String communityName = "";
    private String communityAvatarUrl = "";

    public ZIMCommunityInfo() {
    }

    public String getCommunityID() {
        return communityID;
    }

    /**
     * Stores the argument unchecked, as do the other setters; passing null makes the matching
     * getter return null.
     */
    public void setCommunityID(String communityID) {
        this.communityID = communityID;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityAvatarUrl() {
        return communityAvatarUrl;
    }

    public void setCommunityAvatarUrl(String communityAvatarUrl) {
        this.communityAvatarUrl = communityAvatarUrl;
    }
}
