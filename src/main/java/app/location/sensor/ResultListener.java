package app.location.sensor;

/**
 * Receives every result a collector accepts, on the collector's looper thread.
 */
public interface ResultListener {
    void onResult(LocationResult result);
}
