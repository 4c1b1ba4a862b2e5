/*
 * Holds two independent lists, one of reaction records and one of reaction change records, in a
 * mutable holder with getters, setters and toString.
 */
package im.zego.zim.event;

import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReactionChangeInfo;

import java.util.ArrayList;

public class ZIMMessageReactionsChangedEventResult {

    /**
     * Both lists start empty and non-null; the setters replace them by reference, so a caller's
     * later edits to a passed list show through the getters.
     */
    private ArrayList<ZIMMessageReaction> reactions = new ArrayList<>();
    private ArrayList<ZIMMessageReactionChangeInfo> changeInfoList = new ArrayList<>();

    public ArrayList<ZIMMessageReaction> getReactions() {
        return reactions;
    }

    public void setReactions(ArrayList<ZIMMessageReaction> reactions) {
        this.reactions = reactions;
    }

    public ArrayList<ZIMMessageReactionChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }

    public void setChangeInfoList(ArrayList<ZIMMessageReactionChangeInfo> changeInfoList) {
        this.changeInfoList = changeInfoList;
    }

    @Override
    public String toString() {
        return "ZIMMessageReactionsChangedEventResult{" +
                "reactions=" + reactions +
                ", changeInfoList=" + changeInfoList +
                '}';
    }
}
