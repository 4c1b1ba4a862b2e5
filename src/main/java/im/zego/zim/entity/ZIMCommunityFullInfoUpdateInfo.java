/*
 * Wraps the full info of a community whose details changed. The constructor supplies a default
 * ZIMCommunityFullInfo, so the getter returns a non-null object on a fresh instance.
 */
package im.zego.zim.entity;

/**
 * @brief 社区完整信息更新信息
 */
public class ZIMCommunityFullInfoUpdateInfo {

    /**
     * @brief 社区完整信息
     */
    public ZIMCommunityFullInfo getCommunityInfo() {
        return communityInfo;
    }
    public void setCommunityInfo(ZIMCommunityFullInfo communityInfo) {
        this.communityInfo = communityInfo;
    }
    private ZIMCommunityFullInfo communityInfo;

    public ZIMCommunityFullInfoUpdateInfo() {
        this.communityInfo = new ZIMCommunityFullInfo();
    }

    @Override
    public String toString() {
        return "ZIMCommunityFullInfoUpdateInfo{" +
            "communityInfo=" + communityInfo +
            "}";
    }
}
