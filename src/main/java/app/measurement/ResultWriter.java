/*
 * Passes result bytes to a MeasurementCallback.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.MeasurementCallback;

/** Hands results back to the caller's callback. */
public final class ResultWriter extends MeasurementComponent {
    public ResultWriter(MeasurementCore core) {
        this.core = core;
    }

    /** Gives the bytes (null or empty allowed) to the callback. */
    public void deliver(MeasurementCallback callback, byte[] data) {
        // The same array object is handed on, with no copy, no length check and no thread switch.
        callback.onBytes(data);
    }
}
