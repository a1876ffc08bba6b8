// Stand-in for the Mobile Ads SDK's client logger (d = debug, k = warning, g = error).
package A1;

import android.util.Log;

import support.AdLog;

public final class m_2 {
    public static void d(String msg) {
        Log.d(AdLog.TAG, msg);
    }

    public static void k(String msg, Throwable e) {
        Log.w(AdLog.TAG, msg, e);
    }

    public static void g(String msg, Throwable e) {
        Log.e(AdLog.TAG, msg, e);
    }
}
