/*
 * Collects measurement messages at two levels, keeping each line in memory and printing it to
 * logcat under the tag Measurement.
 */
package app.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Measurement log: {@code error} for errors, {@code warn} for warnings; lines go to logcat and are kept. */
public final class MeasurementLog extends MeasurementComponent {
    /**
     * Synchronized so channels can add lines from several threads; iterating over the list still
     * needs a lock on it.
     */
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);

    public MeasurementLog(MeasurementCore core) {
        this.core = core;
    }

    /** One log level. */
    public final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            lines.add(message);
            Log.println(level, "Measurement", message);
        }

        public void log(Throwable error, String message) {
            // Formats the message, a colon, then the throwable's toString, e.g. "upload failed:
            // java.io.IOException: closed", and logs that at this channel's level.
            log(message + ": " + error);
        }
    }
}
