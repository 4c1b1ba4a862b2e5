/*
 * Holds a single IsNullFromJava flag as a public mutable value object, with a getter, a setter and
 * a toString that prints it; the no-argument constructor leaves the flag false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageEditConfig {

    boolean IsNullFromJava;

    public ZIMGenMessageEditConfig() {
        this.IsNullFromJava = false;
    }

    public ZIMGenMessageEditConfig(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
       this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        String result ="ZIMGenMessageEditConfig{" + 
        "IsNullFromJava=" + IsNullFromJava + 

        "}";
        return result;
    }
}
