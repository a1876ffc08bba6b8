// Stand-in for the Mobile Ads AdRequest.
package q1;

import android.os.Bundle;

import holder.ActivityHolder;

public final class e_2 {
    /** The request's extras; the app's builder adds none. */
    public final Bundle a = new Bundle();

    public e_2(ActivityHolder builder) {
    }
}
