/*
 * Holds the parameters of a group member search: a page Count, an int NextFlag, a keyword list, a
 * switch for also matching member nicknames and an IsNullFromJava flag. Every field has a getter
 * and setter that pass the value or reference through without copying or checking.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenGroupMemberSearchConfig {
    int Count;
    int NextFlag;
    /**
     * The list is shared by reference, so edits to the caller's ArrayList after construction or
     * setKeywords show through getKeywords; it stays null until set.
     */
    ArrayList<String> Keywords;
    /**
     * False by default, which is what the no-arg constructor yields.
     */
    boolean IsAlsoMatchGroupMemberNickname;
    boolean IsNullFromJava;

    public ZIMGenGroupMemberSearchConfig() {
    }

    /**
     * Count comes before NextFlag here, the reverse of the group member query config's
     * constructor, and both are ints, so a swapped call compiles silently.
     */
    public ZIMGenGroupMemberSearchConfig(int count, int nextFlag, ArrayList<String> keywords, boolean isAlsoMatchGroupMemberNickname, boolean isNullFromJava) {
        Count = count;
        NextFlag = nextFlag;
        Keywords = keywords;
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
