// Stand-in for the signal callback of TaskRunnable kind 1.
package G1;

import a2.b_2;

import com.google.android.gms.internal.ads.Rd;

public interface k_2 {
    void h2(b_2 context, Rd request, Object extra);
}
