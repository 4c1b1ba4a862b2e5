/*
 * Holds five query settings as a public mutable value object: a ZIMGenMessage NextMessage
 * reference, an int Count, a boolean Reverse, an int Mode and the IsNullFromJava flag. The
 * no-argument constructor gives Count, Reverse, Mode and the flag the values 0, false, 0 and
 * false, and leaves NextMessage null. The five-argument constructor and the setters store values
 * exactly as given.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageQueryConfig {

    /**
     * Kept as a reference, not a copy; null after the no-argument constructor.
     */
    ZIMGenMessage NextMessage;

    /**
     * No bound is enforced here, so a zero or negative Count is stored unchanged.
     */
    int Count;

    boolean Reverse;

    /**
     * Mode is a bare int; this class names no values for it and accepts any number.
     */
    int Mode;

    boolean IsNullFromJava;

    public ZIMGenMessageQueryConfig() {
        this.Count = 0;
        this.Reverse = false;
        this.Mode = 0;
        this.IsNullFromJava = false;
    }

    public ZIMGenMessageQueryConfig(ZIMGenMessage NextMessage, int Count, boolean Reverse, int Mode, boolean IsNullFromJava) {
        this.NextMessage = NextMessage;
        this.Count = Count;
        this.Reverse = Reverse;
        this.Mode = Mode;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenMessage getNextMessage() {
        return this.NextMessage;
    }

    public void setNextMessage(ZIMGenMessage NextMessage) {
       this.NextMessage = NextMessage;
    }

    public int getCount() {
        return this.Count;
    }

    public void setCount(int Count) {
       this.Count = Count;
    }

    public boolean getReverse() {
        return this.Reverse;
    }

    public void setReverse(boolean Reverse) {
       this.Reverse = Reverse;
    }

    public int getMode() {
        return this.Mode;
    }

    public void setMode(int Mode) {
       this.Mode = Mode;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
       this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        String result ="ZIMGenMessageQueryConfig{" + 
        "NextMessage=" + NextMessage + 
        ",Count=" + Count + 
        ",Reverse=" + Reverse + 
        ",Mode=" + Mode + 
        ",IsNullFromJava=" + IsNullFromJava + 

        "}";
        return result;
    }
}
