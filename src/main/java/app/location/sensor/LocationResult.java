package app.location.sensor;

/**
 * A result from one of the collectors; getType names the source ("cell", "gps", "wifi").
 */
public abstract class LocationResult {

    public abstract String getType();
}
