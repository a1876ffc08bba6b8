package app.measurement;

import android.content.pm.PackageManager;
import android.os.SystemClock;

/** Client side of the measurement service: {@code d} is the connected service, null when not connected. */
public final class K0_2 extends C.s_2 {
    public IMeasurementService d;
    /** elapsedRealtime of the last successful service call. */
    public long lastUsed;

    public K0_2(d0_2 core) {
        this.a = core;
    }

    /** Checks that the call runs on the core's worker thread. */
    public void j() {
        if (Thread.currentThread() != ((d0_2) a).workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Checks that this component belongs to a core. */
    public void h() {
        d0_2.h(this);
    }

    /** The app's snapshot; its version only when asked. */
    public AppInfo r(boolean withVersion) {
        android.content.Context context = ((d0_2) a).a;
        String version = null;
        if (withVersion) {
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
        }
        return new AppInfo(context.getPackageName(), version);
    }

    /** Queues work on the worker thread. */
    public void u(Runnable work) {
        ((d0_2) a).worker.execute(work);
    }

    /** Marks the service connection as just used. */
    public void t() {
        lastUsed = SystemClock.elapsedRealtime();
    }
}
