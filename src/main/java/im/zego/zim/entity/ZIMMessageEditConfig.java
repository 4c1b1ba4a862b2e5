/*
 * Empty configuration type with no fields; toString prints only the class name and braces.
 */
package im.zego.zim.entity;

public class ZIMMessageEditConfig {

    public ZIMMessageEditConfig() {
    }

    @Override
    public String toString() {
        return "ZIMMessageEditConfig{" +
                "}";
    }
}
