package im.zego.zim.internal.generated;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMFileCacheInfo;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendRelationInfo;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReactionChangeInfo;
import im.zego.zim.entity.ZIMMessageReactionSimpleInfo;
import im.zego.zim.entity.ZIMMessageReactionUserChangeInfo;
import im.zego.zim.entity.ZIMMessageReactionUserFullInfo;
import im.zego.zim.entity.ZIMMessageReactionUserInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedCountInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedInfo;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig;
import im.zego.zim.entity.ZIMRoomAttributesDeleteConfig;
import im.zego.zim.entity.ZIMRoomAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesOperatedInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMSelfUserInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMFriendApplicationState;
import im.zego.zim.enums.ZIMFriendApplicationType;
import im.zego.zim.enums.ZIMMessageReactionUserChangeAction;
import im.zego.zim.enums.ZIMMessageRepliedInfoState;
import im.zego.zim.enums.ZIMRoomAttributesUpdateAction;
import im.zego.zim.enums.ZIMUserInfoType;
import im.zego.zim.enums.ZIMUserRelationType;
import java.util.ArrayList;

/**
 * Converts between generated (internal) ZIM data objects and their public
 * entity and config types.
 */
public class ZIMCovert {

    /**
     * This list converter, like the others here, builds a new list in input order with one entry
     * per element. An empty input gives an empty list. A null input throws NullPointerException
     * from the for-each loop, and a null element throws when its fields are read.
     */
    static ArrayList<ZIMMessageRootRepliedCountInfo> getZIMMessageRootRepliedCountInfoList(ArrayList<ZIMGenMessageRootRepliedCountInfo> zimGenMessageRootRepliedCountInfos) {
        ArrayList<ZIMMessageRootRepliedCountInfo> zimMessageRootRepliedCountInfoList = new ArrayList<>();
        for (ZIMGenMessageRootRepliedCountInfo zimGenMessageRootRepliedCountInfo : zimGenMessageRootRepliedCountInfos) {
            ZIMMessageRootRepliedCountInfo zimMessageRootRepliedCountInfo = new ZIMMessageRootRepliedCountInfo();
            zimMessageRootRepliedCountInfo.count = zimGenMessageRootRepliedCountInfo.getCount();
            zimMessageRootRepliedCountInfo.messageID = zimGenMessageRootRepliedCountInfo.getMessageID();
            zimMessageRootRepliedCountInfo.conversationID = zimGenMessageRootRepliedCountInfo.getConversationID();
            // The raw conversation type is mapped through the enum lookup; the other fields are
            // copied unchanged.
            zimMessageRootRepliedCountInfo.conversationType = ZIMConversationType.getZIMConversationType(zimGenMessageRootRepliedCountInfo.getConversationType());
            zimMessageRootRepliedCountInfoList.add(zimMessageRootRepliedCountInfo);
        }
        return zimMessageRootRepliedCountInfoList;
    }

    /**
     * The message goes through getZIMMessage and the state through an enum lookup. Sender, time
     * and replied count are copied as they are.
     */
    static ZIMMessageRootRepliedInfo getZIMMessageRootRepliedInfo(ZIMGenMessageRootRepliedInfo zimGenMessageRootRepliedInfo) {
        ZIMMessageRootRepliedInfo zimRootRepliedInfo = new ZIMMessageRootRepliedInfo();
        zimRootRepliedInfo.state = ZIMMessageRepliedInfoState.getZIMMessageRepliedInfoState(zimGenMessageRootRepliedInfo.getState());
        zimRootRepliedInfo.senderUserID = zimGenMessageRootRepliedInfo.getSenderUserID();
        zimRootRepliedInfo.sentTime = zimGenMessageRootRepliedInfo.getSentTime();
        zimRootRepliedInfo.repliedCount = zimGenMessageRootRepliedInfo.getRepliedCount();
        zimRootRepliedInfo.message = getZIMMessage(zimGenMessageRootRepliedInfo.getMessage());
        return zimRootRepliedInfo;
    }

