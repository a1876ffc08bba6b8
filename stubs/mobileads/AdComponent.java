// Stand-in for an SDK component built at start-up; it keeps the application context.
package mobileads;

import android.content.Context;

public final class AdComponent {
    public final Context context;

    public AdComponent(Context context) {
        this.context = context.getApplicationContext();
    }
}
