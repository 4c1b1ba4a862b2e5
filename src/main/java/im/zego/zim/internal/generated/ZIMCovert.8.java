package im.zego.zim.internal.generated;
import im.zego.zim.entity.ZIMCommunityChangeInfo;
import im.zego.zim.entity.ZIMCommunityChannel;
import im.zego.zim.entity.ZIMCommunityChannelChangeInfo;
import im.zego.zim.entity.ZIMCommunityChannelCreateConfig;
import im.zego.zim.entity.ZIMCommunityChannelFullInfo;
import im.zego.zim.entity.ZIMCommunityChannelFullInfoUpdateInfo;
import im.zego.zim.entity.ZIMCommunityChannelInfo;
import im.zego.zim.entity.ZIMCommunityChannelMuteConfig;
import im.zego.zim.entity.ZIMCommunityChannelMuteInfo;
import im.zego.zim.entity.ZIMCommunityCreateConfig;
import im.zego.zim.entity.ZIMCommunityFullInfoUpdateInfo;
import im.zego.zim.entity.ZIMCommunityMemberEnterInfo;
import im.zego.zim.entity.ZIMCommunityMemberInfo;
import im.zego.zim.entity.ZIMCommunityMemberInfoUpdateInfo;
import im.zego.zim.entity.ZIMCommunityMemberListQueryConfig;
import im.zego.zim.entity.ZIMCommunityMemberMuteConfig;
import im.zego.zim.entity.ZIMCommunityMemberMuteInfo;
import im.zego.zim.entity.ZIMCommunityMemberSimpleInfo;
import im.zego.zim.entity.ZIMCommunityMemberStateChangeInfo;
import im.zego.zim.enums.ZIMCommunityChannelListChangeAction;
import im.zego.zim.enums.ZIMCommunityChannelMuteMode;
import im.zego.zim.enums.ZIMCommunityChannelType;
import im.zego.zim.enums.ZIMCommunityMemberChangeAction;
import im.zego.zim.enums.ZIMCommunityMemberChangeState;
import im.zego.zim.enums.ZIMCommunityMemberEnterType;
import im.zego.zim.enums.ZIMCommunityMemberMuteType;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.event.ZIMCommunityChannelInfoUpdatedEventResult;
import im.zego.zim.event.ZIMCommunityChannelListChangedEventResult;
import im.zego.zim.event.ZIMCommunityInfoUpdatedEventResult;
import im.zego.zim.event.ZIMCommunityListChangedEventResult;
import im.zego.zim.event.ZIMCommunityMemberInfoUpdatedEventResult;
import im.zego.zim.event.ZIMCommunityMemberStateChangedEventResult;
import im.zego.zim.event.ZIMMessageReceivedEventResult;
import java.util.ArrayList;

/**
 * Static converters between the public community entities and events and their ZIMGen
 * counterparts. Most getZIMGen... methods build a ZIMGen object from a public one, but
 * getZIMGenCommunityChannelChangeInfo and getZIMGenCommunityChannelFullInfoUpdateInfo take a
 * ZIMGen object and return the public type. No method checks for null, so a null argument, or a
 * null nested object that a method reads, throws NullPointerException at the first getter call.
 */
public class ZIMCovert {

    /**
    * @CommunityChangeInfo
    */
    public static ArrayList<ZIMCommunityChangeInfo> getZIMCommunityChangeInfoList(ArrayList<ZIMGenCommunityChangeInfo> genCommunityChangeInfos) {
        // Every list converter in this class keeps the input's order and size, converts one
        // element at a time, and returns a new ArrayList. An empty input gives an empty list, and
        // a null input list throws in the for-each.
        ArrayList<ZIMCommunityChangeInfo> communityChangeInfoList = new ArrayList<>();
        for (ZIMGenCommunityChangeInfo info: genCommunityChangeInfos) {
            communityChangeInfoList.add(getZIMCommunityChangeInfo(info));
        }
        return communityChangeInfoList;
    }

