package app.location.sensor;

import android.os.Looper;

/**
 * Owns the running flag and the start/stop pair. Callers use startCollecting and stopCollecting;
 * subclasses implement start and stop.
 */
public abstract class CollectorBase {

    /**
     * True from just before start runs until stop. Handlers and callbacks drop their work while it
     * is false.
     */
    volatile boolean running = false;

    /**
     * Sets running first, so the messages start queues are handled, then starts on the given looper.
     * Callbacks and results arrive on that looper's thread.
     */
    public final void startCollecting(Looper looper) {
        running = true;
        start(looper);
    }

    /**
     * Clears running first, so anything still queued is dropped, then stops.
     */
    public final void stopCollecting() {
        running = false;
        stop();
    }

    public abstract void start(Looper looper);

    public abstract void stop();
}
