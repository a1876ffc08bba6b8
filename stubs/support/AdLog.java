// Stand-in for the Mobile Ads SDK's logger.
package support;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg, Throwable e) {
        Log.w(TAG, msg, e);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