    /**
     * Some fields are read directly from public fields and others through getters. totalCount
     * comes from TotalCount, while sumCount comes from getReactionSumCount(). The two are separate
     * values and must not be merged.
     */
    static ZIMMessageReaction getZIMMessageReaction(ZIMGenMessageReaction genMessageReaction) {
        ZIMMessageReaction messageReaction = new ZIMMessageReaction();
        messageReaction.reactionType = genMessageReaction.ReactionType;
        messageReaction.messageID = genMessageReaction.MessageID;
        messageReaction.messageSeq = genMessageReaction.MessageSeq;
        messageReaction.conversationID = genMessageReaction.ConversationID;
        messageReaction.totalCount = genMessageReaction.TotalCount;
        messageReaction.conversationType = ZIMConversationType.getZIMConversationType(genMessageReaction.ConversationType);
        // A null user list on the generated object throws here, because the list converter
        // iterates it directly.
        messageReaction.userList = getZIMMessageReactionUserList(genMessageReaction.getUserInfos());
        messageReaction.isSelfIncluded = genMessageReaction.getSelfIncluded();
        messageReaction.sumCount = genMessageReaction.getReactionSumCount();
        return messageReaction;
    }

    static ZIMMessageReactionSimpleInfo getZIMMessageReactionSimpleInfo(ZIMGenMessageReactionSimpleInfo zimGenMessageReactionSimpleInfo) {
        ZIMMessageReactionSimpleInfo simpleInfo = new ZIMMessageReactionSimpleInfo();
        simpleInfo.setReactionType(zimGenMessageReactionSimpleInfo.getReactionType());
        simpleInfo.setSumCount(zimGenMessageReactionSimpleInfo.getReactionSumCount());
        return simpleInfo;
    }

    static ArrayList<ZIMMessageReactionSimpleInfo> getZIMMessageReactionSimpleInfoList(ArrayList<ZIMGenMessageReactionSimpleInfo> zimGenMessageReactionSimpleInfoList) {
        ArrayList<ZIMMessageReactionSimpleInfo> reactionSimpleInfoList = new ArrayList<>();
        for (ZIMGenMessageReactionSimpleInfo genSimpleInfo : zimGenMessageReactionSimpleInfoList) {
            reactionSimpleInfoList.add(getZIMMessageReactionSimpleInfo(genSimpleInfo));
        }
        return reactionSimpleInfoList;
    }

    static ArrayList<ZIMMessageReactionUserInfo> getZIMMessageReactionUserList(ArrayList<ZIMGenMessageReactionUserInfo> userInfos) {
        ArrayList<ZIMMessageReactionUserInfo> zimMessageReactionUserInfoList = new ArrayList<>();
        for (ZIMGenMessageReactionUserInfo genMessageReactionUserInfo : userInfos) {
            ZIMMessageReactionUserInfo messageReactionUserInfo = getZIMMessageReactionUserInfo(genMessageReactionUserInfo);
            zimMessageReactionUserInfoList.add(messageReactionUserInfo);
        }
        return zimMessageReactionUserInfoList;
    }

    /**
     * Only UserID is carried over into each reaction user entry.
     */
    static ZIMMessageReactionUserInfo getZIMMessageReactionUserInfo(ZIMGenMessageReactionUserInfo genUserInfo) {
        ZIMMessageReactionUserInfo userInfo = new ZIMMessageReactionUserInfo();
        userInfo.userID = genUserInfo.UserID;
        return userInfo;
    }

    static ArrayList<ZIMMessageReactionUserFullInfo> getZIMMessageReactionUserFullInfoList(ArrayList<ZIMGenMessageReactionUserFullInfo> genFullInfoList) {
        ArrayList<ZIMMessageReactionUserFullInfo> userFullInfoList = new ArrayList<>();
        for (ZIMGenMessageReactionUserFullInfo genUserFullInfo : genFullInfoList) {
            userFullInfoList.add(getZIMMessageReactionUserFullInfo(genUserFullInfo));
        }
        return userFullInfoList;
    }

