/*
 * Builds and shows a snackbar message from the clicked view, using the Material snackbar layouts
 * and the P2 classes. It first finds a parent to host the bar, then inflates the content layout
 * chosen by two theme attributes and hides the action button. Next it computes a display timeout
 * and queues the bar with the shared Bd manager under that manager's lock. The manager keeps a
 * shown record in t and a pending one in u. This click either updates the shown record or sets the
 * pending one and lets the manager move on.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.Bd;
import com.google.android.material.snackbar.SnackbarContentLayout;

import net.welvitia.alluklaws.R;

/**
 * A click listener that creates and shows a demo Snackbar.
 */
public final class SnackbarDemoClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        int[] attrs = P2.j_2.B;
        ViewGroup viewGroup = null;
        View view = v;
        // Walks up from the clicked view: a CoordinatorLayout ends the search, as does a
        // FrameLayout with id android.R.id.content; any other FrameLayout is kept as a fallback
        // and replaced by a higher one.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                View parentView = null;
                if (parent instanceof View) {
                    parentView = (View) parent;
                }
                view = parentView;
            } else {
                view = null;
            }
            if (view == null) {
                break;
            }
        }
        // Reached only when no CoordinatorLayout or FrameLayout lies on the path up to the root.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(P2.j_2.B);
        // getResourceId returns -1 when the theme lacks an attribute, which is the sentinel
        // checked below.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        // The TypedArray is recycled only after both values are read, since it must not be used
        // afterwards.
        obtainStyledAttributes.recycle();
        // The Material layout is used only when both attributes resolve; if either is missing, the
        // design layout is inflated instead.
        SnackbarContentLayout inflate = (SnackbarContentLayout) from.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        P2.j_2 snackbar = new P2.j_2(context, viewGroup, inflate, inflate);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("Replace with your own action");
        View actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
        TextUtils.isEmpty("Action");
        // The action view is hidden and its click handler removed, so the bar shows only the
        // message.
        actionView.setVisibility(View.GONE);
        actionView.setOnClickListener(null);
        // With A false, the flags passed below are 3, and below API 29 the timeout is 0.
        snackbar.A = false;
        Bd manager = Bd.g();
        AccessibilityManager accessibilityManager = snackbar.z;
        // From API 29 the timeout comes from O.e_2.a with flags 3, or 7 when A is set. Older
        // versions use 0, or -2 when A is set and touch exploration is on.
        int timeoutMs = 0;
        if (Build.VERSION.SDK_INT >= 29) {
            timeoutMs = O.e_2.a(accessibilityManager, (snackbar.A ? 4 : 0) | 3);
        } else if (!snackbar.A || !accessibilityManager.isTouchExplorationEnabled()) {
            timeoutMs = 0;
        } else {
            timeoutMs = -2;
        }
        P2.e_2 callback = snackbar.s;
        // All record changes happen under manager.r, so they cannot interleave with other code
        // that takes the same lock.
        synchronized (manager.r) {
            // If this callback already owns the shown record, its timeout is replaced and the
            // handler's queued messages for it are dropped before n() is called with it.
            if (manager.i(callback)) {
                P2.k_2 current = (P2.k_2) manager.t;
                current.b = timeoutMs;
                ((Handler) manager.s).removeCallbacksAndMessages(current);
                manager.n((P2.k_2) manager.t);
            } else {
                P2.k_2 next = (P2.k_2) manager.u;
                boolean sameRecord = false;
                // The pending record is reused only when it belongs to this same callback;
                // otherwise a new record replaces it.
                if (next != null && next.a.get() == callback) {
                    sameRecord = true;
                }
                if (sameRecord) {
                    ((P2.k_2) manager.u).b = timeoutMs;
                } else {
                    manager.u = new P2.k_2(timeoutMs, callback);
                }
                P2.k_2 shown = (P2.k_2) manager.t;
                // When nothing is shown, or d(shown, 4) returns false, the shown slot is cleared
                // and o() is called.
                if (shown == null || !manager.d(shown, 4)) {
                    manager.t = null;
                    manager.o();
                }
            }
        }
    }
}
