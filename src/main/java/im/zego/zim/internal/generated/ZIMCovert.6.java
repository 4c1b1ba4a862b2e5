package im.zego.zim.internal.generated;
import im.zego.zim.entity.ZIMBlacklistQueryConfig;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallEndConfig;
import im.zego.zim.entity.ZIMCallEndedSentInfo;
import im.zego.zim.entity.ZIMCallInfo;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationCreatedInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationQueryConfig;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallJoinConfig;
import im.zego.zim.entity.ZIMCallJoinSentInfo;
import im.zego.zim.entity.ZIMCallQuitConfig;
import im.zego.zim.entity.ZIMCallQuitSentInfo;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCallUserInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMCallingInviteConfig;
import im.zego.zim.entity.ZIMConversationSearchConfig;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMPushConfig;
import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMCallState;
import im.zego.zim.enums.ZIMCallUserState;
import im.zego.zim.enums.ZIMFriendRelationCheckType;
import im.zego.zim.enums.ZIMMessageType;
import java.util.ArrayList;

/**
 * Converts between the public im.zego.zim entity types and the generated ZIMGen* types. The
 * package-private methods turn ZIMGen* values into public objects. The public getGen* methods go
 * the other way, turning public configs into ZIMGen* configs.
 */
public class ZIMCovert {