    /**
     * Each user's reactions become a freshly converted list of simple infos, one per generated
     * reaction.
     */
    static ZIMMessageReactionUserFullInfo getZIMMessageReactionUserFullInfo(ZIMGenMessageReactionUserFullInfo genUserInfo) {
        ZIMMessageReactionUserFullInfo fullInfo = new ZIMMessageReactionUserFullInfo();
        fullInfo.setUserID(genUserInfo.getUserID());
        fullInfo.setReactions(getZIMMessageReactionSimpleInfoList(genUserInfo.getReactions()));
        return fullInfo;
    }

    static ZIMMessageReactionUserChangeInfo getZIMMessageReactionUserChangeInfo(ZIMGenMessageReactionUserChangeInfo genIMMessageReactionUserChangeInfo) {
        ZIMMessageReactionUserChangeInfo base = new ZIMMessageReactionUserChangeInfo();
        base.setUserID(genIMMessageReactionUserChangeInfo.getUserID());
        base.setReactionType(genIMMessageReactionUserChangeInfo.getReactionType());
        // The raw action value is mapped to ZIMMessageReactionUserChangeAction; user ID, reaction
        // type and sum count are copied unchanged.
        base.setAction(ZIMMessageReactionUserChangeAction.getZIMMessageReactionUserChangeAction(genIMMessageReactionUserChangeInfo.getAction()));
        base.setSumCount(genIMMessageReactionUserChangeInfo.getReactionSumCount());
        return base;
    }

    static ArrayList<ZIMMessageReactionUserChangeInfo> getZIMMessageReactionUserChangeInfoList(ArrayList<ZIMGenMessageReactionUserChangeInfo> genChangeInfoList) {
        ArrayList<ZIMMessageReactionUserChangeInfo> changeInfoList = new ArrayList<>();
        for(ZIMGenMessageReactionUserChangeInfo genChangeInfo : genChangeInfoList) {
            changeInfoList.add(getZIMMessageReactionUserChangeInfo(genChangeInfo));
        }
        return changeInfoList;
    }

    /**
     * The message and the user change list are converted independently, and both must be present
     * on the generated object.
     */
    static ZIMMessageReactionChangeInfo getZIMMessageReactionChangeInfo(ZIMGenMessageReactionChangeInfo genChangeInfo) {
        ZIMMessageReactionChangeInfo changeInfo = new ZIMMessageReactionChangeInfo();
        changeInfo.setMessage(getZIMMessage(genChangeInfo.getMessage()));
        changeInfo.setUserChangeInfoList(getZIMMessageReactionUserChangeInfoList(genChangeInfo.getUserChangeInfoList()));
        return changeInfo;
    }

    static ArrayList<ZIMMessageReactionChangeInfo> getZIMMessageReactionChangeInfoList(ArrayList<ZIMGenMessageReactionChangeInfo> genChangeInfoList) {
        ArrayList<ZIMMessageReactionChangeInfo> changeInfoList = new ArrayList<>();
        for(ZIMGenMessageReactionChangeInfo genChangeInfo : genChangeInfoList) {
            changeInfoList.add(getZIMMessageReactionChangeInfo(genChangeInfo));
        }
        return changeInfoList;
    }

    /**
     * The numeric code is mapped to ZIMErrorCode, and the message text is copied as it is.
     */
    static ZIMError getZimError(ZIMGenError genErr) {
        ZIMError error = new ZIMError();
        error.code = ZIMErrorCode.getZIMErrorCode(genErr.getErrorCode());
        error.message = genErr.getMessage();
        return error;
    }

