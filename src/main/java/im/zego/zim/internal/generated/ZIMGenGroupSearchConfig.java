/*
 * Holds the parameters of a group search: a page Count, an int NextFlag, a keyword list, two
 * switches for also matching member user names and member nicknames, and an IsNullFromJava flag.
 * Each field is package-visible and has a getter and setter that store or return the value
 * unchanged, with no copying of the list.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenGroupSearchConfig {
    int Count;
    int NextFlag;
    /**
     * Shared by reference with the caller; null after the no-arg constructor and never replaced
     * with an empty list here.
     */
    ArrayList<String> Keywords;
    /**
     * Both match switches default to false and are independent of each other, so any of the four
     * combinations can be set.
     */
    boolean IsAlsoMatchGroupMemberUserName;
    boolean IsAlsoMatchGroupMemberNickname;
    boolean IsNullFromJava;

    public ZIMGenGroupSearchConfig() {
    }

    /**
     * The two match switches sit side by side in this signature, user name first and nickname
     * second; swapping them compiles but flips which one is on.
     */
    public ZIMGenGroupSearchConfig(int count, int nextFlag, ArrayList<String> keywords, boolean isAlsoMatchGroupMemberUserName, boolean isAlsoMatchGroupMemberNickname, boolean isNullFromJava) {
        Count = count;
        NextFlag = nextFlag;
        Keywords = keywords;
        IsAlsoMatchGroupMemberUserName = isAlsoMatchGroupMemberUserName;
        IsAlsoMatchGroupMemberNickname = isAlsoMatchGroupMemberNickname;
        IsNullFromJava = isNullFromJava;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public int getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(int nextFlag) {
        NextFlag = nextFlag;
    }

    public ArrayList<String> getKeywords() {
        return Keywords;
    }

    public void setKeywords(ArrayList<String> keywords) {
        Keywords = keywords;
    }

    public boolean getIsAlsoMatchGroupMemberUserName() {
        return IsAlsoMatchGroupMemberUserName;
    }

    public void setIsAlsoMatchGroupMemberUserName(boolean isAlsoMatchGroupMemberUserName) {
        IsAlsoMatchGroupMemberUserName = isAlsoMatchGroupMemberUserName;
    }

    public boolean getIsAlsoMatchGroupMemberNickname() {
        return IsAlsoMatchGroupMemberNickname;
    }

    public void setIsAlsoMatchGroupMemberNickname(boolean isAlsoMatchGroupMemberNickname) {
        IsAlsoMatchGroupMemberNickname = isAlsoMatchGroupMemberNickname;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
