/*
 * Package-private holder of a single int Mode, which is 0 unless set through the constructor or
 * setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationTimeoutInfo {
    int Mode;

    public ZIMGenCallInvitationTimeoutInfo() {
    }

    public ZIMGenCallInvitationTimeoutInfo(int mode) {
        Mode = mode;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }
}