    static ZIMFileCacheInfo getZIMFileCacheInfo(ZIMGenFileCacheInfo zimGenFileCacheInfo) {
        ZIMFileCacheInfo zimFileCacheInfo = new ZIMFileCacheInfo();
        zimFileCacheInfo.totalFileSize = zimGenFileCacheInfo.TotalFileSize;
        return zimFileCacheInfo;
    }

    /**
     * Each element goes through the ZIMGenUserInfo overload of getUserInfo.
     */
    static ArrayList<ZIMUserInfo> getUserInfoList(ArrayList<ZIMGenUserInfo> zimGenUserInfoList) {
        ArrayList<ZIMUserInfo> zimUserInfoList = new ArrayList<>();
        for (ZIMGenUserInfo zimGenUserInfo : zimGenUserInfoList) {
            ZIMUserInfo zimUserInfo = getUserInfo(zimGenUserInfo);
            zimUserInfoList.add(zimUserInfo);
        }
        return zimUserInfoList;
    }

    static ArrayList<ZIMErrorUserInfo> getErrorUserInfoList(ArrayList<ZIMGenErrorUserInfo> zimGenErrorUserInfoArrayList) {
        ArrayList<ZIMErrorUserInfo> zimErrorUserInfoList = new ArrayList<>();
        for (ZIMGenErrorUserInfo zimGenErrorUserInfo : zimGenErrorUserInfoArrayList) {
            ZIMErrorUserInfo zimErrorUserInfo = getErrorUserInfo(zimGenErrorUserInfo);
            zimErrorUserInfoList.add(zimErrorUserInfo);
        }
        return zimErrorUserInfoList;
    }

    /**
     * This is the public entry point for friend relations. It delegates each element to the
     * private single-item overload below.
     */
    public static ArrayList<ZIMFriendRelationInfo> getZIMFriendRelationInfo(ArrayList<ZIMGenFriendRelationInfo> zimGenFriendRelationInfoArrayList) {
        ArrayList<ZIMFriendRelationInfo> zimFriendRelationInfoList = new ArrayList<>();
        for (ZIMGenFriendRelationInfo zimGenFriendRelationInfo : zimGenFriendRelationInfoArrayList) {
            ZIMFriendRelationInfo info = getZIMFriendRelationInfo(zimGenFriendRelationInfo);
            zimFriendRelationInfoList.add(info);
        }
        return zimFriendRelationInfoList;
    }

    /**
     * This private single-item converter shares its name with the public list method above; the
     * two differ only in parameter type.
     */
    private static ZIMFriendRelationInfo getZIMFriendRelationInfo(ZIMGenFriendRelationInfo zimGenFriendRelationInfo) {
        ZIMFriendRelationInfo info = new ZIMFriendRelationInfo();
        info.type = ZIMUserRelationType.getZIMUserRelationType(zimGenFriendRelationInfo.getType());
        info.userID = zimGenFriendRelationInfo.getUserID();
        return info;
    }

    /**
     * Create and update times are copied unchanged; type and state go through their enum lookups.
     */
    public static ZIMFriendApplicationInfo getFriendApplicationInfo(ZIMGenFriendApplicationInfo genApplicationInfo) {
        ZIMFriendApplicationInfo applicationInfo = new ZIMFriendApplicationInfo();
        applicationInfo.applyUser = getUserInfo(genApplicationInfo.ApplyUser);
        applicationInfo.wording = genApplicationInfo.Wording;
        applicationInfo.updateTime = genApplicationInfo.UpdateTime;
        applicationInfo.createTime = genApplicationInfo.CreateTime;
        applicationInfo.type = ZIMFriendApplicationType.getZIMFriendApplicationType(genApplicationInfo.getType());
        applicationInfo.state = ZIMFriendApplicationState.getZIMFriendApplicationState(genApplicationInfo.getState());
        return applicationInfo;
    }

