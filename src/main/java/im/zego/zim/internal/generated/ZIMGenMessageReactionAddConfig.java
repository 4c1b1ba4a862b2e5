/*
 * Holds an int IncreaseSumCount and the IsNullFromJava flag as a public mutable object. Both are
 * stored exactly as given by the two-argument constructor or the setters. With the no-argument
 * constructor, toString yields
 * ZIMGenMessageReactionAddConfig{IncreaseSumCount=0,IsNullFromJava=false}.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageReactionAddConfig {

    /**
     * No range check: a zero or negative value is kept as it is.
     */
    int IncreaseSumCount;

    boolean IsNullFromJava;

    public ZIMGenMessageReactionAddConfig() {
        this.IncreaseSumCount = 0;
        this.IsNullFromJava = false;
    }

    public ZIMGenMessageReactionAddConfig(int IncreaseSumCount, boolean IsNullFromJava) {
        this.IncreaseSumCount = IncreaseSumCount;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getIncreaseSumCount() {
        return this.IncreaseSumCount;
    }

    public void setIncreaseSumCount(int IncreaseSumCount) {
       this.IncreaseSumCount = IncreaseSumCount;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
       this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        String result ="ZIMGenMessageReactionAddConfig{" + 
        "IncreaseSumCount=" + IncreaseSumCount + 
        ",IsNullFromJava=" + IsNullFromJava + 

        "}";
        return result;
    }
}
