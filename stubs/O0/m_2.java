// Stand-in for WorkManager's Logger: writes to logcat.
package O0;

import android.util.Log;

public class m_2 {
    private static final m_2 instance = new m_2();

    public static m_2 c() {
        return instance;
    }

    /**
     * Always logs, whereas WorkManager's default logger drops debug messages.
     */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void h(String tag, String message) {
        Log.w(tag, message);
    }

    public void b(String tag, String message, Throwable... errors) {
        Log.e(tag, message, errors.length > 0 ? errors[0] : null);
    }
}