    /**
     * The generated field is spelled UserId while the public one is userID.
     */
    static ZIMErrorUserInfo getErrorUserInfo(ZIMGenErrorUserInfo zimGenErrorUserInfo) {
        ZIMErrorUserInfo zimErrorUserInfo = new ZIMErrorUserInfo();
        zimErrorUserInfo.userID = zimGenErrorUserInfo.UserId;
        zimErrorUserInfo.reason = zimGenErrorUserInfo.getReason();
        return zimErrorUserInfo;
    }

    /**
     * Each element resolves to the ZIMGenFullUserInfo overload of getUserInfo because of its
     * static type. The result list is named genFullUserInfoList but holds public ZIMUserFullInfo
     * objects.
     */
    static ArrayList<ZIMUserFullInfo> getFullUserInfoList(ArrayList<ZIMGenFullUserInfo> zimGenFullUserInfoList) {
        ArrayList<ZIMUserFullInfo> genFullUserInfoList = new ArrayList<>();
        for (ZIMGenFullUserInfo zimGenFullUserInfo : zimGenFullUserInfoList) {
            ZIMUserFullInfo zimFullUserInfo = getUserInfo(zimGenFullUserInfo);
            genFullUserInfoList.add(zimFullUserInfo);
        }
        return genFullUserInfoList;
    }

    /**
     * Overload resolution is by static type. getFullUserInfoList passes ZIMGenFullUserInfo and
     * lands here, while this method passes BaseInfo to the ZIMGenUserInfo overload below. Changing
     * either parameter type silently reroutes those calls. Only baseInfo is set.
     */
    static ZIMUserFullInfo getUserInfo(ZIMGenFullUserInfo zimGenFullUserInfo) {
        ZIMUserFullInfo zimFullUserInfo = new ZIMUserFullInfo();
        zimFullUserInfo.baseInfo = getUserInfo(zimGenFullUserInfo.BaseInfo);
        return zimFullUserInfo;
    }

    /**
     * The type is mapped from its raw value through ZIMUserInfoType; the name, ID, avatar URL and
     * extended data are copied as they are.
     */
    static ZIMUserInfo getUserInfo(ZIMGenUserInfo zimGenUserInfo) {
        ZIMUserInfo zimUserInfo = new ZIMUserInfo();
        zimUserInfo.userName = zimGenUserInfo.getUserName();
        zimUserInfo.userID = zimGenUserInfo.getUserID();
        zimUserInfo.userAvatarUrl = zimGenUserInfo.getUserAvatarUrl();
        zimUserInfo.userExtendedData = zimGenUserInfo.getUserExtendedData();
        zimUserInfo.type = ZIMUserInfoType.getZIMUserInfoType(zimGenUserInfo.getType());
        return zimUserInfo;
    }

    /**
     * Maps a missing rule to a non-null object whose IsNullFromJava flag is true. This lets the
     * receiving side tell "no rule given" apart from a rule whose fields happen to hold default
     * values.
     */
    public static ZIMGenUserOfflinePushRule getGenUserOfflinePushRule(ZIMUserOfflinePushRule zimUserOfflinePushRule) {
        ZIMGenUserOfflinePushRule zimGenUserOfflinePushRule = new ZIMGenUserOfflinePushRule();
        if (zimUserOfflinePushRule == null) {
            zimGenUserOfflinePushRule.IsNullFromJava = true;
            return zimGenUserOfflinePushRule;
        }

        // The flag is set explicitly on the present path too, so its meaning never depends on the
        // field's default value.
        zimGenUserOfflinePushRule.IsNullFromJava = false;
        zimGenUserOfflinePushRule.OnlinePlatforms = zimUserOfflinePushRule.onlinePlatforms;
        zimGenUserOfflinePushRule.NotToReceiveOfflinePushPlatforms = zimUserOfflinePushRule.notToReceiveOfflinePushPlatforms;

        return zimGenUserOfflinePushRule;
    }

