/*
 * Converts ZIM SDK values to and from Android Bundle objects. Generic helpers store lists of
 * enum-like values as integer lists, lists of Long as long arrays, and lists of nested objects as
 * parcelable Bundle lists. Caller-supplied getter and parser callbacks convert each element. The
 * parse methods read an integer under the key "type" and dispatch to the matching subclass's
 * fromBundle, so a polymorphic value keeps its concrete type only if that discriminator was
 * written. Every get helper returns a new empty list, not null, when the bundle or key is missing.
 */
package im.zego.zim.internal.util;

import android.os.Bundle;

import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMAudioMessageLiteInfo;
import im.zego.zim.entity.ZIMBarrageMessage;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMCombineMessageLiteInfo;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMCommunityMemberInfo;
import im.zego.zim.entity.ZIMCommunityMemberSimpleInfo;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMCustomMessageLiteInfo;
import im.zego.zim.entity.ZIMFileMessage;
import im.zego.zim.entity.ZIMFileMessageLiteInfo;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMGroupConversation;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMemberSimpleInfo;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMImageMessageLiteInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageLiteInfo;
import im.zego.zim.entity.ZIMMultipleMessage;
import im.zego.zim.entity.ZIMMultipleMessageLiteInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMRevokeMessageLiteInfo;
import im.zego.zim.entity.ZIMRoomMemberInfo;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMTextMessageLiteInfo;
import im.zego.zim.entity.ZIMTipsMessage;
import im.zego.zim.entity.ZIMTipsMessageChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo;
import im.zego.zim.entity.ZIMTipsMessagePinStatusChangeInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMVideoMessage;
import im.zego.zim.entity.ZIMVideoMessageLiteInfo;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMTipsMessageChangeInfoType;
import im.zego.zim.enums.ZIMUserInfoType;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class ZIMBundleCodec {

    /**
     * All members are static, and the private constructor keeps the class from being instantiated.
     */
    private ZIMBundleCodec() {}

    /**
     * Supplies the int that putEnumArrayList stores for one element.
     */
    public interface ZIMIntGetter<F> {
        int get(F value);
    }

    /**
     * Turns a stored int back into an element. Returning null makes getEnumArrayList drop that
     * entry.
     */
    public interface ZIMIntParser<T> {
        T parse(int value);
    }

    /**
     * Null elements are skipped rather than stored, so positions shift. For example, [A, null, B]
     * is written as two ints. The target bundle is used without a null check, so callers must pass
     * one.
     */
    public static <T> void putEnumArrayList(final Bundle bundle, final String key,
        final ArrayList<T> valueList, final ZIMIntGetter<T> valueGetter) {
        final ArrayList<Integer> intList = new ArrayList<>();
        if (valueList != null) {
            for (final T value : valueList) {
                if (value == null) {
                    continue;
                }
                intList.add(valueGetter.get(value));
            }
        }
        // A null or all-null input still writes an empty list rather than null, so a reader gets
        // an empty result instead of a missing key.
        bundle.putIntegerArrayList(key, intList);
    }

    /**
     * Drops both null entries and ints the parser rejects. For example, stored [1, null, 7], where
     * the parser returns null for 7, yields a single element.
     */
    public static <T> ArrayList<T> getEnumArrayList(final Bundle bundle, final String key,
        final ZIMIntParser<T> enumParser) {
        final ArrayList<T> valueList = new ArrayList<>();
        if (bundle == null) {
            return valueList;
        }
        final ArrayList<Integer> intList = bundle.getIntegerArrayList(key);
        if (intList == null) {
            return valueList;
        }
        for (final Integer integer : intList) {
            if (integer == null) {
                continue;
            }
            final T value = enumParser.parse(integer);
            if (value == null) {
                continue;
            }
            valueList.add(value);
        }
        return valueList;
    }

    /**
     * Unlike the enum helper, this keeps every position. Null elements become 0, so [5, null, 9]
     * is stored as {5, 0, 9}. A null list stores a null array under the key.
     */
    public static void putLongArrayList(final Bundle bundle, final String key,
        final ArrayList<Long> valueList) {
        if (valueList == null) {
            bundle.putLongArray(key, null);
            return;
        }
        final long[] tmpValueList = new long[valueList.size()];
        for (int i = 0; i < valueList.size(); ++i) {
            final Long value = valueList.get(i);
            tmpValueList[i] = (value == null) ? 0 : value;
        }
        bundle.putLongArray(key, tmpValueList);
    }

    /**
     * Each stored long is boxed back in order. A null array written by putLongArrayList reads back
     * as an empty list, so null and empty cannot be told apart after a round trip.
     */
    public static ArrayList<Long> getLongArrayList(final Bundle bundle, final String key) {
        final ArrayList<Long> valueList = new ArrayList<>();
        if (bundle == null) {
            return valueList;
        }
        final long[] tmpValueList = bundle.getLongArray(key);
        if (tmpValueList == null) {
            return valueList;
        }
        for (final long value : tmpValueList) {
            valueList.add(value);
        }
        return valueList;
    }

    /**
     * Converts one element into its own nested Bundle for putBundleArrayList.
     */
    public interface ZIMBundleGetter<F> {
        Bundle get(F value);
    }

    /**
     * Rebuilds one element from a nested Bundle for getBundleArrayList.
     */
    public interface ZIMBundleParser<T> {
        T parse(Bundle value);
    }

    public static <T> void putBundleArrayList(final Bundle bundle, final String key,
        final ArrayList<T> valueList, final ZIMBundleGetter<T> bundleGetter) {
        final ArrayList<Bundle> bundleList = new ArrayList<>();
        if (valueList != null) {
            for (final T value : valueList) {
                // A null element is kept as a null Bundle entry, so list indices match the input.
                // For example, [X, null] is stored as two entries.
                final Bundle b = (value == null) ? null : bundleGetter.get(value);
                bundleList.add(b);
            }
        }
        bundle.putParcelableArrayList(key, bundleList);
    }

    /**
     * Mirrors putBundleArrayList: null Bundle entries come back as null elements in the same
     * positions, and only non-null entries reach the parser.
     */
    public static <T> ArrayList<T> getBundleArrayList(final Bundle bundle, final String key,
        final ZIMBundleParser<T> bundleParser) {
        final ArrayList<T> valueList = new ArrayList<>();
        if (bundle == null) {
            return valueList;
        }
        final ArrayList<Bundle> bundleList = bundle.getParcelableArrayList(key);
        if (bundleList == null) {
            return valueList;
        }
        for (final Bundle b : bundleList) {
            final T value = (b == null) ? null : bundleParser.parse(b);
            valueList.add(value);
        }
        return valueList;
    }

    /**
     * Bundle.getInt returns 0 when "type" is absent, so a missing key is treated as whatever type
     * 0 maps to. The default branch returns a bare ZIMMessage that carries none of the bundle's
     * other fields.
     */
    public static ZIMMessage parseZIMMessageFromBundle(final Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        final ZIMMessageType messageType = ZIMMessageType.getEnum(bundle.getInt("type"));
        switch (messageType) {
            case TEXT:
                return ZIMTextMessage.fromBundle(bundle);
            case COMMAND:
                return ZIMCommandMessage.fromBundle(bundle);
            case BARRAGE:
                return ZIMBarrageMessage.fromBundle(bundle);
            case CUSTOM:
                return ZIMCustomMessage.fromBundle(bundle);
            case COMBINE:
                return ZIMCombineMessage.fromBundle(bundle);
            case MULTIPLE:
                return ZIMMultipleMessage.fromBundle(bundle);
            case IMAGE:
                return ZIMImageMessage.fromBundle(bundle);
            case FILE:
                return ZIMFileMessage.fromBundle(bundle);
            case AUDIO:
                return ZIMAudioMessage.fromBundle(bundle);
            case VIDEO:
                return ZIMVideoMessage.fromBundle(bundle);
            case TIPS:
                return ZIMTipsMessage.fromBundle(bundle);
            case REVOKE:
                return ZIMRevokeMessage.fromBundle(bundle);
            default:
                return new ZIMMessage();
        }
    }

    /**
     * Only nine message types have a lite-info class here. COMMAND, BARRAGE and TIPS fall to the
     * default, which returns an empty ZIMMessageLiteInfo without reading the bundle.
     */
    public static ZIMMessageLiteInfo parseZIMMessageLiteInfoFromBundle(final Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        final ZIMMessageType messageType = ZIMMessageType.getEnum(bundle.getInt("type"));
        switch (messageType) {
            case TEXT:
                return ZIMTextMessageLiteInfo.fromBundle(bundle);
            case MULTIPLE:
                return ZIMMultipleMessageLiteInfo.fromBundle(bundle);
            case IMAGE:
                return ZIMImageMessageLiteInfo.fromBundle(bundle);
            case FILE:
                return ZIMFileMessageLiteInfo.fromBundle(bundle);
            case AUDIO:
                return ZIMAudioMessageLiteInfo.fromBundle(bundle);
            case VIDEO:
                return ZIMVideoMessageLiteInfo.fromBundle(bundle);
            case COMBINE:
                return ZIMCombineMessageLiteInfo.fromBundle(bundle);
            case CUSTOM:
                return ZIMCustomMessageLiteInfo.fromBundle(bundle);
            case REVOKE:
                return ZIMRevokeMessageLiteInfo.fromBundle(bundle);
            default:
                return new ZIMMessageLiteInfo();
        }
    }

    public static ZIMUserInfo parseZIMUserInfoFromBundle(final Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // Uses -1 as the fallback when "type" is missing, unlike the message parsers, which rely
        // on getInt's 0.
        final ZIMUserInfoType userType = ZIMUserInfoType.getEnum(bundle.getInt("type", -1));
        switch (userType) {
            case GROUP_MEMBER:
                return ZIMGroupMemberInfo.fromBundle(bundle);
            case GROUP_SIMPLE_MEMBER:
                return ZIMGroupMemberSimpleInfo.fromBundle(bundle);
            case ROOM_MEMBER:
                return ZIMRoomMemberInfo.fromBundle(bundle);
            case COMMUNITY_MEMBER:
                return ZIMCommunityMemberInfo.fromBundle(bundle);
            case COMMUNITY_SIMPLE_MEMBER:
                return ZIMCommunityMemberSimpleInfo.fromBundle(bundle);
            case FRIEND:
                return ZIMFriendInfo.fromBundle(bundle);
            // Unlike the message parsers, the fallback still reads the base user fields from the
            // bundle, so unknown types keep their common data.
            default:
                return ZIMUserInfo.fromBundle(bundle);
        }
    }

    public static ZIMConversation parseZIMConversationFromBundle(final Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        final ZIMConversationType conversationType =
            ZIMConversationType.getEnum(bundle.getInt("type", -1));
        // Only GROUP has a dedicated subclass. Every other conversation type, and a missing key
        // read as -1, is parsed as a plain ZIMConversation.
        switch (conversationType) {
            case GROUP:
                return ZIMGroupConversation.fromBundle(bundle);
            default:
                return ZIMConversation.fromBundle(bundle);
        }
    }

    public static ZIMTipsMessageChangeInfo parseZIMTipsMessageChangeInfoFromBundle(
        final Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        final ZIMTipsMessageChangeInfoType changedType =
            ZIMTipsMessageChangeInfoType.getEnum(bundle.getInt("type"));
        // Five group-level change types share one class, and three member-level types share
        // another. Pin-status changes get their own class, and any other type falls back to the
        // base change info, which is still read from the bundle.
        switch (changedType) {
            case GROUP_DATA_CHANGED:
            case GROUP_NOTICE_CHANGED:
            case GROUP_NAME_CHANGED:
            case GROUP_AVATAR_URL_CHANGED:
            case GROUP_MUTE_CHANGED:
                return ZIMTipsMessageGroupChangeInfo.fromBundle(bundle);
            case GROUP_OWNER_TRANSFERRED:
            case GROUP_MEMBER_ROLE_CHANGED:
            case GROUP_MEMBER_MUTE_CHANGED:
                return ZIMTipsMessageGroupMemberChangeInfo.fromBundle(bundle);
            case GROUP_MESSAGE_PIN_INFO_CHANGED:
                return ZIMTipsMessagePinStatusChangeInfo.fromBundle(bundle);
            default:
                return ZIMTipsMessageChangeInfo.fromBundle(bundle);
        }
    }
}
