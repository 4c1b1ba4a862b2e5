/*
 * Holds an int page count, an int next-page marker, a keyword list, a switch for also matching
 * aliases, and a boolean flag.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenFriendSearchConfig {
    int Count;
    int NextFlag;
    /**
     * The list is stored by reference, not copied; it is null after the no-argument constructor,
     * and this class does not check it for empty or null entries.
     */
    ArrayList<String> Keywords;
    /**
     * Kept as given; this class does no matching of its own.
     */
    boolean IsAlsoMatchFriendAlias;
    boolean IsNullFromJava;

    public ZIMGenFriendSearchConfig() {
    }

    /**
     * Parameters follow field order, so swapping count and nextFlag still compiles but stores each
     * in the other's field.
     */
    public ZIMGenFriendSearchConfig(int count, int nextFlag, ArrayList<String> keywords, boolean isAlsoMatchFriendAlias, boolean isNullFromJava) {
        Count = count;
        NextFlag = nextFlag;
        Keywords = keywords;
        IsAlsoMatchFriendAlias = isAlsoMatchFriendAlias;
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

    public boolean getIsAlsoMatchFriendAlias() {
        return IsAlsoMatchFriendAlias;
    }

    public void setIsAlsoMatchFriendAlias(boolean isAlsoMatchFriendAlias) {
        IsAlsoMatchFriendAlias = isAlsoMatchFriendAlias;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        IsNullFromJava = isNullFromJava;
    }
}