    /**
     * In this direction the IsNullFromJava flag is not read. The result is always a new, non-null
     * rule, even when the generated object was marked as absent.
     */
    public static ZIMUserOfflinePushRule getZIMUserOfflinePushRule(ZIMGenUserOfflinePushRule zimGenUserOfflinePushRule) {
        ZIMUserOfflinePushRule zimUserOfflinePushRule = new ZIMUserOfflinePushRule();
        zimUserOfflinePushRule.onlinePlatforms = zimGenUserOfflinePushRule.getOnlinePlatforms();
        zimUserOfflinePushRule.notToReceiveOfflinePushPlatforms = zimGenUserOfflinePushRule.getNotToReceiveOfflinePushPlatforms();
        return zimUserOfflinePushRule;
    }

    /**
     * Only the offline push rule is converted. A null OfflinePushRule throws inside
     * getZIMUserOfflinePushRule, which reads from it without a check.
     */
    public static ZIMUserRule getZIMUserRule(ZIMGenUserRule zimGenUserRule) {
        ZIMUserRule zimUserRule = new ZIMUserRule();
        zimUserRule.offlinePushRule = getZIMUserOfflinePushRule(zimGenUserRule.OfflinePushRule);
        return zimUserRule;
    }

    /**
     * Each part is converted by its own helper. A null UserRule or UserFullInfo throws here,
     * because the helpers read fields from them.
     */
    public static ZIMSelfUserInfo getZIMSelfUserInfo(ZIMGenSelfUserInfo zimGenSelfUserInfo) {
        ZIMSelfUserInfo zimSelfUserInfo = new ZIMSelfUserInfo();
        zimSelfUserInfo.userRule = getZIMUserRule(zimGenSelfUserInfo.UserRule);
        zimSelfUserInfo.userFullInfo = getUserInfo(zimGenSelfUserInfo.UserFullInfo);
        zimSelfUserInfo.userStatus = getZIMUserStatus(zimGenSelfUserInfo.UserStatus);
        return zimSelfUserInfo;
    }

    static ArrayList<ZIMRoomMemberAttributesOperatedInfo> getRoomMemberAttributesOperatedInfoList(ArrayList<ZIMGenRoomMemberAttributesOperatedInfo> zimGenRoomMemberAttributesOperatorInfoList) {
        ArrayList<ZIMRoomMemberAttributesOperatedInfo> roomMemberAttributesOperatorInfoList = new ArrayList<>();
        for (ZIMGenRoomMemberAttributesOperatedInfo zimGenRoomMemberAttributesOperatedInfo : zimGenRoomMemberAttributesOperatorInfoList) {
            ZIMRoomMemberAttributesOperatedInfo zimRoomMemberAttributesOperatedInfo = getRoomMemberAttributesOperatedInfo(zimGenRoomMemberAttributesOperatedInfo);
            roomMemberAttributesOperatorInfoList.add(zimRoomMemberAttributesOperatedInfo);
        }
        return roomMemberAttributesOperatorInfoList;
    }

    static ArrayList<ZIMRoomMemberAttributesInfo> getRoomMemberAttributesInfoList(ArrayList<ZIMGenRoomMemberAttributesInfo> genRoomMemberAttributesInfoList) {
        ArrayList<ZIMRoomMemberAttributesInfo> roomMemberAttributesInfoList = new ArrayList<>();

        for (ZIMGenRoomMemberAttributesInfo zimGenRoomMemberAttributesInfo : genRoomMemberAttributesInfoList) {
            ZIMRoomMemberAttributesInfo zimRoomMemberAttributesInfo = getRoomMemberAttributesInfo(zimGenRoomMemberAttributesInfo);
            roomMemberAttributesInfoList.add(zimRoomMemberAttributesInfo);
        }
        return roomMemberAttributesInfoList;
    }

    /**
     * Only the operating user's ID is carried over.
     */
    static ZIMRoomOperatedInfo getRoomOperatedInfo(ZIMGenRoomOperatedInfo zimGenRoomOperatedInfo) {
        ZIMRoomOperatedInfo zimRoomOperatedInfo = new ZIMRoomOperatedInfo();
        zimRoomOperatedInfo.userID = zimGenRoomOperatedInfo.UserId;
        return zimRoomOperatedInfo;
    }

