// Stand-in for Material's Snackbar: a bar added to its parent while Bd (the snackbar manager) shows it.
package P2;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.gms.internal.ads.Bd;
import com.google.android.material.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class j_2 {
    /** Button and text styles; when the theme resolves both, the Material layouts are used. */
    public static final int[] B = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    /** The bar's view (a SnackbarLayout); child 0 is the content layout. */
    public final ViewGroup i;
    public final e_2 s;
    public final AccessibilityManager z;
    /** Whether the bar has an action. */
    public boolean A;

    public j_2(Context context, final ViewGroup parent, SnackbarContentLayout content, final SnackbarContentLayout contentCallback) {
        TypedArray a = context.obtainStyledAttributes(new int[] {R.attr.snackbarStyle});
        boolean mtrl = a.getResourceId(0, -1) != -1;
        a.recycle();
        i = (ViewGroup) LayoutInflater.from(context).inflate(mtrl ? R.layout.mtrl_layout_snackbar : R.layout.design_layout_snackbar, parent, false);
        i.addView(content);
        z = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        s = new e_2() {
            @Override
            public void a() {
                if (i.getParent() == null) {
                    parent.addView(i);
                }
                contentCallback.animateContentIn(0, 180);
                Bd.g().shown(this);
            }

            @Override
            public void b(int event) {
                // Removes the bar at once on the calling thread, whereas Material's Snackbar hands
                // dismissal to the main thread and usually animates the bar out before removing
                // it.
                parent.removeView(i);
                Bd.g().dismissed(this);
            }
        };
    }
}
