/*
 * Holds one int count, set by the constructor or setter and read back unchanged; the no-argument
 * constructor leaves it 0.
 */
package im.zego.zim.internal.generated;

final class ZIMGenConversationsAllDeletedInfo {
    int Count;

    public ZIMGenConversationsAllDeletedInfo() {
    }

    public ZIMGenConversationsAllDeletedInfo(int count) {
        Count = count;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
