package im.zego.zim.internal.generated;

import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationSentInfo;
import im.zego.zim.entity.ZIMCallingInvitationSentInfo;
import im.zego.zim.entity.ZIMConversationSearchInfo;
import im.zego.zim.entity.ZIMGroup;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
import im.zego.zim.entity.ZIMGroupEnterInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMemberMuteConfig;
import im.zego.zim.entity.ZIMGroupMemberMutedListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSearchConfig;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberListQueryConfig;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMGroupSearchInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig;
import im.zego.zim.entity.ZIMRoomMemberInfo;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMGroupAttributesUpdateAction;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupEnterType;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupMessageNotificationStatus;
import im.zego.zim.enums.ZIMGroupMuteMode;
import java.util.ArrayList;

/**
 * Conversion helpers that turn generated group, room, user, call and conversation-search
 * objects into the public entity types, and public configs into their generated forms.
 */
public class ZIMCovert {
        static ZIMGroupOperatedInfo getGroupOperatedInfo(ZIMGenGroupOperatedInfo genInfo){
        ZIMGroupOperatedInfo info = new ZIMGroupOperatedInfo();
        info.memberNickname = genInfo.MemberNickName;
        info.userID = genInfo.UserId;
        info.userName = genInfo.UserName;
        info.memberRole = genInfo.MemberRole;

        return info;
    }

