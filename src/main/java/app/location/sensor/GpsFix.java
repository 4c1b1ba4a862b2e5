package app.location.sensor;

import android.location.Location;

/**
 * One accepted GPS fix and the time it was accepted.
 */
public final class GpsFix extends LocationResult {
    public final Location location;
    public final long fixTime;

    public GpsFix(Location location, long fixTime) {
        this.location = location;
        this.fixTime = fixTime;
    }

    @Override
    public String getType() {
        return "gps";
    }
}
