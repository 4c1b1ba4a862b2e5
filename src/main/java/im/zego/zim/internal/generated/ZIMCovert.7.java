package im.zego.zim.internal.generated;

import android.util.Log;
import im.zego.zim.entity.ZIMCommunity;
import im.zego.zim.entity.ZIMCommunityChangeInfo;
import im.zego.zim.entity.ZIMCommunityFullInfo;
import im.zego.zim.entity.ZIMCommunityInfo;
import im.zego.zim.entity.ZIMCommunityMemberSimpleInfo;
import im.zego.zim.entity.ZIMFriendApplicationRejectConfig;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSimpleInfo;
import im.zego.zim.entity.ZIMMessageRepliedListQueryConfig;
import im.zego.zim.entity.ZIMSubscribedUserStatusQueryConfig;
import im.zego.zim.entity.ZIMTipsMessageChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo;
import im.zego.zim.entity.ZIMTipsMessagePinStatusChangeInfo;
import im.zego.zim.entity.ZIMUserCustomStatusUpdateConfig;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserStatus;
import im.zego.zim.entity.ZIMUserStatusSubscribeConfig;
import im.zego.zim.entity.ZIMUserStatusSubscription;
import im.zego.zim.enums.ZIMCommunityListChangeAction;
import im.zego.zim.enums.ZIMCommunityMessageNotificationStatus;
import im.zego.zim.enums.ZIMGroupApplicationState;
import im.zego.zim.enums.ZIMGroupApplicationType;
import im.zego.zim.enums.ZIMPlatformType;
import im.zego.zim.enums.ZIMTipsMessageChangeInfoType;
import im.zego.zim.enums.ZIMUserInfoType;
import im.zego.zim.enums.ZIMUserOnlineStatus;
import im.zego.zim.event.ZIMMessageReactionsChangedEventResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between the public ZIM entity objects and their generated counterparts,
 * and builds the generated configs and JSON helpers.
 */
public class ZIMCovert {

    public static ZIMUserInfo getUserInfo(ZIMGenInnerUserInfo genInnerUserInfo) {

        if (genInnerUserInfo == null) {
            return null;
        }

        ZIMUserInfo userInfo;
        // The user type decides which subclass is built: 3 and 4 give a group member, 6 and 7 give
        // a community member, and any other code gives a plain ZIMUserInfo. Callers that downcast
        // the result depend on this mapping.
        switch (genInnerUserInfo.getUserType()) {
            case 3:
            case 4: {
                ZIMGroupMemberSimpleInfo groupMemberSimpleInfo = new ZIMGroupMemberSimpleInfo();
                groupMemberSimpleInfo.memberNickname = genInnerUserInfo.getGroupMemberNickName();
                groupMemberSimpleInfo.memberRole = genInnerUserInfo.getGroupRole();
                groupMemberSimpleInfo.type = ZIMUserInfoType.GROUP_SIMPLE_MEMBER;
                userInfo = groupMemberSimpleInfo;
            }
            break;
            case 6:
            case 7: {
                ZIMCommunityMemberSimpleInfo communityMemberSimpleInfo = new ZIMCommunityMemberSimpleInfo();
                communityMemberSimpleInfo.setMemberRole(genInnerUserInfo.getCommunityRole());
                communityMemberSimpleInfo.type = ZIMUserInfoType.COMMUNITY_SIMPLE_MEMBER;
                userInfo = communityMemberSimpleInfo;
            }
            break;
            default:
                userInfo = new ZIMUserInfo();
        }

        // The base fields are copied after the switch so every branch, including the subclasses,
        // gets the same ID, name, avatar and extended data.
        userInfo.userID = genInnerUserInfo.getUserID();
        userInfo.userName = genInnerUserInfo.getUserName();
        userInfo.userAvatarUrl = genInnerUserInfo.getUserAvatar();
        userInfo.userExtendedData = genInnerUserInfo.getUserExtendedData();


        return userInfo;
    }

