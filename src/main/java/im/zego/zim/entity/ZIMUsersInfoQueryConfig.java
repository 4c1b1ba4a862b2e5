/*
 * Option for querying user info, holding a single flag that asks for the data to come from the
 * server; it defaults to false.
 */
package im.zego.zim.entity;

public class ZIMUsersInfoQueryConfig {

    /**
     * Specify whether to query user info from the server.
     */
    public boolean isQueryFromServer = false;

    public boolean getIsQueryFromServer() {
        return isQueryFromServer;
    }

    /**
     * The parameter name differs from the field's, so the bare name on the left refers to the
     * field itself.
     */
    public void setIsQueryFromServer(boolean queryFromServer) {
        isQueryFromServer = queryFromServer;
    }

    @Override
    public String toString() {
        return "ZIMUsersInfoQueryConfig{" +
                "isQueryFromServer=" + isQueryFromServer +
                '}';
    }
}
