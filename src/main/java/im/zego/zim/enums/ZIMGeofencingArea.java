/*
 * Holds geofencing area codes as int constants from 2 to 6, with no constant for 0 or 1; the
 * private constructor prevents instances.
 */
package im.zego.zim.enums;

public final class ZIMGeofencingArea {


    public final static int CN = 2;


    public final static int NA = 3;


    public final static int EU = 4;


    public final static int AS = 5;


    public final static int IN = 6;

    private ZIMGeofencingArea() {}

}