    public static ZIMTipsMessageChangeInfo getZIMTipsMessageChangeInfo(ZIMGenTipsMessageChangeInfo genTipsMessageChangeInfo) {

        if (genTipsMessageChangeInfo == null) {
            return null;
        }

        ZIMTipsMessageChangeInfo changeInfo;

        // Codes 1 to 5 build a group change, 10 to 12 a member change, and 21 a pin change. Any
        // other code yields a base object that carries only its type.
        switch (genTipsMessageChangeInfo.Type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                ZIMTipsMessageGroupChangeInfo groupChangeInfo = new ZIMTipsMessageGroupChangeInfo();
                groupChangeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(genTipsMessageChangeInfo.Type);
                groupChangeInfo.groupDataFlag = genTipsMessageChangeInfo.getGroupDataFlag();
                groupChangeInfo.groupAvatarUrl = genTipsMessageChangeInfo.getGroupAvatarUrl();
                groupChangeInfo.groupName = genTipsMessageChangeInfo.getGroupName();
                groupChangeInfo.groupNotice = genTipsMessageChangeInfo.getGroupNotice();
                groupChangeInfo.groupMutedInfo = getGroupMuteInfo(genTipsMessageChangeInfo.getGroupMuteInfo());
                changeInfo = groupChangeInfo;
            }
            break;
            case 10:
            case 11:
            case 12: {
                ZIMTipsMessageGroupMemberChangeInfo groupMemberChangeInfo = new ZIMTipsMessageGroupMemberChangeInfo();
                groupMemberChangeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(genTipsMessageChangeInfo.Type);
                // The owner is converted only when the change reports an owner update; otherwise
                // groupNewOwner is never assigned here.
                if (genTipsMessageChangeInfo.getIsUpdateOwner()) {
                    // The cast holds only when the new owner's user type is 3 or 4, the only codes
                    // for which getUserInfo builds a ZIMGroupMemberSimpleInfo; any other type
                    // throws ClassCastException here, while a null owner passes through as null.
                    groupMemberChangeInfo.groupNewOwner = (ZIMGroupMemberSimpleInfo) getUserInfo(genTipsMessageChangeInfo.getGroupNewOwner());
                }
                groupMemberChangeInfo.memberRole = genTipsMessageChangeInfo.getRole();
                groupMemberChangeInfo.muteExpiredTime = genTipsMessageChangeInfo.getMuteExpiredTime();
                changeInfo = groupMemberChangeInfo;
            }
            break;
            case 21: {
                ZIMTipsMessagePinStatusChangeInfo pinStatusChangeInfo = new ZIMTipsMessagePinStatusChangeInfo();
                pinStatusChangeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(genTipsMessageChangeInfo.Type);
                pinStatusChangeInfo.isPinned = genTipsMessageChangeInfo.getIsPinned();
                changeInfo = pinStatusChangeInfo;
            }
            break;
            default:
                changeInfo = new ZIMTipsMessageChangeInfo();
                changeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(genTipsMessageChangeInfo.Type);
        }