    /**
     * A null config is not passed on as null. It becomes an empty generated object with
     * setIsNullFromJava(true), so the receiving side can tell "no config given" apart from a
     * config whose fields happen to be defaults. Every converter below that calls
     * setIsNullFromJava follows this same rule.
     */
    public static ZIMGenGroupMessageReceiptMemberQueryConfig getGroupMessageReceiptMemberQueryConfig(ZIMGroupMessageReceiptMemberQueryConfig config){
        if(config == null) {
            ZIMGenGroupMessageReceiptMemberQueryConfig info = new ZIMGenGroupMessageReceiptMemberQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        // The constructor arguments are positional, and this one takes count before nextFlag. The
        // trailing false marks a config that really came from the caller, the opposite of the null
        // branch above.
        ZIMGenGroupMessageReceiptMemberQueryConfig info = new ZIMGenGroupMessageReceiptMemberQueryConfig(config.count, config.nextFlag,false );
        return info;
    }

    public static ZIMGenGroupMessageReceiptMemberListQueryConfig getGroupMessageReceiptMemberListQueryConfig(ZIMGroupMessageReceiptMemberListQueryConfig config){
        if(config == null) {
            ZIMGenGroupMessageReceiptMemberListQueryConfig info = new ZIMGenGroupMessageReceiptMemberListQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        // filterType is turned into its raw value here, so a config with a null filterType throws
        // NullPointerException instead of being flagged as null. Here nextFlag comes first.
        ZIMGenGroupMessageReceiptMemberListQueryConfig info = new ZIMGenGroupMessageReceiptMemberListQueryConfig(config.nextFlag, config.filterType.value(), false );
        return info;
    }

    public static ZIMGenGroupSearchConfig getGroupSearchConfig(ZIMGroupSearchConfig config){
        if(config == null) {
            ZIMGenGroupSearchConfig info = new ZIMGenGroupSearchConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        // Both match flags are passed, user name before nickname, in the order the constructor
        // expects.
        ZIMGenGroupSearchConfig info = new ZIMGenGroupSearchConfig(config.count, config.nextFlag, config.keywords, config.isAlsoMatchGroupMemberUserName,config.isAlsoMatchGroupMemberNickname, false );
        return info;
    }

    public static ZIMGenGroupMemberSearchConfig getGroupMemberSearchConfig(ZIMGroupMemberSearchConfig config){
        if(config == null) {
            ZIMGenGroupMemberSearchConfig info = new ZIMGenGroupMemberSearchConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        // Only the nickname match flag exists for member search, so nothing for user names is
        // passed.
        ZIMGenGroupMemberSearchConfig info = new ZIMGenGroupMemberSearchConfig(config.count, config.nextFlag, config.keywords, config.isAlsoMatchGroupMemberNickname, false );
        return info;
    }

    /**
     * Each element is converted one by one, keeping the input order. An empty list gives an empty
     * list, and a null list throws NullPointerException. The other list converters in this class
     * behave the same way.
     */
    static ArrayList<ZIMGroupSearchInfo> getGenGroupSearchInfos(ArrayList<ZIMGenGroupSearchInfo> genGroupMemberInfo){
            ArrayList<ZIMGroupSearchInfo> infos = new ArrayList<>();
            for (ZIMGenGroupSearchInfo genGroupMemberInfo1 : genGroupMemberInfo) {
                ZIMGroupSearchInfo info = getGroupSearchInfo(genGroupMemberInfo1);
                infos.add(info);
            }
        return infos;
    }

    /**
     * The nested group info and member list are converted too, so neither GroupInfo nor UserList
     * may be null.
     */
    static ZIMGroupSearchInfo getGroupSearchInfo(ZIMGenGroupSearchInfo genGroupSearchInfo){
        ZIMGroupSearchInfo info = new ZIMGroupSearchInfo();
        info.groupInfo = getGroupInfo(genGroupSearchInfo.GroupInfo);
        info.userList = getGroupMemberInfos(genGroupSearchInfo.UserList);
        return info;
    }

    static ArrayList<ZIMGroupMemberInfo> getGroupMemberInfos(ArrayList<ZIMGenGroupMemberInfo> genGroupMemberInfo){
            ArrayList<ZIMGroupMemberInfo> infos = new ArrayList<>();
            for (ZIMGenGroupMemberInfo genGroupMemberInfo1 : genGroupMemberInfo) {
                ZIMGroupMemberInfo info = getGroupMemberInfo(genGroupMemberInfo1);
                infos.add(info);
            }
        return infos;
    }

    /**
     * EnterType arrives as a raw value and is looked up as a ZIMGroupEnterType. The operated user
     * is converted through getZIMGroupMemberSimpleInfo.
     */
    static ZIMGroupEnterInfo getGroupEnterInfo(ZIMGenGroupEnterInfo genGroupEnterInfo){
        ZIMGroupEnterInfo info = new ZIMGroupEnterInfo();
        info.enterTime = genGroupEnterInfo.EnterTime;
        info.enterType = ZIMGroupEnterType.getZIMGroupEnterType(genGroupEnterInfo.EnterType);
        info.operatedUser = getZIMGroupMemberSimpleInfo(genGroupEnterInfo.getOperatedUser());
        return info;
    }

    /**
     * The user ID, user name and extended data come from the nested user info, which must not be
     * null. The avatar URL comes from the member level, getMemberAvatarUrl, not from that user
     * info.
     */
    static ZIMGroupMemberInfo getGroupMemberInfo(ZIMGenGroupMemberInfo genGroupMemberInfo){
        ZIMGroupMemberInfo info = new ZIMGroupMemberInfo();
        info.userID = genGroupMemberInfo.getUserInfo().getUserID();
        info.memberRole = genGroupMemberInfo.MemberRole;
        info.userName = genGroupMemberInfo.getUserInfo().getUserName();
        info.memberNickname = genGroupMemberInfo.getMemberNickName();
        info.userAvatarUrl = genGroupMemberInfo.getMemberAvatarUrl();
        info.userExtendedData = genGroupMemberInfo.getUserInfo().getUserExtendedData();
        info.muteExpiredTime = genGroupMemberInfo.getMuteExpiredTimestamp();
        info.groupEnterInfo = getGroupEnterInfo(genGroupMemberInfo.getGroupEnterInfo());
        return info;
    }

    /**
     * BaseInfo, the mute info and VerifyInfo are all converted as well, so each must be present.
     * GroupAttributes is assigned directly, so both objects refer to the same instance.
     */
    static ZIMGroupFullInfo getFullGroupInfo(ZIMGenFullGroupInfo genFullGroupInfo){
        ZIMGroupFullInfo info = new ZIMGroupFullInfo();
        info.groupAttributes = genFullGroupInfo.GroupAttributes;
        info.groupAlias = genFullGroupInfo.getGroupAlias();
        info.groupNotice = genFullGroupInfo.getGroupNotice();
        info.notificationStatus = ZIMGroupMessageNotificationStatus.getZIMGroupMessageNotificationStatus(genFullGroupInfo.NotificationStatus);
        info.baseInfo = getGroupInfo(genFullGroupInfo.BaseInfo);
        info.mutedInfo = getGroupMuteInfo(genFullGroupInfo.getMuteInfo());
        info.createTime = genFullGroupInfo.CreateTime;
        info.maxMemberCount = genFullGroupInfo.MaxMemberCount;
        info.verifyInfo = getZIMGroupVerifyInfo(genFullGroupInfo.VerifyInfo);
        return info;
    }

    static ArrayList<ZIMGroup> getGroupList(ArrayList<ZIMGenGroup> genGroups){
            ArrayList<ZIMGroup> infos = new ArrayList<>();
            for (ZIMGenGroup genGroup : genGroups) {
                ZIMGroup info = getGroup(genGroup);
                infos.add(info);
            }
        return infos;
    }

    /**
     * This is public, unlike most of the other list converters. Each search result is mapped
     * through getZIMMessageGlobalSearchInfo, and the input order is kept.
     */
    public  static ArrayList<ZIMConversationSearchInfo> getZIMGenMessageGlobalSearchInfos(ArrayList<ZIMGenConversationSearchInfo> globalMessageInfoList){
        ArrayList<ZIMConversationSearchInfo> infos = new ArrayList<>();
        for (ZIMGenConversationSearchInfo zimGenMessageGlobalSearchInfo : globalMessageInfoList ) {
            ZIMConversationSearchInfo info = getZIMMessageGlobalSearchInfo(zimGenMessageGlobalSearchInfo);
            infos.add(info);
        }
        return infos;
    }

    /**
     * The message list and the conversation are converted by getZIMMessageList and
     * getConversation. The type is looked up from its raw value.
     */
    private static ZIMConversationSearchInfo getZIMMessageGlobalSearchInfo(ZIMGenConversationSearchInfo zimGenMessageGlobalSearchInfo){
        ZIMConversationSearchInfo info = new ZIMConversationSearchInfo();
        info.conversationID = zimGenMessageGlobalSearchInfo.ConversationID;
        info.messageList = getZIMMessageList(zimGenMessageGlobalSearchInfo.getMessage());
        info.totalMessageCount = zimGenMessageGlobalSearchInfo.TotalMessageCount;
        info.conversationType = ZIMConversationType.getZIMConversationType(zimGenMessageGlobalSearchInfo.ConversationType);
        info.conversation = getConversation(zimGenMessageGlobalSearchInfo.Conversation);
        return info;
    }

    static ArrayList<ZIMGroupAttributesUpdateInfo> getGroupAttributesUpdateInfos(ArrayList<ZIMGenGroupAttributesUpdateInfo> genInfos){
        ArrayList<ZIMGroupAttributesUpdateInfo> infos = new ArrayList<>();
        for (ZIMGenGroupAttributesUpdateInfo genInfo : genInfos) {
            ZIMGroupAttributesUpdateInfo info = getGroupAttributesUpdateInfo(genInfo);
            infos.add(info);
        }
        return infos;
    }

    /**
     * The action is looked up from its raw value. The attributes are shared with the generated
     * object, not copied.
     */
    static ZIMGroupAttributesUpdateInfo getGroupAttributesUpdateInfo(ZIMGenGroupAttributesUpdateInfo genInfo){
         ZIMGroupAttributesUpdateInfo info = new ZIMGroupAttributesUpdateInfo();
         info.action = ZIMGroupAttributesUpdateAction.getZIMGroupAttributesUpdateAction(genInfo.getAction());
         info.groupAttributes = genInfo.GroupAttributes;
         return info;
    }

    /**
     * Only the base info, the alias and the notification status are carried over to ZIMGroup.
     */
    static ZIMGroup getGroup(ZIMGenGroup genGroup){
        ZIMGroup group = new ZIMGroup();
        group.baseInfo = getGroupInfo(genGroup.BaseInfo);
        group.groupAlias = genGroup.getGroupAlias();
        group.notificationStatus = ZIMGroupMessageNotificationStatus.getZIMGroupMessageNotificationStatus(genGroup.NotificationStatus);
        return group;
    }

    static ZIMGroupInfo getGroupInfo(ZIMGenGroupInfo genGroupInfo){
        ZIMGroupInfo groupInfo = new  ZIMGroupInfo();
        groupInfo.groupID = genGroupInfo.GroupId;
        groupInfo.groupName = genGroupInfo.GroupName;
        groupInfo.groupAvatarUrl = genGroupInfo.GroupAvatarUrl;
        return groupInfo;
    }

    /**
     * The mode is looked up from its raw value. The roles are assigned directly, so both objects
     * refer to the same instance.
     */
    static ZIMGroupMuteInfo getGroupMuteInfo(ZIMGenGroupMuteInfo muteInfo){
        ZIMGroupMuteInfo zimGroupMuteInfo = new ZIMGroupMuteInfo();
        zimGroupMuteInfo.mode = ZIMGroupMuteMode.getZIMGroupMuteMode(muteInfo.getMode());
        zimGroupMuteInfo.expiredTime = muteInfo.getExpiredTimestamp();
        zimGroupMuteInfo.roles = muteInfo.getRoles();
        return zimGroupMuteInfo;
    }

    /**
     * Only the base info is carried over. Any other fields of the full room info are left at their
     * defaults.
     */
    static ZIMRoomFullInfo getRoomFullInfo(ZIMGenFullRoomInfo genFullRoomInfo){
        ZIMRoomFullInfo roomFullInfo = new ZIMRoomFullInfo();
        roomFullInfo.baseInfo = getRoomInfo(genFullRoomInfo.BaseInfo);
        return roomFullInfo;
    }

    static ZIMRoomInfo getRoomInfo(ZIMGenRoomInfo genRoomInfo){
        ZIMRoomInfo roomInfo = new ZIMRoomInfo();
        roomInfo.roomID = genRoomInfo.RoomId;
        roomInfo.roomName = genRoomInfo.RoomName;
        return roomInfo;
    }

    /**
     * Unlike the config converters, a null room info gives a plain default object without the null
     * marker. To the receiver it looks like a room info with empty fields.
     */
    public static ZIMGenRoomInfo roomInfoToGenRoomInfo(ZIMRoomInfo roomInfo){
        if(roomInfo == null) return new ZIMGenRoomInfo();
        ZIMGenRoomInfo info = new ZIMGenRoomInfo();
        info.RoomId = roomInfo.roomID;
        info.RoomName = roomInfo.roomName;
        return info;
    }

    public static ZIMGenRoomMemberQueryConfig roomMemberQueryConfigToGenRoomMemberQueryConfig(ZIMRoomMemberQueryConfig config){
        if(config == null) {
            ZIMGenRoomMemberQueryConfig info = new ZIMGenRoomMemberQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        // This constructor takes nextFlag before count, the reverse of the receipt member query
        // config above.
        ZIMGenRoomMemberQueryConfig info = new ZIMGenRoomMemberQueryConfig(config.nextFlag, config.count,false );
        return info;
    }

    public static ZIMGenRoomMemberAttributesQueryConfig roomMemberAttributesQueryConfigToGenRoomMemberAttributesQueryConfig(ZIMRoomMemberAttributesQueryConfig config){
        if(config == null) {
            ZIMGenRoomMemberAttributesQueryConfig info = new ZIMGenRoomMemberAttributesQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenRoomMemberAttributesQueryConfig info = new ZIMGenRoomMemberAttributesQueryConfig(config.nextFlag, config.count, false );
        return info;
    }

    static ArrayList<ZIMRoomMemberInfo> getRoomMemberInfos(ArrayList<ZIMGenRoomMemberInfo> genRoomMemberInfos)
    {
        ArrayList<ZIMRoomMemberInfo> infos = new ArrayList<>();
        for (ZIMGenRoomMemberInfo genRoomMemberInfo : genRoomMemberInfos) {
            ZIMRoomMemberInfo info = getRoomMemberInfo(genRoomMemberInfo);
            infos.add(info);
        }
        return infos;
    }

    /**
     * UserInfo is read directly and must not be null.
     */
    public static ZIMRoomMemberInfo getRoomMemberInfo(ZIMGenRoomMemberInfo genRoomMemberInfo){
        ZIMRoomMemberInfo roomMemberInfo = new ZIMRoomMemberInfo();
        roomMemberInfo.userID = genRoomMemberInfo.UserInfo.getUserID();
        roomMemberInfo.userName = genRoomMemberInfo.UserInfo.getUserName();
        roomMemberInfo.userAvatarUrl = genRoomMemberInfo.UserInfo.getUserAvatarUrl();
        roomMemberInfo.userExtendedData = genRoomMemberInfo.UserInfo.getUserExtendedData();
        return roomMemberInfo;
    }

    /**
     * A null user info gives a plain default object without the null marker. For a non-null one,
     * type must be set, or value() throws NullPointerException.
     */
    public static ZIMGenUserInfo userInfoToGenUserInfo(ZIMUserInfo userInfo){
        if(userInfo == null)return new ZIMGenUserInfo();
        ZIMGenUserInfo info = new ZIMGenUserInfo();
        info.UserID = userInfo.userID;
        info.setUserName(userInfo.userName);
        info.UserAvatarUrl = userInfo.userAvatarUrl;
        info.setUserExtendedData(userInfo.userExtendedData);
        info.setType(userInfo.type.value());
        return info;
    }

    public static ZIMGenLoginConfig loginConfigToGenLoginConfig(ZIMLoginConfig config){
        if(config == null) {
            ZIMGenLoginConfig info = new ZIMGenLoginConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        // The arguments are positional: user name, token, offline login flag, custom status, its
        // duration, and then the not-null marker.
        ZIMGenLoginConfig info = new ZIMGenLoginConfig(config.userName, config.token,config.isOfflineLogin,config.customStatus, config.customStatusDuration,false );
        return info;
    }

    public static ZIMGenUsersInfoQueryConfig usersInfoQueryConfigToGenUsersInfoQueryConfig(ZIMUsersInfoQueryConfig config){
        // A null config gives a default object with no null marker, so isQueryFromServer falls
        // back to whatever the generated type defaults to.
        if(config == null) return new ZIMGenUsersInfoQueryConfig();
        ZIMGenUsersInfoQueryConfig info = new ZIMGenUsersInfoQueryConfig();
        info.IsQueryFromServer = config.isQueryFromServer;
        return info;
    }

    public static ZIMGenGroupInfo groupInfoToGenGroupInfo(ZIMGroupInfo groupInfo){
        if(groupInfo == null) {
            ZIMGenGroupInfo info = new ZIMGenGroupInfo();
            info.setIsNullFromJava(true);
            return info;
        }
        // The arguments are the ID, name and avatar URL, in that order, followed by the not-null
        // marker.
        ZIMGenGroupInfo info = new ZIMGenGroupInfo(groupInfo.groupID, groupInfo.groupName, groupInfo.groupAvatarUrl, false);
        return info;
    }

    public static ZIMGenGroupMemberQueryConfig getGenGroupMemberQueryConfig(ZIMGroupMemberQueryConfig config){
        if(config == null){
            ZIMGenGroupMemberQueryConfig info = new ZIMGenGroupMemberQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupMemberQueryConfig info = new ZIMGenGroupMemberQueryConfig(config.nextFlag, config.count, false);
        return info;
    }

    public static ZIMGenGroupAdvancedConfig groupAdvancedConfigToGenGroupAdvancedConfig(ZIMGroupAdvancedConfig config){
        if(config == null){
            ZIMGenGroupAdvancedConfig info = new ZIMGenGroupAdvancedConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        // joinMode, inviteMode and beInviteMode are each converted to raw values, so all three
        // must be non-null.
        ZIMGenGroupAdvancedConfig info = new ZIMGenGroupAdvancedConfig(config.groupNotice, config.groupAttributes, config.maxMemberCount, config.joinMode.value(), config.inviteMode.value(), config.beInviteMode.value(),false);
        return info;
    }

    public static ZIMGenGroupMuteConfig groupMuteConfigToGenGroupAdvancedConfig(ZIMGroupMuteConfig config){
        if(config == null){
            ZIMGenGroupMuteConfig info = new ZIMGenGroupMuteConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        // mode must be non-null. duration and roles are passed through unchanged.
        ZIMGenGroupMuteConfig info = new ZIMGenGroupMuteConfig(config.mode.value(),config.duration,config.roles,false);
        return info;
    }

    public static ZIMGenGroupMemberMuteConfig groupMemberMuteConfigToGenGroupMemberMuteConfig(ZIMGroupMemberMuteConfig config){
        if(config == null){
            ZIMGenGroupMemberMuteConfig info = new ZIMGenGroupMemberMuteConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        // Only the duration is carried over.
        ZIMGenGroupMemberMuteConfig info = new ZIMGenGroupMemberMuteConfig(config.duration,false);
        return info;
    }

    public static ZIMGenGroupMemberMutedListQueryConfig getGenGroupMemberMutedListQueryConfig(ZIMGroupMemberMutedListQueryConfig config){
        if(config == null) {
            ZIMGenGroupMemberMutedListQueryConfig info = new ZIMGenGroupMemberMutedListQueryConfig();
            info.setIsNullFromJava(true);
            return info;
        }
        ZIMGenGroupMemberMutedListQueryConfig info = new ZIMGenGroupMemberMutedListQueryConfig(config.nextFlag, config.count,  false);
        return info;
    }

    /**
     * The error list is converted through getErrorUserInfoList, and the timeout is copied as is.
     */
    static ZIMCallInvitationSentInfo getCallInvitationSentInfo(ZIMGenCallInvitationSentInfo genSentInfo){
        ZIMCallInvitationSentInfo info = new ZIMCallInvitationSentInfo();
        info.errorUserList = getErrorUserInfoList(genSentInfo.ErrorList);
        info.timeout = genSentInfo.Timeout;
        return info;
    }

    /**
     * Each of the three modes arrives as a raw value and is looked up as its enum type. verifyInfo
     * must not be null.
     */
    public static ZIMGroupVerifyInfo getZIMGroupVerifyInfo(ZIMGenGroupVerifyInfo verifyInfo){
        ZIMGroupVerifyInfo info = new ZIMGroupVerifyInfo();
        info.beInviteMode = ZIMGroupBeInviteMode.getZIMGroupBeInviteMode(verifyInfo.BeInviteMode);
        info.inviteMode = ZIMGroupInviteMode.getZIMGroupInviteMode(verifyInfo.InviteMode);
        info.joinMode = ZIMGroupJoinMode.getZIMGroupJoinMode(verifyInfo.JoinMode);
        return info;
    }

    /**
     * The failed invitees come from ErrorInvitees and are exposed as errorUserList.
     */
    static ZIMCallingInvitationSentInfo getCallingInvitationSentInfo(ZIMGenCallingInvitationSentInfo genSentInfo){
        ZIMCallingInvitationSentInfo info = new ZIMCallingInvitationSentInfo();
        info.errorUserList = getErrorUserInfoList(genSentInfo.ErrorInvitees);
        return info;
    }

    /**
     * Inviter and Caller are copied as they are. The mode is looked up from its raw value, and the
     * call user list is converted through getCallUserList.
     */
    static ZIMCallInvitationReceivedInfo getCallInvitationReceivedInfo(ZIMGenCallInvitationReceivedInfo genReceivedInfo){
        ZIMCallInvitationReceivedInfo info = new ZIMCallInvitationReceivedInfo();
        info.inviter = genReceivedInfo.Inviter;
        info.timeout = genReceivedInfo.Timeout;
        info.extendedData = genReceivedInfo.ExtendedData;
        info.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(genReceivedInfo.Mode);
        info.createTime = genReceivedInfo.CreateTime;
        info.callUserList = getCallUserList(genReceivedInfo.CallUserList);
        info.caller = genReceivedInfo.Caller;
        return info;
    }

}
