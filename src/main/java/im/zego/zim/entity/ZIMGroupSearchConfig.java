package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Options for a group search. nextFlag and count start at 0, keywords starts as an empty list, and
 * both member-matching switches start false. No field is checked here, so this class enforces no
 * limit on count or on the number of keywords. getKeywords returns the stored list itself, so
 * adding to it changes this config.
 */
public class ZIMGroupSearchConfig {
    /**
     * Check the flag they use in the next step
     */
    public int nextFlag = 0;
    /**
     * The count of group search quantity
     */
    public int count = 0;
    /**
     * The keywords contained in the searched group information
     */
    public ArrayList<String> keywords = new ArrayList<>();
    /**
     * Whether to match the member account name in the group
     */
    public boolean isAlsoMatchGroupMemberUserName = false;
    /**
     * Whether to match the member nickname in the group
     */
    public boolean isAlsoMatchGroupMemberNickname = false;

    /**
     * Check the flag they use in the next step
     * @return next flag
     */
    public int getNextFlag() { return nextFlag; }

    /**
     * Check the flag they use in the next step
     * @param nextFlag next flag
     */
    public void setNextFlag(int nextFlag) { this.nextFlag = nextFlag; }

    /**
     * The count of group search quantity
     * @return count
     */
    public int getCount() { return count; }

    /**
     * The count of group search quantity
     * @param count count
     */
    public void setCount(int count) { this.count = count; }

    /**
     * The keywords contained in the searched group information
     * @return keywords
     */
    public ArrayList<String> getKeywords() { return keywords; }

    /**
     * The keywords contained in the searched group information
     * @param keywords keywords
     */
    public void setKeywords(ArrayList<String> keywords) { this.keywords = keywords; }

    /**
     * Whether to match the member account name in the group
     * @return matched status
     */
    public boolean getIsAlsoMatchGroupMemberUserName() { return isAlsoMatchGroupMemberUserName; }

    /**
     * Whether to match the member account name in the group
     * @param isAlsoMatchGroupMemberUserName matched status
     */
    public void setIsAlsoMatchGroupMemberUserName(boolean isAlsoMatchGroupMemberUserName) { this.isAlsoMatchGroupMemberUserName = isAlsoMatchGroupMemberUserName; }

    /**
     * Whether to match the member nickname in the group
     * @return matched status
     */
    public boolean getIsAlsoMatchGroupMemberNickname() { return isAlsoMatchGroupMemberNickname; }

    /**
     * Whether to match the member nickname in the group
     * @param isAlsoMatchGroupMemberNickname matched status
     */
    public void setIsAlsoMatchGroupMemberNickname(boolean isAlsoMatchGroupMemberNickname) { this.isAlsoMatchGroupMemberNickname = isAlsoMatchGroupMemberNickname; }

    @Override
    public String toString() {
        // keywords prints through ArrayList.toString, in the order the words were added.
        return "ZIMGroupSearchConfig{" +
                "nextFlag=" + nextFlag +
                ", count=" + count +
                ", keywords=" + keywords +
                ", isAlsoMatchGroupMemberUserName=" + isAlsoMatchGroupMemberUserName +
                ", isAlsoMatchGroupMemberNickname=" + isAlsoMatchGroupMemberNickname +
                '}';
    }
}
