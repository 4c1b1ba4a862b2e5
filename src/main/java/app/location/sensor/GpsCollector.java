/*
 * Listens to the passive location provider and reports each fix that came from GPS and passes
 * plausibility checks as a GpsFix, stamped with the time it was accepted. The listener runs on the
 * looper given to start and keeps three flags. gpsEnabled follows the GPS provider state,
 * hasAltitude latches once a fix has non-zero altitude, and lastFixTime records the last accepted
 * fix. Disabling the provider resets all three.
 */
package app.location.sensor;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public final class GpsCollector extends Collector {

    private LocationManager locationManager = null;
    long lastFixTime = 0L;
    volatile boolean gpsEnabled = false;
    public volatile boolean hasAltitude = false;

    private LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            try {
                // The passive provider also delivers fixes from other providers; only those whose
                // provider is GPS are used.
                if (location == null || !LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                    return;
                }
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                // Rejects accuracy worse than 10000 m, fixes where both coordinates are whole
                // numbers, either coordinate within 1e-8 of 0 or 1, and out-of-range values. E.g.
                // (12.0, 34.0) and (0.0, 45.5) fail, while (12.0, 34.5) passes.
                boolean available = location.getAccuracy() <= 10000f
                        && !(isWholeNumber(latitude) && isWholeNumber(longitude))
                        && !(Math.abs(latitude) < 1.0E-8d)
                        && !(Math.abs(longitude) < 1.0E-8d)
                        && !(Math.abs(latitude - 1.0d) < 1.0E-8d)
                        && !(Math.abs(longitude - 1.0d) < 1.0E-8d)
                        && !(latitude < -90.0d || latitude > 90.0d)
                        && !(longitude < -180.0d || longitude > 180.0d);

                if (!available) {
                    return;
                }
                if (isFixInvalid(location)) {
                    return;
                }

                GpsCollector collector = GpsCollector.this;
                collector.lastFixTime = System.currentTimeMillis();
                collector.gpsEnabled = true;
                // Once true, only stop or a disabled GPS provider clears it.
                if (!collector.hasAltitude) {
                    collector.hasAltitude = location != null && location.getAltitude() != 0.0d;
                }

                final GpsCollector target = GpsCollector.this;
                long fixTime = target.lastFixTime;
                final GpsFix gpsFix = new GpsFix(location, fixTime);
                target.notifyResult(gpsFix);

            } catch (Throwable e) {
            }

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (LocationManager.GPS_PROVIDER.equals(provider)) {
                GpsCollector.this.gpsEnabled = true;
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (LocationManager.GPS_PROVIDER.equals(provider)) {
                GpsCollector collector = GpsCollector.this;
                collector.gpsEnabled = false;
                collector.hasAltitude = false;
                collector.lastFixTime = 0L;
            }
        }
    };

    public GpsCollector(Context context, ResultListener listener) {
        super(context, listener);
        try {
            this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        } catch (Throwable e) {
        }
    }

    @Override
    public void start(Looper looper) {
        try {
            if (this.locationManager != null) {
                // Passive updates at most every 1000 ms with no distance limit, delivered on the
                // given looper.
                this.locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 1000L, 0f, this.locationListener, looper);
            }
        } catch (Throwable e) {
        }

        // The flags are reset after registering, and gpsEnabled starts from the current provider
        // state.
        this.lastFixTime = 0L;
        this.hasAltitude = false;
        this.gpsEnabled = isGpsEnabled();
    }

    @Override
    public void stop() {
        try {
            if (this.locationManager != null) {
                this.locationManager.removeUpdates(this.locationListener);
            }
        } catch (Throwable e) {
        }
        // lastFixTime and gpsEnabled keep their values after stop.
        this.hasAltitude = false;
    }

    private boolean isGpsEnabled() {
        try {
            return this.locationManager != null ? this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * True when there is no LocationManager, the GPS provider is off or the fix is marked as mock.
     * If the check throws, the fix counts as valid.
     */
    boolean isFixInvalid(Location location) {
        try {
            return this.locationManager == null || !this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || location.isFromMockProvider();
        } catch (Throwable e) {
        }
        return false;
    }

    static boolean isWholeNumber(double d) {
        // Because Double.MIN_VALUE is the smallest positive double, this is true only when d
        // equals its value truncated toward zero, e.g. for 12.0 but not for 12.5.
        return Math.abs(Double.valueOf(d).longValue() - d) < Double.MIN_VALUE;
    }
}
