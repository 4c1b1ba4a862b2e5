/*
 * Holds an int page count and an int next-page marker, without the boolean flag that the friend
 * query configs carry.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupApplicationListQueryConfig {
    int Count;
    int NextFlag;

    public ZIMGenGroupApplicationListQueryConfig() {
    }

    public ZIMGenGroupApplicationListQueryConfig(int count, int nextFlag) {
        Count = count;
        NextFlag = nextFlag;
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
}