    static ArrayList<ZIMRoomMemberAttributesUpdateInfo> getRoomMemberAttributesUpdateInfos(ArrayList<ZIMGenRoomMemberAttributesUpdateInfo> zimGenRoomMemberAttributesUpdateInfos) {
        ArrayList<ZIMRoomMemberAttributesUpdateInfo> roomMemberAttributeUpdateInfos = new ArrayList<>();
        for (ZIMGenRoomMemberAttributesUpdateInfo genUpdateInfo : zimGenRoomMemberAttributesUpdateInfos) {
            ZIMRoomMemberAttributesUpdateInfo updateInfo = getRoomMemberAttributesUpdateInfo(genUpdateInfo);
            roomMemberAttributeUpdateInfos.add(updateInfo);
        }
        return roomMemberAttributeUpdateInfos;
    }

    static ArrayList<ZIMRoomAttributesUpdateInfo> getRoomAttributesUpdateInfos(ArrayList<ZIMGenRoomAttributesUpdateInfo> zimGenRoomAttributesUpdateInfoList) {
        ArrayList<ZIMRoomAttributesUpdateInfo> roomAttributesUpdateInfos = new ArrayList<>();
        for (ZIMGenRoomAttributesUpdateInfo zimGenRoomAttributesUpdateInfo : zimGenRoomAttributesUpdateInfoList) {
            ZIMRoomAttributesUpdateInfo updateInfo = getRoomAttributesUpdateInfo(zimGenRoomAttributesUpdateInfo);
            roomAttributesUpdateInfos.add(updateInfo);
        }
        return roomAttributesUpdateInfos;
    }

    /**
     * Only the attributes info is carried over from the generated update info.
     */
    static ZIMRoomMemberAttributesUpdateInfo getRoomMemberAttributesUpdateInfo(ZIMGenRoomMemberAttributesUpdateInfo genRoomMemberAttributeUpdateInfo) {
        ZIMRoomMemberAttributesUpdateInfo updateInfo = new ZIMRoomMemberAttributesUpdateInfo();
        updateInfo.attributesInfo = getRoomMemberAttributesInfo(genRoomMemberAttributeUpdateInfo.Attributes);
        return updateInfo;
    }

    /**
     * Room attributes are taken as they are, and the action is mapped through its enum lookup.
     */
    static ZIMRoomAttributesUpdateInfo getRoomAttributesUpdateInfo(ZIMGenRoomAttributesUpdateInfo zimGenRoomAttributesUpdateInfo) {
        ZIMRoomAttributesUpdateInfo info = new ZIMRoomAttributesUpdateInfo();
        info.roomAttributes = zimGenRoomAttributesUpdateInfo.RoomAttributes;
        info.action = ZIMRoomAttributesUpdateAction.getZIMRoomAttributesUpdateAction(zimGenRoomAttributesUpdateInfo.Action);
        return info;
    }

    /**
     * errorKeys is copied without conversion alongside the converted attributes info.
     */
    static ZIMRoomMemberAttributesOperatedInfo getRoomMemberAttributesOperatedInfo(ZIMGenRoomMemberAttributesOperatedInfo genRoomMemberAttributesOperatedInfo) {
        ZIMRoomMemberAttributesOperatedInfo base = new ZIMRoomMemberAttributesOperatedInfo();
        base.attributesInfo = getRoomMemberAttributesInfo(genRoomMemberAttributesOperatedInfo.AttributesInfo);
        base.errorKeys = genRoomMemberAttributesOperatedInfo.ErrorKeys;
        return base;
    }

