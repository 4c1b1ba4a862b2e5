/*
 * Public holder of one list of user id strings for a subscribed-status query. The list is kept by
 * reference, so later edits to it show through the getter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenSubscribedUserStatusQueryConfig {
    ArrayList<String> UserIDs;

    public ZIMGenSubscribedUserStatusQueryConfig() {
    }

    public ZIMGenSubscribedUserStatusQueryConfig(ArrayList<String> userIDs) {
        UserIDs = userIDs;
    }

    public ArrayList<String> getUserIDs() {
        return UserIDs;
    }

    public void setUserIDs(ArrayList<String> userIDs) {
        UserIDs = userIDs;
    }
}