    /**
    * @CommunityFullInfoUpdateInfo
    */
    public static ZIMCommunityFullInfoUpdateInfo getZIMCommunityFullInfoUpdateInfo(ZIMGenCommunityFullInfoUpdateInfo genUpdateInfo) {
        ZIMCommunityFullInfoUpdateInfo updateInfo = new ZIMCommunityFullInfoUpdateInfo();
        updateInfo.setCommunityInfo(getZIMCommunityFullInfo(genUpdateInfo.getCommunityInfo()));
        return updateInfo;
    }
    public static ArrayList<ZIMCommunityFullInfoUpdateInfo> getZIMCommunityFullInfoUpdateInfoList(ArrayList<ZIMGenCommunityFullInfoUpdateInfo> genInfoList) {
        ArrayList<ZIMCommunityFullInfoUpdateInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityFullInfoUpdateInfo info: genInfoList) {
            infoList.add(getZIMCommunityFullInfoUpdateInfo(info));
        }
        return infoList;
    }
    /**
    * @CommunityCreateConfig
    */
    public static ZIMGenCommunityCreateConfig getZIMGenCommunityCreateConfig(ZIMCommunityCreateConfig info) {
        ZIMGenCommunityCreateConfig config = new ZIMGenCommunityCreateConfig();
        config.setCommunityNotice(info.getCommunityNotice());
        config.setCommunityAttributes(info.getCommunityAttributes());
        // The flag is set after the fields are copied and is always false here, because the config
        // is built from an object the caller actually passed in. The other public-to-ZIMGen config
        // builders below follow the same step.
        config.setIsNullFromJava(false);
        return config;
    }
    /**
    * @CommunityMemberListQueryConfig
    */
    static public ZIMGenCommunityMemberListQueryConfig getZIMGenCommunityMemberListQueryConfig(ZIMCommunityMemberListQueryConfig config) {
        ZIMGenCommunityMemberListQueryConfig genConfig = new ZIMGenCommunityMemberListQueryConfig();
        genConfig.setChannelID(config.getChannelID());
        genConfig.setIsMutedMember(config.getIsMutedMember());
        genConfig.setNextFlag(config.getNextFlag());
        genConfig.setIsNullFromJava(false);

        return genConfig;
    }

    /**
    * @CommunityMemberMuteConfig
    */
    static public ZIMGenCommunityMemberMuteConfig getZIMGenCommunityMemberMuteConfig(ZIMCommunityMemberMuteConfig config) {
        ZIMGenCommunityMemberMuteConfig genConfig = new ZIMGenCommunityMemberMuteConfig();
        genConfig.setChannelID(config.getChannelID());
        // The duration is passed through unchanged; this class does no unit conversion on
        // durations or expiry times.
        genConfig.setDuration(config.getDuration());
        genConfig.setIsNullFromJava(false);
        return genConfig;
    }

    /**
    * @CommunityChannelMuteConfig
    */
    public static ZIMGenCommunityChannelMuteConfig getZIMGenCommunityChannelMuteConfig(ZIMCommunityChannelMuteConfig config) {
        ZIMGenCommunityChannelMuteConfig genConfig = new ZIMGenCommunityChannelMuteConfig();
        // The mode crosses as its int value(), so a null mode throws here.
        // getZIMCommunityChannelMuteInfo maps that int back through
        // getZIMCommunityChannelMuteMode.
        genConfig.setMode(config.getMode().value());
        genConfig.setRoles(config.getRoles());
        genConfig.setDuration(config.getDuration());
        genConfig.setIsNullFromJava(false);
        return genConfig;
    }
    /**
    * @CommunityMemberMuteInfo
    */
    public static ZIMCommunityMemberMuteInfo getZIMCommunityMemberMuteInfo(ZIMGenCommunityMemberMuteInfo genInfo) {
        ZIMCommunityMemberMuteInfo info = new ZIMCommunityMemberMuteInfo();
        // Int codes from the ZIMGen side become enums through each enum's own static lookup. Any
        // handling of a code with no matching constant is decided in that lookup, not here.
        info.setMuteType(ZIMCommunityMemberMuteType.getZIMCommunityMemberMuteType(genInfo.getMuteType()));
        info.setChannelID(genInfo.getChannelID());
        info.setMuteExpiredTime(genInfo.getMuteExpiredTime());
        return info;
    }
    /**
    * @CommunityMemberEnterInfo
    */
    static public ZIMCommunityMemberEnterInfo getZIMCommunityMemberEnterInfo(ZIMGenCommunityMemberEnterInfo genInfo) {
        ZIMCommunityMemberEnterInfo info = new ZIMCommunityMemberEnterInfo();
        info.setEnterTime(genInfo.getEnterTime());
        info.setEnterType(ZIMCommunityMemberEnterType.getZIMCommunityMemberEnterType(genInfo.getEnterType()));
        info.setOperatedUserID(genInfo.getOperatedUserID());
        return info;
    }
    /**
    * @CommunityMemberInfo
    */
    public static ZIMCommunityMemberInfo getZIMCommunityMemberInfo(ZIMGenCommunityMemberInfo genInfo) {
        ZIMCommunityMemberInfo info = new ZIMCommunityMemberInfo();
        // All four user fields come from the nested user info, which must be non-null. They are
        // assigned to fields directly, while the member role and nested infos go through setters.
        info.userID = genInfo.getUserInfo().getUserID();
        info.userName = genInfo.getUserInfo().getUserName();
        info.userAvatarUrl = genInfo.getUserInfo().getUserAvatarUrl();
        info.userExtendedData = genInfo.getUserInfo().getUserExtendedData();
        info.setMemberRole(genInfo.getMemberRole());
        // Mute info and enter info are converted by their own converters, so both nested objects
        // must be present or those converters throw.
        info.setMuteInfo(getZIMCommunityMemberMuteInfo(genInfo.getMuteInfo()));
        info.setEnterInfo(getZIMCommunityMemberEnterInfo(genInfo.getEnterInfo()));
        return info;
    }
    /**
    * @CommunityMemberSimpleInfo
    */
    static public ZIMCommunityMemberSimpleInfo getZIMCommunityMemberSimpleInfo(ZIMGenCommunityMemberSimpleInfo genInfo) {
        ZIMCommunityMemberSimpleInfo info = new ZIMCommunityMemberSimpleInfo();
        info.userID = genInfo.getUserInfo().getUserID();
        info.userName = genInfo.getUserInfo().getUserName();
        info.userAvatarUrl = genInfo.getUserInfo().getUserAvatarUrl();
        info.userExtendedData = genInfo.getUserInfo().getUserExtendedData();
        info.setMemberRole(genInfo.getMemberRole());
        return info;
    }
    /**
    * @CommunityMemberStateChangeInfo
    */
    static public ZIMCommunityMemberStateChangeInfo getZIMCommunityMemberStateChangeInfo(ZIMGenCommunityMemberStateChangeInfo genInfo) {
        ZIMCommunityMemberStateChangeInfo info = new ZIMCommunityMemberStateChangeInfo();
        // Only the simple member info is converted here, which carries the user fields and role
        // but no mute or enter info.
        info.setMemberInfo(getZIMCommunityMemberSimpleInfo(genInfo.getMemberInfo()));
        info.setState(ZIMCommunityMemberChangeState.getZIMCommunityMemberChangeState(genInfo.getState()));
        info.setAction(ZIMCommunityMemberChangeAction.getZIMCommunityMemberChangeAction(genInfo.getAction()));
        return info;
    }

    public static ArrayList<ZIMCommunityMemberStateChangeInfo> getZIMCommunityMemberStateChangeInfoList(ArrayList<ZIMGenCommunityMemberStateChangeInfo> genInfoList) {
        ArrayList<ZIMCommunityMemberStateChangeInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityMemberStateChangeInfo info : genInfoList) {
            infoList.add(getZIMCommunityMemberStateChangeInfo(info));
        }
        return infoList;
    }
    /**
    * @CommunityMemberInfoUpdateInfo
    */
    public static ZIMCommunityMemberInfoUpdateInfo getZIMCommunityMemberInfoUpdateInfo(ZIMGenCommunityMemberInfoUpdateInfo genInfo) {
        ZIMCommunityMemberInfoUpdateInfo info = new ZIMCommunityMemberInfoUpdateInfo();
        info.setMemberInfo(getZIMCommunityMemberInfo(genInfo.getMemberInfo()));
        return info;
    }

    public static ArrayList<ZIMCommunityMemberInfoUpdateInfo> getZIMCommunityMemberInfoUpdateInfoList(ArrayList<ZIMGenCommunityMemberInfoUpdateInfo> genInfoList) {
        ArrayList<ZIMCommunityMemberInfoUpdateInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityMemberInfoUpdateInfo info : genInfoList) {
            infoList.add(getZIMCommunityMemberInfoUpdateInfo(info));
        }
        return infoList;
    }

    /**
    * @CommunityChannelInfo
    */

    public static ZIMGenCommunityChannelInfo getZIMGenCommunityChannelInfo(ZIMCommunityChannelInfo info) {
        ZIMGenCommunityChannelInfo genCommunityChannelInfo = new ZIMGenCommunityChannelInfo();
        genCommunityChannelInfo.setChannelID(info.getChannelID());
        // The channel type crosses as its int value(), so a null type throws here.
        // getZIMCommunityChannelInfo reverses this with getZIMCommunityChannelType.
        genCommunityChannelInfo.setChannelType(info.getChannelType().value());
        genCommunityChannelInfo.setChannelName(info.getChannelName());
        genCommunityChannelInfo.setChannelAvatarUrl(info.getChannelAvatarUrl());
        genCommunityChannelInfo.setCommunityID(info.getCommunityID());
        return genCommunityChannelInfo;
    }

    public static ZIMCommunityChannelInfo getZIMCommunityChannelInfo(ZIMGenCommunityChannelInfo genCommunityChannelInfo) {
        ZIMCommunityChannelInfo info = new ZIMCommunityChannelInfo();
        info.setChannelID(genCommunityChannelInfo.getChannelID());
        info.setChannelType(ZIMCommunityChannelType.getZIMCommunityChannelType(genCommunityChannelInfo.getChannelType()));
        info.setChannelName(genCommunityChannelInfo.getChannelName());
        info.setChannelAvatarUrl(genCommunityChannelInfo.getChannelAvatarUrl());
        info.setCommunityID(genCommunityChannelInfo.getCommunityID());
        return info;
    }

    /**
    * @CommunityChannelCreateConfig
    */
    public static ZIMGenCommunityChannelCreateConfig getZIMGenCommunityChannelCreateConfig(ZIMCommunityChannelCreateConfig config) {
        ZIMGenCommunityChannelCreateConfig genConfig = new ZIMGenCommunityChannelCreateConfig();
        genConfig.setChannelNotice(config.getChannelNotice());
        genConfig.setChannelAttributes(config.getChannelAttributes());
        return genConfig;
    }

    /**
    * @CommunityChannel
    */
    public static ZIMCommunityChannel getZIMCommunityChannel(ZIMGenCommunityChannel genCommunityChannel) {
        ZIMCommunityChannel communityChannel = new ZIMCommunityChannel();
        // The base info goes through getZIMCommunityChannelInfo, the same converter that full
        // channel info uses. Channel ID, type, name, avatar and community ID are therefore mapped
        // the same way in both.
        communityChannel.setBaseInfo(getZIMCommunityChannelInfo(genCommunityChannel.getBaseInfo()));
        communityChannel.setConversationID(genCommunityChannel.getConversationID());
        communityChannel.setChannelAttributes(genCommunityChannel.getChannelAttributes());
        communityChannel.setNotificationStatus(ZIMConversationNotificationStatus.getZIMConversationNotificationStatus(genCommunityChannel.getNotificationStatus()));
        communityChannel.setUnreadMessageCount(genCommunityChannel.getUnreadMessageCount());
        // The last message and mentioned-info list use the message converters of this class, so
        // the channel carries public message types rather than ZIMGen ones.
        communityChannel.setLastMessage(getZIMMessage(genCommunityChannel.getLastMessage()));
        communityChannel.setMentionedInfoList(getZIMMessageMentionedInfoList(genCommunityChannel.getMentionedInfoList()));
        // The ZIMGen muted-expiry value lands in the public self-muted expiry field. The names
        // differ, but the value is copied as is.
        communityChannel.setSelfMutedExpiredTime(genCommunityChannel.getMutedExpiredTime());
        communityChannel.setDraft(genCommunityChannel.getDraft());
        return communityChannel;
    }

    public static ArrayList<ZIMCommunityChannel> getZIMCommunityChannelList(ArrayList<ZIMGenCommunityChannel> genChannelList) {
        ArrayList<ZIMCommunityChannel> channelList = new ArrayList<>();
        for (ZIMGenCommunityChannel channel : genChannelList) {
            channelList.add(getZIMCommunityChannel(channel));
        }
        return channelList;
    }

    /**
    * @CommunityChannelMuteInfo
    */
    public static ZIMCommunityChannelMuteInfo getZIMCommunityChannelMuteInfo(ZIMGenCommunityChannelMuteInfo genInfo) {
        ZIMCommunityChannelMuteInfo info = new ZIMCommunityChannelMuteInfo();
        // The mode is read from the public Mode field rather than through a getter. Its int is
        // mapped back with the same enum whose value() the mute config sends.
        info.setMode(ZIMCommunityChannelMuteMode.getZIMCommunityChannelMuteMode(genInfo.Mode));
        info.setExpiredTime(genInfo.getExpiredTime());
        info.setRoles(genInfo.getRoles());
        return info;
    }

    /**
    * @CommunityChannelFullInfo
    */
    static public ZIMCommunityChannelFullInfo getZIMCommunityChannelFullInfo(ZIMGenCommunityChannelFullInfo genInfo) {
        ZIMCommunityChannelFullInfo info = new ZIMCommunityChannelFullInfo();
        info.setBaseInfo(getZIMCommunityChannelInfo(genInfo.getBaseInfo()));
        info.setChannelNotice(genInfo.getChannelNotice());
        info.setChannelAttributes(genInfo.getChannelAttributes());
        info.setCreateTime(genInfo.getCreateTime());
        info.setCreatorUserID(genInfo.getCreatorUserID());
        info.setCurrentMemberCount(genInfo.getCurrentMemberCount());
        // Channel mute info must be non-null, since its converter reads the mode field directly.
        info.setMuteInfo(getZIMCommunityChannelMuteInfo(genInfo.getMuteInfo()));
        return info;
    }

    static public ArrayList<ZIMCommunityChannelFullInfo> getZIMCommunityChannelFullInfoList(ArrayList<ZIMGenCommunityChannelFullInfo> genInfoList) {
        ArrayList<ZIMCommunityChannelFullInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityChannelFullInfo info : genInfoList) {
            infoList.add(getZIMCommunityChannelFullInfo(info));
        }
        return infoList;
    }
    /**
    * @CommunityChannelChangeInfo
    */
    public static ZIMCommunityChannelChangeInfo getZIMGenCommunityChannelChangeInfo(ZIMGenCommunityChannelChangeInfo genInfo) {
        ZIMCommunityChannelChangeInfo info = new ZIMCommunityChannelChangeInfo();
        // Each change entry pairs the converted channel with its list action. The action's int is
        // mapped by getZIMCommunityChannelListChangeAction.
        info.setChannel(getZIMCommunityChannel(genInfo.getChannel()));
        info.setAction(ZIMCommunityChannelListChangeAction.getZIMCommunityChannelListChangeAction(genInfo.getAction()));
        return info;
    }

    static public ArrayList<ZIMCommunityChannelChangeInfo> getZIMCommunityChannelChangeInfoList(ArrayList<ZIMGenCommunityChannelChangeInfo> genInfoList) {
        ArrayList<ZIMCommunityChannelChangeInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityChannelChangeInfo info : genInfoList) {
            infoList.add(getZIMGenCommunityChannelChangeInfo(info));
        }
        return infoList;
    }
    /**
    * @CommunityChannelFullInfoUpdateInfo
    */
    public static ZIMCommunityChannelFullInfoUpdateInfo getZIMGenCommunityChannelFullInfoUpdateInfo(ZIMGenCommunityChannelFullInfoUpdateInfo genInfo) {
        ZIMCommunityChannelFullInfoUpdateInfo info = new ZIMCommunityChannelFullInfoUpdateInfo();
        // An update entry wraps exactly one converted full channel info and nothing else.
        info.setChannelInfo(getZIMCommunityChannelFullInfo(genInfo.getChannelInfo()));
        return info;
    }

    public static ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> getZIMCommunityChannelFullInfoUpdateInfoList(ArrayList<ZIMGenCommunityChannelFullInfoUpdateInfo> genInfoList) {
        ArrayList<ZIMCommunityChannelFullInfoUpdateInfo> infoList = new ArrayList<>();
        for (ZIMGenCommunityChannelFullInfoUpdateInfo info : genInfoList) {
            infoList.add(getZIMGenCommunityChannelFullInfoUpdateInfo(info));
        }
        return infoList;
    }

    static public ZIMMessageReceivedEventResult getZIMMessageReceivedEventResult(ArrayList<ZIMGenMessage> messageList, ZIMGenMessageReceivedInfo receivedInfo) {
        ZIMMessageReceivedEventResult messageReceivedEventResult = new ZIMMessageReceivedEventResult();
        // The result is filled only with converted values: the message list and the received info
        // both pass through their converters before being set.
        messageReceivedEventResult.setMessageList(ZIMCovert.getZIMMessageList(messageList));
        messageReceivedEventResult.setReceivedInfo(ZIMCovert.getZIMMessageReceivedInfo(receivedInfo));
        return messageReceivedEventResult;
    }
    /**
    * @CommunityListChangedEventResult
    */
    static public ZIMCommunityListChangedEventResult getZIMCommunityListChangedEventResult(ArrayList<ZIMGenCommunityChangeInfo> changeInfoList) {
        ZIMCommunityListChangedEventResult communityListChangedEventResult = new ZIMCommunityListChangedEventResult();
        // The event result holds the converted list built by getZIMCommunityChangeInfoList, one
        // entry per ZIMGen entry in the same order.
        communityListChangedEventResult.setChangeInfoList(getZIMCommunityChangeInfoList(changeInfoList));
        return communityListChangedEventResult;
    }
    /**
    * @CommunityInfoUpdatedEventResult
    */
    static public ZIMCommunityInfoUpdatedEventResult getZIMCommunityInfoUpdatedEventResult(ArrayList<ZIMGenCommunityFullInfoUpdateInfo> updateInfoList) {
        ZIMCommunityInfoUpdatedEventResult communityInfoUpdatedEventResult = new ZIMCommunityInfoUpdatedEventResult();
        communityInfoUpdatedEventResult.setUpdateInfoList(getZIMCommunityFullInfoUpdateInfoList(updateInfoList));
        return communityInfoUpdatedEventResult;
    }
    /**
    * @CommunityMemberStateChangedEventResult
    */
    public static ZIMCommunityMemberStateChangedEventResult getZIMCommunityMemberStateChangedEventResult(String communityID, ArrayList<ZIMGenCommunityMemberStateChangeInfo> genInfoList) {
        ZIMCommunityMemberStateChangedEventResult result = new ZIMCommunityMemberStateChangedEventResult();
        // The community ID is passed through unchanged; only the change list is converted. The
        // three community-scoped event builders below follow the same pattern.
        result.setCommunityID(communityID);
        result.setChangeInfoList(getZIMCommunityMemberStateChangeInfoList(genInfoList));
        return result;
    }
    /**
    * @CommunityMemberInfoUpdatedEventResult
    */
    public static ZIMCommunityMemberInfoUpdatedEventResult getZIMCommunityMemberInfoUpdatedEventResult(String communityID, ArrayList<ZIMGenCommunityMemberInfoUpdateInfo> genInfoList) {
        ZIMCommunityMemberInfoUpdatedEventResult result = new ZIMCommunityMemberInfoUpdatedEventResult();
        result.setCommunityID(communityID);
        result.setUpdateInfoList(getZIMCommunityMemberInfoUpdateInfoList(genInfoList));
        return result;
    }
    /**
    * @CommunityChannelListChangedEventResult
    */
    public static ZIMCommunityChannelListChangedEventResult getZIMCommunityChannelListChangedEventResult(String communityID, ArrayList<ZIMGenCommunityChannelChangeInfo> genInfoList) {
        ZIMCommunityChannelListChangedEventResult result = new ZIMCommunityChannelListChangedEventResult();
        result.setCommunityID(communityID);
        result.setChangeInfoList(getZIMCommunityChannelChangeInfoList(genInfoList));
        return result;
    }
    /**
    * @CommunityChannelInfoUpdatedEventResult
    */
    public static ZIMCommunityChannelInfoUpdatedEventResult getZIMCommunityChannelInfoUpdatedEventResult(String communityID, ArrayList<ZIMGenCommunityChannelFullInfoUpdateInfo> genInfoList) {
        ZIMCommunityChannelInfoUpdatedEventResult result = new ZIMCommunityChannelInfoUpdatedEventResult();
        result.setCommunityID(communityID);
        result.setUpdateInfoList(getZIMCommunityChannelFullInfoUpdateInfoList(genInfoList));
        return result;
    }
}
