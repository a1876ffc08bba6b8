// Stand-in for AndroidX's accessibility helper: the recommended timeout of a long (0) snackbar.
package O;

import android.view.accessibility.AccessibilityManager;

public class e_2 {
    /** The timeout for a long snackbar with the given content flags (0 when no service asks for more). */
    public static int a(AccessibilityManager manager, int flags) {
        return manager.getRecommendedTimeoutMillis(0, flags);
    }
}