        return changeInfo;
    }

    public static <T> ArrayList<T> listToArrayList(List<T> list) {
        // An ArrayList argument is returned as the same instance, not copied, so later changes
        // through either reference show up in both. Other lists are copied, and a null list throws
        // NullPointerException from the ArrayList constructor.
        if (list instanceof ArrayList) {
            return (ArrayList<T>) list;
        }

        ArrayList<T> arrayList = new ArrayList<>(list);
        return arrayList;
    }

    // Sets a field by reflection, bypassing its access modifier.
    private static void setPrivateParam(Object obj, String paramName, Object value, Class<?> clz) {
        // A null class is a no-op. A missing field, a type mismatch or any other failure is only
        // logged, so the call returns normally with the field left unchanged. getDeclaredField
        // looks only at fields declared on clz itself, not on its superclasses.
        try {
            if (clz != null) {
                Field field = clz.getDeclaredField(paramName);
                field.setAccessible(true);
                field.set(obj, value);
            }
        } catch (Exception e) {
            Log.e("ZIM", "[setPrivateParam] " + e.getMessage());
        }
    }

    public static JSONObject getJsonObject(String str) {
        JSONObject jsonObject;
        // Comparing against the literal first keeps the null case from throwing. Null, "" and "{}"
        // all return a new empty object without parsing.
        if ("".equals(str) || str == null || "{}".equals(str)) {
            jsonObject = new JSONObject();
            return jsonObject;
        }
        try {
            jsonObject = new JSONObject(str);
        } catch (JSONException exception) {
            Log.e("ZIM", "getJsonObject error", exception);
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public static ZIMGenFriendApplicationRejectConfig getGenZIMFriendApplicationRejectConfig(ZIMFriendApplicationRejectConfig config) {
        // A null config is not rejected; it becomes a placeholder flagged as null with offline
        // push off, so the generated side receives an object either way.
        if(null == config) {
            ZIMGenFriendApplicationRejectConfig rejectConfig = new ZIMGenFriendApplicationRejectConfig();
            rejectConfig.setIsNullFromJava(true);
            rejectConfig.setEnableOfflinePush(false);
            return rejectConfig;
        }

        // The second argument is true only when a push config was supplied.
        ZIMGenFriendApplicationRejectConfig rejectConfig = new ZIMGenFriendApplicationRejectConfig(
                getGenPushConfig(config.pushConfig), (null != config.pushConfig), false);

        return rejectConfig;
    }

    public static ZIMGenFriendSearchConfig getGenZIMFriendSearchConfig(ZIMFriendSearchConfig config) {
        // Null becomes a placeholder flagged as null rather than a null reference.
        if(null == config) {
            ZIMGenFriendSearchConfig searchConfig = new ZIMGenFriendSearchConfig();
            searchConfig.setIsNullFromJava(true);
            return searchConfig;
        }

        ZIMGenFriendSearchConfig searchConfig = new ZIMGenFriendSearchConfig(config.count, config.nextFlag, config.keywords,
                config.isAlsoMatchFriendAlias,false);

        return searchConfig;
    }

    public static ZIMGenRepliedListQueryConfig getGenRepliedListQueryConfig(ZIMMessageRepliedListQueryConfig config) {
        // Null becomes a placeholder flagged as null rather than a null reference.
        if(null == config) {
            ZIMGenRepliedListQueryConfig queryConfig = new ZIMGenRepliedListQueryConfig();
            queryConfig.setIsNullFromJava(true);
            return queryConfig;
        }

        ZIMGenRepliedListQueryConfig queryConfig = new ZIMGenRepliedListQueryConfig(config.count, config.nextFlag, false);

        return queryConfig;
    }

    /**
     * Unlike the config helpers above, this one has no null check: config must be non-null or a
     * NullPointerException is thrown. The same holds for the other group application, query and
     * subscription helpers below.
     */
    public static ZIMGenGroupJoinApplicationSendConfig getZIMGenGroupJoinApplicationSendConfig(ZIMGroupJoinApplicationSendConfig config) {
        ZIMGenGroupJoinApplicationSendConfig sendConfig=new ZIMGenGroupJoinApplicationSendConfig();
        sendConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);
        sendConfig.setWording(config.wording);
        return sendConfig;
    }

    public static ZIMGenGroupJoinApplicationAcceptConfig getZIMGenGroupJoinApplicationAcceptConfig(ZIMGroupJoinApplicationAcceptConfig config) {
        ZIMGenGroupJoinApplicationAcceptConfig acceptConfig=new ZIMGenGroupJoinApplicationAcceptConfig();
        acceptConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);

        return acceptConfig;
    }

    public static ZIMGenGroupJoinApplicationRejectConfig getZIMGenGroupJoinApplicationRejectConfig(ZIMGroupJoinApplicationRejectConfig config) {
        ZIMGenGroupJoinApplicationRejectConfig rejectConfig=new ZIMGenGroupJoinApplicationRejectConfig();
        rejectConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);

        return rejectConfig;
    }

    public static ZIMGenGroupInviteApplicationSendConfig getZIMGenGroupInviteApplicationSendConfig(ZIMGroupInviteApplicationSendConfig config) {
        ZIMGenGroupInviteApplicationSendConfig sendConfig=new ZIMGenGroupInviteApplicationSendConfig();
        sendConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);
        sendConfig.Wording=config.wording;

        return sendConfig;
    }

    public static ZIMGenGroupInviteApplicationAcceptConfig getZIMGroupInviteApplicationAcceptConfig(ZIMGroupInviteApplicationAcceptConfig config) {
        ZIMGenGroupInviteApplicationAcceptConfig acceptConfig=new ZIMGenGroupInviteApplicationAcceptConfig();
        acceptConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);

        return acceptConfig;
    }

    public static ZIMGenGroupInviteApplicationRejectConfig getZIMGroupInviteApplicationRejectConfig(ZIMGroupInviteApplicationRejectConfig config) {
        ZIMGenGroupInviteApplicationRejectConfig rejectConfig=new ZIMGenGroupInviteApplicationRejectConfig();
        rejectConfig.PushConfig=ZIMCovert.getGenPushConfig(config.pushConfig);

        return rejectConfig;
    }

    public static ZIMGenGroupApplicationListQueryConfig getZIMGroupApplicationListQueryConfig(ZIMGroupApplicationListQueryConfig config) {
        ZIMGenGroupApplicationListQueryConfig queryConfig=new ZIMGenGroupApplicationListQueryConfig();
        queryConfig.Count=config.count;
        queryConfig.NextFlag=config.nextFlag;

        return queryConfig;
    }

    public static ZIMGroupApplicationInfo getZIMGroupApplicationInfo(ZIMGenGroupApplicationInfo info) {
        // info must be non-null. applyUser can still end up null, since getUserInfo returns null
        // for a null ApplyUser.
        ZIMGroupApplicationInfo groupApplicationInfo=new ZIMGroupApplicationInfo();

        groupApplicationInfo.groupInfo=ZIMCovert.getGroupInfo(info.GroupInfo);
        groupApplicationInfo.applyUser=ZIMCovert.getUserInfo(info.ApplyUser);
        groupApplicationInfo.type= ZIMGroupApplicationType.getZIMGroupApplicationType(info.Type);
        groupApplicationInfo.state=ZIMGroupApplicationState.getZIMGroupApplicationState(info.State);
        groupApplicationInfo.createTime=info.CreateTime;
        groupApplicationInfo.updateTime=info.UpdateTime;
        groupApplicationInfo.wording=info.Wording;
        groupApplicationInfo.operatedUser=getZIMGroupMemberSimpleInfo(info.OperatedUser);

        return groupApplicationInfo;
    }

    private static ZIMGroupMemberSimpleInfo getZIMGroupMemberSimpleInfo(ZIMGenGroupMemberSimpleInfo operatedUser) {
        // A member flagged as null on the generated side maps to a null reference. operatedUser
        // itself, and its BaseInfo when it is not flagged, must be non-null.
        if(operatedUser.IsNullFromJava)
            return null;

        ZIMGroupMemberSimpleInfo memberSimpleInfo=new ZIMGroupMemberSimpleInfo();
        memberSimpleInfo.memberNickname=operatedUser.MemberNickname;
        memberSimpleInfo.memberRole=operatedUser.MemberRole;

        // The user fields come from the nested BaseInfo rather than from the member object itself.
        memberSimpleInfo.userAvatarUrl=operatedUser.BaseInfo.UserAvatarUrl;
        memberSimpleInfo.userExtendedData=operatedUser.BaseInfo.UserExtendedData;
        memberSimpleInfo.userID=operatedUser.BaseInfo.UserID;
        memberSimpleInfo.userName=operatedUser.BaseInfo.UserName;

        return memberSimpleInfo;
    }

    public static ArrayList<ZIMGroupApplicationInfo> getZIMGenGroupApplicationInfoArrayList(ArrayList<ZIMGenGroupApplicationInfo> applicationList) {
        ArrayList<ZIMGroupApplicationInfo> infoArrayList=new ArrayList<>();
        // The output is a new list in the same order as the input. A null applicationList throws,
        // and so does any null element inside it.
        for (ZIMGenGroupApplicationInfo info: applicationList) {
            infoArrayList.add(ZIMCovert.getZIMGroupApplicationInfo(info));
        }
        return infoArrayList;
    }

    public static ZIMGenUserStatusSubscribeConfig getZIMGenUserStatusSubscribeConfig(ZIMUserStatusSubscribeConfig config) {
        ZIMGenUserStatusSubscribeConfig genConfig=new ZIMGenUserStatusSubscribeConfig();
        genConfig.SubscriptionDuration=config.subscriptionDuration;

        return genConfig;
    }

    public static ZIMGenSubscribedUserStatusQueryConfig getZIMGenSubscribedUserStatusQueryConfig(ZIMSubscribedUserStatusQueryConfig config) {
        ZIMGenSubscribedUserStatusQueryConfig genConfig=new ZIMGenSubscribedUserStatusQueryConfig();
        genConfig.UserIDs=config.userIDs;

        return genConfig;
    }

    public static ZIMUserStatus getZIMUserStatus(ZIMGenUserStatus genUserStatus) {
        ZIMUserStatus userStatus=new ZIMUserStatus();

        userStatus.userID=genUserStatus.UserID;
        userStatus.onlineStatus= ZIMUserOnlineStatus.getZIMUserOnlineStatus(genUserStatus.OnlineStatus);
        // Each platform code is appended to the list already held by the new ZIMUserStatus, so
        // that list must be created by its constructor. An empty OnlinePlatforms leaves it empty.
        for (int platform: genUserStatus.OnlinePlatforms) {
            userStatus.onlinePlatforms.add(ZIMPlatformType.getZIMPlatformType(platform));
        }
        userStatus.customStatus=genUserStatus.getCustomStatus();
        userStatus.lastUpdateTime=genUserStatus.getLastUpdateTime();
        userStatus.lastOnlineStatusUpdateTime=genUserStatus.getLastOnlineStatusUpdateTime();
        userStatus.lastCustomStatusUpdateTime=genUserStatus.getLastCustomStatusUpdateTime();
        userStatus.customStatusExpiredTime=genUserStatus.getCustomStatusExpiredTime();

        return userStatus;
    }

    public static ZIMUserStatusSubscription getZIMUserStatusSubscription(ZIMGenUserStatusSubscription genSubscription) {
        ZIMUserStatusSubscription subscription=new ZIMUserStatusSubscription();

        // genSubscription and its UserStatus must both be non-null, because getZIMUserStatus has
        // no null check.
        subscription.userStatus=ZIMCovert.getZIMUserStatus(genSubscription.UserStatus);
        subscription.subscribeExpiredTime=genSubscription.getSubscribeExpiredTime();

        return subscription;
    }

    public static ZIMGenGroupListQueryConfig getZIMGenGroupListQueryConfig(ZIMGroupListQueryConfig config) {
        // Null becomes a placeholder flagged as null rather than a null reference.
        if(null == config) {
            ZIMGenGroupListQueryConfig genConfig = new ZIMGenGroupListQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        ZIMGenGroupListQueryConfig genConfig = new ZIMGenGroupListQueryConfig();
        genConfig.setNextFlag(config.nextFlag);

        genConfig.setUserIDs(config.userIDs);

        return genConfig;
    }

    public static ZIMGenUserCustomStatusUpdateConfig getZIMGenUserCustomStatusUpdateConfig(ZIMUserCustomStatusUpdateConfig config) {
        // Null becomes a placeholder flagged as null rather than a null reference.
        if(null == config) {
            ZIMGenUserCustomStatusUpdateConfig genConfig = new ZIMGenUserCustomStatusUpdateConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        ZIMGenUserCustomStatusUpdateConfig genConfig = new ZIMGenUserCustomStatusUpdateConfig();
        genConfig.setDuration(config.getDuration());

        return genConfig;
    }

    public static ZIMMessageReactionsChangedEventResult getZIMMessageReactionsChangedEventResult(ArrayList<ZIMGenMessageReaction> genMessageReactions, ArrayList<ZIMGenMessageReactionChangeInfo> genChangeInfoList){
        // Both lists are converted by separate helpers, and the result is always a new object even
        // when both inputs are empty.
        ZIMMessageReactionsChangedEventResult result = new ZIMMessageReactionsChangedEventResult();
        result.setReactions(getZIMMessageReactionList(genMessageReactions));
        result.setChangeInfoList(getZIMMessageReactionChangeInfoList(genChangeInfoList));
        return result;
    }

    public static ZIMGenCommunityInfo getZIMGenCommunityInfo(ZIMCommunityInfo communityInfo) {
        ZIMGenCommunityInfo genCommunityInfo = new ZIMGenCommunityInfo();
        genCommunityInfo.setCommunityID(communityInfo.getCommunityID());
        genCommunityInfo.setCommunityName(communityInfo.getCommunityName());
        genCommunityInfo.setCommunityAvatarUrl(communityInfo.getCommunityAvatarUrl());
        // The flag is cleared explicitly so the generated side treats this as a real value and not
        // as a placeholder.
        genCommunityInfo.setIsNullFromJava(false);
        return genCommunityInfo;
    }

    public static ZIMCommunityInfo getZIMCommunityInfo(ZIMGenCommunityInfo genCommunityInfo) {
        ZIMCommunityInfo communityInfo = new ZIMCommunityInfo();
        communityInfo.setCommunityID(genCommunityInfo.getCommunityID());
        communityInfo.setCommunityName(genCommunityInfo.getCommunityName());
        communityInfo.setCommunityAvatarUrl(genCommunityInfo.getCommunityAvatarUrl());
        return communityInfo;
    }

    public static ZIMCommunity getZIMCommunity(ZIMGenCommunity genCommunity) {
        ZIMCommunity community = new ZIMCommunity();
        // genCommunity and its BaseInfo must be non-null; neither conversion checks for null.
        community.setBaseInfo(ZIMCovert.getZIMCommunityInfo(genCommunity.BaseInfo));
        community.setTotalUnreadMessageCount(genCommunity.getTotalUnreadMessageCount());
        return community;
    }

    /**
     * This helper is package-private, unlike the other list converters. The result is always a new
     * list, even when the input is empty.
     */
    static ArrayList<ZIMCommunity> getCommunityList(ArrayList<ZIMGenCommunity> genCommunityList) {
        ArrayList<ZIMCommunity> communityList = new ArrayList<>();
        for (ZIMGenCommunity genCommunity : genCommunityList) {
            communityList.add(getZIMCommunity(genCommunity));
        }
        return communityList;
    }

    public static ZIMCommunityFullInfo getZIMCommunityFullInfo(ZIMGenCommunityFullInfo genCommunityFullInfo) {
        ZIMCommunityFullInfo communityFullInfo = new ZIMCommunityFullInfo();
        // genCommunityFullInfo and its BaseInfo must be non-null.
        communityFullInfo.setBaseInfo(ZIMCovert.getZIMCommunityInfo(genCommunityFullInfo.BaseInfo));
        communityFullInfo.setCommunityNotice(genCommunityFullInfo.CommunityNotice);
        communityFullInfo.setCommunityAttributes(genCommunityFullInfo.CommunityAttributes);
        communityFullInfo.setCreateTime(genCommunityFullInfo.CreateTime);
        communityFullInfo.setCreatorUserID(genCommunityFullInfo.CreatorUserID);
        communityFullInfo.setCurrentMemberCount(genCommunityFullInfo.CurrentMemberCount);
        communityFullInfo.setNotificationStatus(ZIMCommunityMessageNotificationStatus.getZIMCommunityMessageNotificationStatus(genCommunityFullInfo.NotificationStatus));
        return communityFullInfo;
    }

    public static ArrayList<ZIMCommunityFullInfo> getZIMCommunityFullInfoList(ArrayList<ZIMGenCommunityFullInfo> genCommunityFullInfos) {
        ArrayList<ZIMCommunityFullInfo> ZIMCommunityFullInfoList = new ArrayList<>();
        for (ZIMGenCommunityFullInfo genCommunityFullInfo : genCommunityFullInfos) {
            ZIMCommunityFullInfoList.add(getZIMCommunityFullInfo(genCommunityFullInfo));
        }
        return ZIMCommunityFullInfoList;
    }

    public static ZIMCommunityChangeInfo getZIMCommunityChangeInfo(ZIMGenCommunityChangeInfo genCommunityChangeInfo) {
        ZIMCommunityChangeInfo communityChangeInfo = new ZIMCommunityChangeInfo();
        communityChangeInfo.setAction(ZIMCommunityListChangeAction.getZIMCommunityListChangeAction(genCommunityChangeInfo.getAction()));
        // The action and the community are converted independently, and a null community from the
        // generated side throws inside getZIMCommunity.
        communityChangeInfo.setCommunity(ZIMCovert.getZIMCommunity(genCommunityChangeInfo.getCommunity()));
        return communityChangeInfo;
    }
}
