/*
 * Base for the sensor collectors: keeps the context for subclasses and forwards each non-null
 * result to the listener, if one was given, on the caller's thread.
 */
package app.location.sensor;

import android.content.Context;

public abstract class Collector extends CollectorBase {

    private ResultListener listener = null;

    protected Context context = null;

    public Collector(Context context, ResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    protected final void notifyResult(LocationResult result) {
        ResultListener listener = this.listener;
        if (listener != null && result != null) {
            listener.onResult(result);
        }
    }
}
