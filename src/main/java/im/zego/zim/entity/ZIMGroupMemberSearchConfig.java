/*
 * Search request with count, nextFlag, an initially empty keyword list and a nickname-match flag
 * defaulting false.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMGroupMemberSearchConfig {
    public int count = 0;
    public int nextFlag = 0;
    public ArrayList<String> keywords = new ArrayList<>();
    public boolean isAlsoMatchGroupMemberNickname = false;

    public ZIMGroupMemberSearchConfig() {
    }
}
