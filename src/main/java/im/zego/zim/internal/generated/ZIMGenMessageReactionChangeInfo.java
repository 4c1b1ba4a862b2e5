/*
 * Groups a ZIMGenMessage reference with a list of ZIMGenMessageReactionUserChangeInfo entries in a
 * package-private mutable holder. The no-argument constructor assigns nothing, so both fields
 * start null. The two-argument constructor and the setters store the given references without
 * copying the list.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenMessageReactionChangeInfo {

    ZIMGenMessage Message;

    ArrayList<ZIMGenMessageReactionUserChangeInfo> UserChangeInfoList;

    public ZIMGenMessageReactionChangeInfo() {
    }

    public ZIMGenMessageReactionChangeInfo(ZIMGenMessage Message, ArrayList<ZIMGenMessageReactionUserChangeInfo> UserChangeInfoList) {
        this.Message = Message;
        this.UserChangeInfoList = UserChangeInfoList;
    }

    public ZIMGenMessage getMessage() {
        return this.Message;
    }

    public void setMessage(ZIMGenMessage Message) {
       this.Message = Message;
    }

    public ArrayList<ZIMGenMessageReactionUserChangeInfo> getUserChangeInfoList() {
        return this.UserChangeInfoList;
    }

    public void setUserChangeInfoList(ArrayList<ZIMGenMessageReactionUserChangeInfo> UserChangeInfoList) {
       this.UserChangeInfoList = UserChangeInfoList;
    }

    /**
     * Prints the message through its own toString and the list through ArrayList.toString, which
     * renders each entry's name=value text.
     */
    @Override
    public String toString() {
        String result ="ZIMGenMessageReactionChangeInfo{" + 
        "Message=" + Message + 
        ",UserChangeInfoList=" + UserChangeInfoList + 

        "}";
        return result;
    }
}
