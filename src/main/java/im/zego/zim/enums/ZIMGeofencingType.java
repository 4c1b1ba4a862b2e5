/*
 * Maps geofencing type codes 0 to 2 to constants and back. getEnum forwards to
 * getZIMGeofencingType, which checks each constant's code in order.
 */
package im.zego.zim.enums;

public enum ZIMGeofencingType {


    NONE(0),



    INCLUDE(1),



    EXCLUDE(2);

    private int value;

    ZIMGeofencingType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    public static ZIMGeofencingType getZIMGeofencingType(int value) {
        try {
            if (NONE.value == value) {
                return NONE;
            }
            if (INCLUDE.value == value) {
                return INCLUDE;
            }
            if (EXCLUDE.value == value) {
                return EXCLUDE;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Unmatched codes, such as 3, resolve to NONE, the constant for 0.
        return NONE;
    }

    public static ZIMGeofencingType getEnum(int value) {
        return getZIMGeofencingType(value);
    }
}
