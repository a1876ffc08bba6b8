/*
 * Builds the measurement components around one context and runs background work on a single daemon
 * thread. Each component gets this core as its owner in the constructor, and the thread factory
 * records the thread it makes so ServiceClient can check where it runs.
 */
package app.measurement;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The measurement core: owns the context, the log, the result writer, the service client and the worker thread. */
public final class MeasurementCore {
    public final Context context;
    public final MeasurementLog log;
    public final ResultWriter resultWriter;
    public final ServiceClient client;
    public volatile Thread workerThread;
    /**
     * A single-thread executor runs work one task at a time in submission order; if its thread
     * dies, the factory runs again and workerThread points at the replacement.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "measurement");
        // Daemon, so a pending task never keeps the process from exiting.
        t.setDaemon(true);
        workerThread = t;
        return t;
    });

    public MeasurementCore(Context context) {
        this.context = context;
        this.log = new MeasurementLog(this);
        this.resultWriter = new ResultWriter(this);
        this.client = new ServiceClient(this);
    }

    public ServiceClient getClient() {
        return client;
    }

    /** Fails unless the component exists and belongs to a core. */
    public static void checkInitialized(MeasurementComponent component) {
        // A null component fails with one message; a component whose core was never set fails with
        // another that names its class, e.g. "Component not initialized: ServiceClient".
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (component.core == null) {
            throw new IllegalStateException("Component not initialized: " + component.getClass().getSimpleName());
        }
    }

    /** The same check for the log. */
    public static void checkLogInitialized(MeasurementLog log) {
        checkInitialized(log);
    }
}
