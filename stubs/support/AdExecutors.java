// Stand-in for the Mobile Ads SDK's executors (swappable for tests).
package support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static Executor background = Executors.newCachedThreadPool(AdExecutors::daemon);
    public static Executor auxiliary = Executors.newSingleThreadExecutor(AdExecutors::daemon);
    /** Runs on the main thread, where ad callbacks are delivered. */
    public static Executor ui = r -> new Handler(Looper.getMainLooper()).post(r);

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "Ads");
        t.setDaemon(true);
        return t;
    }
}
