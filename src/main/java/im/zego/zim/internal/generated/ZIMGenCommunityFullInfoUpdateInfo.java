/*
 * Wraps a single ZIMGenCommunityFullInfo in its own record with one getter, one setter and a
 * toString. It adds no fields of its own, so its content is whatever full-info object it was
 * given, which may be null; toString then prints CommunityInfo=null.
 */
package im.zego.zim.internal.generated;

/**
 * [ZIMGenCommunityFullInfoUpdateInfo] 社区信息更新信息.
 */
final class ZIMGenCommunityFullInfoUpdateInfo {

    ZIMGenCommunityFullInfo CommunityInfo;

    public ZIMGenCommunityFullInfoUpdateInfo(){

    }

    public ZIMGenCommunityFullInfoUpdateInfo(ZIMGenCommunityFullInfo CommunityInfo){
        this.CommunityInfo = CommunityInfo;
    }

    public ZIMGenCommunityFullInfo getCommunityInfo() {
        return this.CommunityInfo;
    }

    public void setCommunityInfo(ZIMGenCommunityFullInfo CommunityInfo) {
        this.CommunityInfo = CommunityInfo;
    }

    @Override
    public String toString() {
        return "ZIMGenCommunityFullInfoUpdateInfo"
             + "{" 
             + "CommunityInfo=" + String.valueOf(CommunityInfo)
             + "}";
    }

}