    /**
     * The inbound converters build a new public object on every call and copy only the fields
     * listed. Any field not listed is not set here. The source object must be non-null, because
     * its fields are read without a check.
     */
    static ZIMCallInvitationCancelledInfo getCallInvitationCancelInfo(ZIMGenCallInvitationCancelledInfo info) {
        ZIMCallInvitationCancelledInfo cancelledInfo = new ZIMCallInvitationCancelledInfo();
        cancelledInfo.inviter = info.Inviter;
        cancelledInfo.extendedData = info.ExtendedData;
        cancelledInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.Mode);
        return cancelledInfo;
    }

    static ZIMCallInvitationRejectedInfo getCallInvitationRejectedInfo(ZIMGenCallInvitationRejectedInfo info) {
        ZIMCallInvitationRejectedInfo rejectedInfo = new ZIMCallInvitationRejectedInfo();
        rejectedInfo.invitee = info.Invitee;
        rejectedInfo.extendedData = info.ExtendedData;
        return rejectedInfo;
    }

    static ZIMCallInvitationTimeoutInfo getCallInvitationTimeoutInfo(ZIMGenCallInvitationTimeoutInfo info) {
        ZIMCallInvitationTimeoutInfo timeoutInfo = new ZIMCallInvitationTimeoutInfo();
        timeoutInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.Mode);
        return timeoutInfo;
    }

    static ZIMCallUserStateChangeInfo getCallUserStateChangedInfo(ZIMGenCallUserStateChangeInfo info) {
        ZIMCallUserStateChangeInfo callUserStateChangeInfo = new ZIMCallUserStateChangeInfo();
        callUserStateChangeInfo.callUserList = getCallUserList(info.CallUserList);
        return callUserStateChangeInfo;
    }

    static ZIMCallInvitationCreatedInfo getCallInvitationCreatedInfo(ZIMGenCallInvitationCreatedInfo info) {
        ZIMCallInvitationCreatedInfo createdInfo = new ZIMCallInvitationCreatedInfo();
        createdInfo.caller = info.getCaller();
        createdInfo.createTime = info.getCreateTime();
        createdInfo.callUserList = getCallUserList(info.getCallUserList());
        createdInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.getMode());
        createdInfo.extendedData = info.getExtendedData();
        createdInfo.timeout = info.getTimeout();
        return createdInfo;
    }

    static ZIMCallInvitationEndedInfo getCallInvitationEndedInfo(ZIMGenCallInvitationEndedInfo info) {
        ZIMCallInvitationEndedInfo endedInfo = new ZIMCallInvitationEndedInfo();
        endedInfo.endTime = info.EndTime;
        endedInfo.operatedUserID = info.OperatedUserId;
        endedInfo.caller = info.Caller;
        endedInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.Mode);
        endedInfo.extendedData = info.ExtendedData;
        return endedInfo;
    }

    static ZIMCallInvitationAcceptedInfo getCallInvitationAcceptedInfo(ZIMGenCallInvitationAcceptedInfo info) {
        ZIMCallInvitationAcceptedInfo acceptedInfo = new ZIMCallInvitationAcceptedInfo();
        acceptedInfo.invitee = info.Invitee;
        acceptedInfo.extendedData = info.ExtendedData;
        return acceptedInfo;
    }

    /**
     * The output keeps the input order and has one entry per input entry. An empty list gives an
     * empty list. A null list fails at the loop, so callers must pass a list.
     */
    static ArrayList<ZIMCallUserInfo> getCallUserList(ArrayList<ZIMGenCallUserInfo> info) {
        ArrayList<ZIMCallUserInfo> users = new ArrayList<>();
        for(ZIMGenCallUserInfo u: info) {
            users.add(getCallUserInfo(u));
        }
        return users;
    }

    /**
     * Each call record is converted on its own through getCallInfo, so every record gets a new
     * user list as well.
     */
    static ArrayList<ZIMCallInfo> getCallInfos(ArrayList<ZIMGenCallInfo> info) {
        ArrayList<ZIMCallInfo> callInfoList = new ArrayList<>();
        for (ZIMGenCallInfo temp : info) {
            callInfoList.add(getCallInfo(temp));
        }
        return callInfoList;
    }

    /**
     * The nested CallUserInfos list goes through getCallUserList, so it must be non-null too. The
     * mode and state integers are mapped through their enum lookups, never copied as raw numbers.
     */
    static ZIMCallInfo getCallInfo(ZIMGenCallInfo info) {
        ZIMCallInfo callInfo = new ZIMCallInfo();
        callInfo.caller = info.Caller;
        callInfo.inviter = info.Inviter;
        callInfo.callID = info.CallId;
        callInfo.callUserList = getCallUserList(info.CallUserInfos);
        callInfo.extendedData = info.ExtendedData;
        callInfo.createTime = info.CreateTime;
        callInfo.endTime = info.EndTime;
        callInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.Mode);
        callInfo.state = ZIMCallState.getZIMCallState(info.State);
        return callInfo;
    }

    /**
     * Only the three timestamps are carried over.
     */
    static ZIMCallEndedSentInfo getCallEndedSentInfo(ZIMGenCallEndedSentInfo info) {
        ZIMCallEndedSentInfo sentInfo = new ZIMCallEndedSentInfo();
        sentInfo.createTime = info.CreateTime;
        sentInfo.endTime = info.EndTime;
        sentInfo.acceptTime = info.AcceptTime;
        return sentInfo;
    }

    static ZIMCallJoinSentInfo getCallJoinSentInfo(ZIMGenCallJoinSentInfo info) {
        ZIMCallJoinSentInfo joinSentInfo = new ZIMCallJoinSentInfo();
        joinSentInfo.createTime = info.CreateTime;
        joinSentInfo.joinTime = info.JoinTime;
        joinSentInfo.extendedData = info.ExtendedData;
        joinSentInfo.callUserList = getCallUserList(info.CallUserList);
        return joinSentInfo;
    }

    static ZIMCallQuitSentInfo getCallQuitSentInfo(ZIMGenCallQuitSentInfo info) {
        ZIMCallQuitSentInfo quitSentInfo = new ZIMCallQuitSentInfo();
        quitSentInfo.createTime = info.CreateTime;
        quitSentInfo.acceptTime = info.AcceptTime;
        quitSentInfo.quitTime = info.QuitTime;
        return quitSentInfo;
    }

    static ZIMCallUserInfo getCallUserInfo(ZIMGenCallUserInfo info) {
        ZIMCallUserInfo userInfo = new ZIMCallUserInfo();
        userInfo.userID = info.UserId;
        userInfo.state = ZIMCallUserState.getZIMCallUserState(info.State);
        userInfo.extendedData = info.getExtendedData();
        return userInfo;
    }

    /**
     * Every getGen* method returns an object and never returns null. A null config becomes an
     * empty generated config flagged with setIsNullFromJava(true), so the receiving side can tell
     * it apart from a config given with default values.
     */
    public static ZIMGenCallInviteConfig getGenCallInviteConfig(ZIMCallInviteConfig config) {
        if (config == null) {
            ZIMGenCallInviteConfig genConfig = new ZIMGenCallInviteConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        
        // mode must be non-null, because value() is called on it with no check. getGenPushConfig
        // returns an object even when pushConfig is null, so the separate pushConfig != null
        // argument is what records whether push settings were given. The trailing false is the
        // opposite of the true set on the null path.
        ZIMGenCallInviteConfig genConfig = new ZIMGenCallInviteConfig(
            config.timeout,
            config.extendedData,
            config.mode.value(),
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false,
            config.enableNotReceivedCheck
        );
        return genConfig;
    }

    public static ZIMGenConversationSearchConfig getGenMessageGlobalSearchConfig(ZIMConversationSearchConfig config) {
        if (config == null) {
            ZIMGenConversationSearchConfig genConfig = new ZIMGenConversationSearchConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        // messageTypes must be non-null. An empty list gives an empty list of codes. Each enum
        // becomes its integer value(), in the same order.
        ArrayList<Integer> messageTypes = new ArrayList<>();
        for (ZIMMessageType type: config.messageTypes) {
            messageTypes.add(type.value());
        }

        // mode must be non-null here, because value() is called with no check.
        ZIMGenConversationSearchConfig genConfig = new ZIMGenConversationSearchConfig(
            config.conversationMessageCount,
            config.nextFlag,
            config.totalConversationCount,
            config.mode.value(),
            config.keywords,
            config.subMessageTypes,
            messageTypes,
            config.senderUserIDs,
            config.startTime,
            config.endTime,
            false
        );
        return genConfig;
    }

    public static ZIMGenFileCacheClearConfig getGenFileCacheClearConfig(ZIMFileCacheClearConfig config) {
        if (config == null) {
            ZIMGenFileCacheClearConfig genConfig = new ZIMGenFileCacheClearConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFileCacheClearConfig genConfig = new ZIMGenFileCacheClearConfig(config.endTime, false);
        return genConfig;
    }

    public static ZIMGenFileCacheQueryConfig getGenFileCacheQueryConfig(ZIMFileCacheQueryConfig config) {
        if (config == null) {
            ZIMGenFileCacheQueryConfig genConfig = new ZIMGenFileCacheQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFileCacheQueryConfig genConfig = new ZIMGenFileCacheQueryConfig(config.endTime, false);
        return genConfig;
    }

    public static ZIMGenMessageSearchConfig getGenMessageSearchConfig(ZIMMessageSearchConfig config) {
        if (config == null) {
            ZIMGenMessageSearchConfig genConfig = new ZIMGenMessageSearchConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        // The same rule as the conversation search applies: messageTypes must be a list, possibly
        // empty, and each entry is sent as its value().
        ArrayList<Integer> messageTypes = new ArrayList<>();
        for (ZIMMessageType type: config.messageTypes) {
            messageTypes.add(type.value());
        }

        // A null order is sent as 0 instead of failing, unlike mode in the other configs.
        // nextMessage is passed to getGenMessage as it is, null included.
        ZIMGenMessageSearchConfig genConfig = new ZIMGenMessageSearchConfig(
            getGenMessage(config.nextMessage),
            config.count,
            config.order != null ? config.order.value(): 0,
            config.keywords, messageTypes,
            config.subMessageTypes,
            config.senderUserIDs,
            config.startTime,
            config.endTime,
            false
        );
        return genConfig;
    }

    public static ZIMGenCallingInviteConfig getGenCallingInviteConfig(ZIMCallingInviteConfig config) {
        if (config == null) {
            ZIMGenCallingInviteConfig genConfig = new ZIMGenCallingInviteConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        // This config carries only push settings. The boolean beside them records whether the
        // caller supplied a pushConfig.
        ZIMGenCallingInviteConfig genConfig = new ZIMGenCallingInviteConfig(
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    public static ZIMGenCallJoinConfig getGenCallJoinConfig(ZIMCallJoinConfig config) {
        if (config == null) {
            ZIMGenCallJoinConfig genConfig = new ZIMGenCallJoinConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallJoinConfig genConfig = new ZIMGenCallJoinConfig(config.extendedData, false);
        return genConfig;
    }

    public static ZIMGenCallQuitConfig getGenCallQuitConfig(ZIMCallQuitConfig config) {
        if (config == null) {
            ZIMGenCallQuitConfig genConfig = new ZIMGenCallQuitConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        // The push argument and its presence flag are built as in the invite config.
        ZIMGenCallQuitConfig genConfig = new ZIMGenCallQuitConfig(
            config.extendedData,
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    public static ZIMGenQueryCallListConfig getGenQueryCallListConfig(ZIMCallInvitationQueryConfig config) {
        if (config == null) {
            ZIMGenQueryCallListConfig genConfig = new ZIMGenQueryCallListConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenQueryCallListConfig genConfig = new ZIMGenQueryCallListConfig(config.count, config.nextFlag, false);
        return genConfig;
    }

    public static ZIMGenFriendAddConfig getGenZIMFriendAddConfig(ZIMFriendAddConfig config) {
        if (config == null) {
            ZIMGenFriendAddConfig genConfig = new ZIMGenFriendAddConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFriendAddConfig genConfig = new ZIMGenFriendAddConfig(
            config.wording,
            config.friendAlias,
            config.friendAttributes, false);
        return genConfig;
    }

    /**
     * The null path also turns offline push off explicitly. A friend application sent with no
     * config therefore never asks for offline push.
     */
    public static ZIMGenFriendApplicationSendConfig getGenZIMSendFriendApplicationConfig(ZIMFriendApplicationSendConfig config) {
        if (config == null) {
            ZIMGenFriendApplicationSendConfig genConfig = new ZIMGenFriendApplicationSendConfig();
            genConfig.setIsNullFromJava(true);
            genConfig.setEnableOfflinePush(false);
            return genConfig;
        }

        // Offline push is enabled only when a pushConfig is present.
        ZIMGenFriendApplicationSendConfig genConfig = new ZIMGenFriendApplicationSendConfig(
            config.wording,
            config.friendAlias,
            config.friendAttributes,
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    public static ZIMGenCallEndConfig getGenCallEndConfig(ZIMCallEndConfig config) {
        if (config == null) {
            ZIMGenCallEndConfig genConfig = new ZIMGenCallEndConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        // The push argument and its presence flag follow the same rule as the invite config.
        ZIMGenCallEndConfig genConfig = new ZIMGenCallEndConfig(config.extendedData, getGenPushConfig(config.pushConfig), config.pushConfig != null, false);
        return genConfig;
    }

    public static ZIMGenCallCancelConfig getGenCallCancelConfig(ZIMCallCancelConfig config) {
        if (config == null) {
            ZIMGenCallCancelConfig genConfig = new ZIMGenCallCancelConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallCancelConfig genConfig = new ZIMGenCallCancelConfig(
            config.extendedData,
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    public static ZIMGenCallAcceptConfig getGenCallAcceptConfig(ZIMCallAcceptConfig config) {
        if (config == null) {
            ZIMGenCallAcceptConfig genConfig = new ZIMGenCallAcceptConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallAcceptConfig genConfig = new ZIMGenCallAcceptConfig(config.extendedData, false);
        return genConfig;
    }

    public static ZIMGenCallRejectConfig getGenCallRejectConfig(ZIMCallRejectConfig config) {
        if (config == null) {
            ZIMGenCallRejectConfig genConfig = new ZIMGenCallRejectConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenCallRejectConfig genConfig = new ZIMGenCallRejectConfig(config.extendedData, false);
        return genConfig;
    }

    public static ZIMGenFriendDeleteConfig getGenZIMFriendDeleteConfig(ZIMFriendDeleteConfig config) {
        if (config == null) {
            ZIMGenFriendDeleteConfig genConfig = new ZIMGenFriendDeleteConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        // type must be non-null. Unlike the relation-check config, there is no default here.
        ZIMGenFriendDeleteConfig genConfig = new ZIMGenFriendDeleteConfig(config.type.value(), false);
        return genConfig;
    }

    public static ZIMGenFriendListQueryConfig getGenZIMFriendListQueryConfig(ZIMFriendListQueryConfig config) {
        if (config == null) {
            ZIMGenFriendListQueryConfig genConfig = new ZIMGenFriendListQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFriendListQueryConfig genConfig = new ZIMGenFriendListQueryConfig(config.count, config.nextFlag, false);
        return genConfig;
    }

    public static ZIMGenBlacklistQueryConfig getGenZIMBlacklistQueryConfig(ZIMBlacklistQueryConfig config) {
        if (config == null) {
            ZIMGenBlacklistQueryConfig genConfig = new ZIMGenBlacklistQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenBlacklistQueryConfig genConfig = new ZIMGenBlacklistQueryConfig(config.count, config.nextFlag, false);
        return genConfig;
    }

    /**
     * The relation fields are read through getters. The user fields come from the nested UserInfo.
     */
    public static ZIMFriendInfo getZIMFriendInfo(ZIMGenFriendInfo friendInfo) {
        ZIMFriendInfo info = new ZIMFriendInfo();
        info.createTime = friendInfo.getCreateTime();
        info.friendAlias = friendInfo.getFriendAlias();
        info.friendAttributes = friendInfo.getAttributes();
        info.wording = friendInfo.getWording();
        // When UserInfo is null, the userID, userName, avatar and extended-data fields are not
        // set. Callers can get a friend entry with no user identity.
        if (friendInfo.UserInfo != null) {
            info.userID = friendInfo.UserInfo.getUserID();
            info.userName = friendInfo.UserInfo.getUserName();
            info.userAvatarUrl = friendInfo.UserInfo.getUserAvatarUrl();
            info.userExtendedData = friendInfo.UserInfo.getUserExtendedData();
        }
        return info;
    }

    public static ArrayList<ZIMFriendInfo> getZIMFriendInfoArrayList(ArrayList<ZIMGenFriendInfo> friendInfoList) {
        ArrayList<ZIMFriendInfo> zimFriendInfoArrayList = new ArrayList<>();
        for (ZIMGenFriendInfo genFriendInfo: friendInfoList) {
            zimFriendInfoArrayList.add(getZIMFriendInfo(genFriendInfo));
        }
        return zimFriendInfoArrayList;
    }

    public static ArrayList<ZIMFriendApplicationInfo> getZIMGenFriendApplicationInfoArrayList(ArrayList<ZIMGenFriendApplicationInfo> friendInfoList) {
        ArrayList<ZIMFriendApplicationInfo> zimFriendApplicationInfoArrayList = new ArrayList<>();
        for (ZIMGenFriendApplicationInfo friendApplicationInfo: friendInfoList) {
            zimFriendApplicationInfoArrayList.add(getFriendApplicationInfo(friendApplicationInfo));
        }
        return zimFriendApplicationInfoArrayList;
    }


    public static ZIMGenFriendApplicationListQueryConfig getGenZIMFriendApplicationListQueryConfig(ZIMFriendApplicationListQueryConfig config) {
        if (config == null) {
            ZIMGenFriendApplicationListQueryConfig genConfig = new ZIMGenFriendApplicationListQueryConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }
        ZIMGenFriendApplicationListQueryConfig genConfig = new ZIMGenFriendApplicationListQueryConfig(
            config.count, 
            config.nextFlag, 
            false
        );
        return genConfig;
    }

    /**
     * As with sending an application, a missing config means offline push is explicitly off.
     */
    public static ZIMGenFriendApplicationAcceptConfig getGenZIMFriendApplicationAcceptConfig(ZIMFriendApplicationAcceptConfig config) {
        if (config == null) {
            ZIMGenFriendApplicationAcceptConfig genConfig = new ZIMGenFriendApplicationAcceptConfig();
            genConfig.setIsNullFromJava(true);
            genConfig.setEnableOfflinePush(false);
            return genConfig;
        }

        ZIMGenFriendApplicationAcceptConfig genConfig = new ZIMGenFriendApplicationAcceptConfig(
            config.friendAlias,
            config.friendAttributes,
            getGenPushConfig(config.pushConfig),
            config.pushConfig != null,
            false
        );
        return genConfig;
    }

    public static ZIMGenFriendCheckConfig getGenZIMFriendCheckConfig(ZIMFriendRelationCheckConfig config) {
        if (config == null) {
            ZIMGenFriendCheckConfig genConfig = new ZIMGenFriendCheckConfig();
            genConfig.setIsNullFromJava(true);
            return genConfig;
        }

        // A missing check type falls back to BOTH instead of failing. A caller that leaves type
        // unset still gets a check.
        if (config.type != null) {
            ZIMGenFriendCheckConfig genConfig = new ZIMGenFriendCheckConfig(config.type.value(), false);
            return genConfig;
        } else {
            ZIMGenFriendCheckConfig genConfig = new ZIMGenFriendCheckConfig(ZIMFriendRelationCheckType.BOTH.value(), false);
            return genConfig;
        }

    }


    /**
     * This always returns an object. A null pushConfig yields an empty one flagged null, so
     * callers pass a separate pushConfig != null flag when they need presence.
     */
    public static ZIMGenPushConfig getGenPushConfig(ZIMPushConfig pushConfig) {
        if (pushConfig == null) {
            ZIMGenPushConfig genPushConfig = new ZIMGenPushConfig();
            genPushConfig.setIsNullFromJava(true);
            return genPushConfig;
        }

        ZIMGenPushConfig genPushConfig = new ZIMGenPushConfig();
        // The flag is cleared explicitly so a supplied push config is never mistaken for an absent
        // one.
        genPushConfig.setIsNullFromJava(false);
            
        genPushConfig.setOfflinePushTitle(pushConfig.title);
        genPushConfig.setOfflinePushContent(pushConfig.content);
        genPushConfig.setOfflineExtendedData(pushConfig.payload);
        genPushConfig.setThreadId(pushConfig.threadID);
        genPushConfig.setOfflinePushResourceId(pushConfig.resourcesID);
        genPushConfig.setEnableBadgeIncrement(pushConfig.enableBadge);
        genPushConfig.setBadgeIncrement(pushConfig.badgeIncrement);

        // VoIP push is enabled only when a voIPConfig is supplied. Otherwise no VoIP config is set
        // at all.
        if (pushConfig.voIPConfig == null) {
            genPushConfig.EnableVoIPPush = false;
        } else {
            genPushConfig.EnableVoIPPush = true;
            genPushConfig.setOfflinePushVoIPConfig(getGenVoIPConfig(pushConfig.voIPConfig));
        }

        // The private message template follows the same rule. The enable flag tracks presence, and
        // the template is converted only when present.
        if (pushConfig.privateMessageTemplate == null) {
            genPushConfig.EnablePrivateMessageTemplate = false;
        } else {
            genPushConfig.EnablePrivateMessageTemplate = true;
            genPushConfig.setPrivateMessageTemplate(
                getGenPrivateMessageTemplate(pushConfig.privateMessageTemplate)
            );
        }
        return genPushConfig;
    }

}
