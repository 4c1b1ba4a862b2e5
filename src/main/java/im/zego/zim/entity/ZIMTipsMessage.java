/*
 * Describes a tips-type message: the event that happened, the user who performed it, the users it
 * targeted, and an optional change payload. toBundle writes the parent's fields first and then
 * these four, nesting each user as its own Bundle. The user list goes through ZIMBundleCodec.
 * fromBundleData reads the same keys back and only then lets the parent read its part. fromBundle
 * creates an instance whose type is already TIPS and fills it from the given bundle.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMTipsMessageEvent;
import im.zego.zim.internal.util.ZIMBundleCodec;

import java.util.ArrayList;

/**
 * Tips message.
 * <p>Include:
 * <p>1. Basic message information.
 * <p>2. The info of the message,such as event type , operation info and so on.
 *
 * @see ZIMMessage
 */
public class ZIMTipsMessage extends ZIMMessage {

    public ZIMTipsMessage() {
        super(ZIMMessageType.TIPS);
    }

    /**
     * Event type.
     */
    public ZIMTipsMessageEvent event = ZIMTipsMessageEvent.UNKNOWN;

    public ZIMTipsMessageEvent getEvent() {
        return event;
    }

    public void setEvent(ZIMTipsMessageEvent event) {
        this.event = event;
    }

    /**
     * Operation info.
     */
    public ZIMUserInfo operatedUser = new ZIMUserInfo();

    public ZIMUserInfo getOperatedUser() {
        return operatedUser;
    }

    public void setOperatedUser(ZIMUserInfo operatedUser) {
        this.operatedUser = operatedUser;
    }

    /**
     * Target user information list.
     */
    public ArrayList<ZIMUserInfo> targetUserList = new ArrayList<>();

    public ArrayList<ZIMUserInfo> getTargetUserList() {
        return targetUserList;
    }

    public void setTargetUserList(ArrayList<ZIMUserInfo> targetUserList) {
        this.targetUserList = targetUserList;
    }

    /**
     * Operation notification message.
     */
    public ZIMTipsMessageChangeInfo changeInfo = null;

    public ZIMTipsMessageChangeInfo getChangeInfo() {
        return changeInfo;
    }

    public void setChangeInfo(ZIMTipsMessageChangeInfo changeInfo) {
        this.changeInfo = changeInfo;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        // The enum is stored as its integer value. On reading, getEnum maps it back, and UNKNOWN's
        // value stands in when the key is absent.
        bundle.putInt("event", this.event.value());
        // A null operatedUser is written as a null nested bundle under the key rather than being
        // left out.
        bundle.putBundle("operatedUser", null == this.operatedUser ? null : this.operatedUser.toBundle());
        // Each list element becomes its own Bundle through this getter, and ZIMBundleCodec decides
        // how the list is laid out under "targetUserList".
        ZIMBundleCodec.putBundleArrayList(bundle, "targetUserList", this.targetUserList, new ZIMBundleCodec.ZIMBundleGetter<ZIMUserInfo>() {
            public Bundle get(ZIMUserInfo obj) {
                return obj.toBundle();
            }
        });
        // changeInfo is null by default. When it is set, its own toBundle override runs through
        // dynamic dispatch, so group, member or pin subclass fields are written too.
        bundle.putBundle("changeInfo", null == this.changeInfo ? null : this.changeInfo.toBundle());
        return bundle;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // With a null bundle nothing is read, not even the parent's fields.
        if (null == bundle) {
            return;
        }
        this.event = ZIMTipsMessageEvent.getEnum(bundle.getInt("event", ZIMTipsMessageEvent.UNKNOWN.value()));
        // The field is replaced by whatever ZIMUserInfo.fromBundle returns for the nested bundle,
        // including when that key is missing.
        this.operatedUser = ZIMUserInfo.fromBundle(bundle.getBundle("operatedUser"));
        this.targetUserList = ZIMBundleCodec.getBundleArrayList(bundle, "targetUserList", new ZIMBundleCodec.ZIMBundleParser<ZIMUserInfo>() {
            public ZIMUserInfo parse(Bundle bundle) {
                return ZIMUserInfo.fromBundle(bundle);
            }
        });
        // Parsing goes through ZIMTipsMessageChangeInfo.fromBundle, which hands the work to
        // ZIMBundleCodec, so the concrete change-info class is decided there and not here.
        this.changeInfo = ZIMTipsMessageChangeInfo.fromBundle(bundle.getBundle("changeInfo"));

        super.fromBundleData(bundle);
    }

    public static ZIMTipsMessage fromBundle(Bundle bundle) {
        ZIMTipsMessage obj = new ZIMTipsMessage();
        obj.fromBundleData(bundle);
        return obj;
    }

    @Override
    public String toString() {
        return "ZIMTipsMessage{" +
                "super=" + super.toString() +
                ", event=" + event +
                ", operatedUser=" + operatedUser +
                ", targetUserList=" + targetUserList +
                ", changeInfo=" + changeInfo +
                '}';
    }

}
