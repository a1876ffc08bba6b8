package app.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Measurement log: {@code f} for errors, {@code i} for warnings; lines go to logcat and are kept. */
public final class J_2 extends C.s_2 {
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());
    public final Channel f = new Channel(Log.ERROR);
    public final Channel i = new Channel(Log.WARN);

    public J_2(d0_2 core) {
        this.a = core;
    }

    /** One log level. */
    public final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void e(String message) {
            lines.add(message);
            Log.println(level, "Measurement", message);
        }

        public void f(Throwable error, String message) {
            e(message + ": " + error);
        }
    }
}
