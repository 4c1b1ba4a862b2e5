/*
 * Keeps one long duration behind a getter and setter; it starts at zero, and the setter stores any
 * value it is given.
 */
package im.zego.zim.entity;

public class ZIMUserCustomStatusUpdateConfig {
    private long duration = 0;

    public ZIMUserCustomStatusUpdateConfig() {
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
