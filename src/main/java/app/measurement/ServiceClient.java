/*
 * Client-side measurement component: holds the connected service, checks calls come from the
 * core's worker thread, queues work there, builds the app's info snapshot and records when the
 * service was last used.
 */
package app.measurement;

import android.content.pm.PackageManager;
import android.os.SystemClock;

/** Client side of the measurement service: {@code service} is the connected service, null when not connected. */
public final class ServiceClient extends MeasurementComponent {
    public IMeasurementService service;
    /** elapsedRealtime of the last successful service call. */
    public long lastUsed;

    public ServiceClient(MeasurementCore core) {
        this.core = core;
    }

    /** Checks that the call runs on the core's worker thread. */
    public void checkOnWorkerThread() {
        // workerThread stays null until the executor makes its thread, so before any work has been
        // queued this check fails on every thread.
        if (Thread.currentThread() != ((MeasurementCore) core).workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Checks that this component belongs to a core. */
    public void checkInitialized() {
        MeasurementCore.checkInitialized(this);
    }

    /** The app's snapshot; its version only when asked. */
    public AppInfo getAppInfo(boolean withVersion) {
        android.content.Context context = ((MeasurementCore) core).context;
        String version = null;
        if (withVersion) {
            try {
                // Flags 0 request no extra package data; a NameNotFoundException leaves the
                // version null rather than failing the call.
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
        }
        return new AppInfo(context.getPackageName(), version);
    }

    /** Queues work on the worker thread. */
    public void runOnWorker(Runnable work) {
        ((MeasurementCore) core).worker.execute(work);
    }

    /** Marks the service connection as just used. */
    public void markUsed() {
        // elapsedRealtime counts from boot, including deep sleep, and ignores wall-clock changes,
        // so idle time since lastUsed is a simple subtraction.
        lastUsed = SystemClock.elapsedRealtime();
    }
}
