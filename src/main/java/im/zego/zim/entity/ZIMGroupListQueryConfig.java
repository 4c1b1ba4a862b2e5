/*
 * Query config with a long nextFlag and an initially empty user ID list.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMGroupListQueryConfig {
    public long nextFlag = 0;
    public ArrayList<String> userIDs = new ArrayList<>();

    public ZIMGroupListQueryConfig() {
    }
}