    /**
     * Attributes are copied without conversion, and UserId becomes userID.
     */
    static ZIMRoomMemberAttributesInfo getRoomMemberAttributesInfo(ZIMGenRoomMemberAttributesInfo genRoomMemberAttributesInfo) {
        ZIMRoomMemberAttributesInfo base = new ZIMRoomMemberAttributesInfo();
        base.attributes = genRoomMemberAttributesInfo.Attributes;
        base.userID = genRoomMemberAttributesInfo.UserId;
        return base;
    }

    //*************** config ***************

    public static ZIMGenRoomAdvancedConfig roomAdvancedConfigToGenRoomAdvancedConfig(ZIMRoomAdvancedConfig roomAdvancedConfig) {
        // A null config yields a default-constructed object rather than null. Unlike the attribute
        // configs below, no null flag is set here.
        if (roomAdvancedConfig == null) {
            return new ZIMGenRoomAdvancedConfig();
        }

        ZIMGenRoomAdvancedConfig config = new ZIMGenRoomAdvancedConfig();
        config.RoomAttributes = roomAdvancedConfig.roomAttributes;
        config.RoomDestroyDelayTime = roomAdvancedConfig.roomDestroyDelayTime;
        return config;
    }

    /**
     * A null config is never passed on as null. It becomes a default-constructed object with
     * setIsNullFromJava(true). A real config is built with false as the last constructor argument,
     * which marks it as present. Keep this true/false pairing when adding fields.
     */
    public static ZIMGenRoomAttributesSetConfig roomAttributesSetConfigToGenRoomAttributesSetConfig(ZIMRoomAttributesSetConfig config) {
        if (config == null) {
            ZIMGenRoomAttributesSetConfig setConfig = new ZIMGenRoomAttributesSetConfig();
            setConfig.setIsNullFromJava(true);
            return setConfig;
        }
        return new ZIMGenRoomAttributesSetConfig(config.isForce, config.isDeleteAfterOwnerLeft, config.isUpdateOwner, false);
    }

    /**
     * Uses the same null-flag pattern as the room attributes set config. The trailing false marks
     * a caller-supplied config.
     */
    public static ZIMGenRoomMemberAttributesSetConfig roomMemberAttributesSetConfigToGenRoomMemberAttributesSetConfig(ZIMRoomMemberAttributesSetConfig config) {
        if (config == null) {
            ZIMGenRoomMemberAttributesSetConfig setConfig = new ZIMGenRoomMemberAttributesSetConfig();
            setConfig.setIsNullFromJava(true);
            return setConfig;
        }

        return new ZIMGenRoomMemberAttributesSetConfig(config.isDeleteAfterOwnerLeft, false);
    }

    /**
     * Uses the same null-flag pattern. Only isForce is carried over, followed by false for "not
     * null".
     */
    public static ZIMGenRoomAttributesDeleteConfig roomAttributesDeleteConfigToGenRoomAttributesDeleteConfig(ZIMRoomAttributesDeleteConfig config) {
        if (config == null) {
            ZIMGenRoomAttributesDeleteConfig deleteConfig = new ZIMGenRoomAttributesDeleteConfig();
            deleteConfig.setIsNullFromJava(true);
            return deleteConfig;
        }

        return new ZIMGenRoomAttributesDeleteConfig(config.isForce, false);
    }

    /**
     * Uses the same null-flag pattern. The argument order must match the generated constructor:
     * isForce, isDeleteAfterOwnerLeft, isUpdateOwner, then the null flag.
     */
    public static ZIMGenRoomAttributesBatchOperationConfig roomAttributesBatchOperationConfigToGenRoomAttributesBatchOperationConfig(ZIMRoomAttributesBatchOperationConfig config) {
        if (config == null) {
            ZIMGenRoomAttributesBatchOperationConfig batchConfig = new ZIMGenRoomAttributesBatchOperationConfig();
            batchConfig.setIsNullFromJava(true);
            return batchConfig;
        }

        return new ZIMGenRoomAttributesBatchOperationConfig(config.isForce, config.isDeleteAfterOwnerLeft, config.isUpdateOwner, false);
    }

}
