/*
 * Public holder of a single boolean, IsQueryFromServer, read and written through a plain getter
 * and setter. A new empty instance holds false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenUsersInfoQueryConfig {
    boolean IsQueryFromServer;

    public ZIMGenUsersInfoQueryConfig() {
    }

    public ZIMGenUsersInfoQueryConfig(boolean isQueryFromServer) {
        IsQueryFromServer = isQueryFromServer;
    }

    public boolean getIsQueryFromServer() {
        return IsQueryFromServer;
    }

    public void setIsQueryFromServer(boolean isQueryFromServer) {
        IsQueryFromServer = isQueryFromServer;
    }
}
