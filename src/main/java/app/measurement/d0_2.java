package app.measurement;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The measurement core: owns the context, the log, the result writer, the service client and the worker thread. */
public final class d0_2 {
    public final Context a;
    public final J_2 i;
    public final c1_2 l;
    public final K0_2 client;
    public volatile Thread workerThread;
    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "measurement");
        t.setDaemon(true);
        workerThread = t;
        return t;
    });

    public d0_2(Context context) {
        this.a = context;
        this.i = new J_2(this);
        this.l = new c1_2(this);
        this.client = new K0_2(this);
    }

    public K0_2 r() {
        return client;
    }

    /** Fails unless the component exists and belongs to a core. */
    public static void h(C.s_2 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (component.a == null) {
            throw new IllegalStateException("Component not initialized: " + component.getClass().getSimpleName());
        }
    }

    /** The same check for the log. */
    public static void j(J_2 log) {
        h(log);
    }
}
