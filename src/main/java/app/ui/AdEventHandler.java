/*
 * Adapts ad lifecycle callbacks to one of two targets, chosen by the constructor used. Kind 0
 * wraps a holder that launches a MainActivity intent when an ad closes or fails to load, and it
 * records AdTimer.lastAdTime when an ad opens. Kind 1 forwards close and open events to a
 * mediation listener. Each override switches on kind, so any value other than 0 takes the
 * forwarding path.
 */
package app.ui;

import T1.y_2;

import android.content.Intent;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ir;
import com.google.android.gms.internal.ads.nb;
import com.google.android.gms.internal.measurement.g1_2;

import ads.AdTimer;
import refs.ActivityRef;

import net.welvitia.alluklaws.MainActivity;

public final class AdEventHandler extends com.google.android.gms.ads.AdListener {
    /**
     * Set once by the constructor: 0 for the activity-launch holder, 1 for the mediation listener.
     */
    public final int kind;
    /**
     * Holds either the g1_2 or the C1.j_2 passed in, and each callback casts it back according to
     * kind.
     */
    public final Object payload;

    /**
     * adapterRef is not stored; only the listener is kept as payload.
     */
    public AdEventHandler(AbstractAdViewAdapter adapterRef, C1.j_2 mediationListener) {
        this.kind = 1;
        this.payload = mediationListener;
    }

    public AdEventHandler(g1_2 mainActivityRef) {
        this.kind = 0;
        this.payload = mainActivityRef;
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            // Starts the Intent in launcher.r from the MainActivity in launcher.s;
            // onAdFailedToLoad() does the same for kind 0.
            case 0:
                g1_2 launcher = (g1_2) this.payload;
                ((MainActivity) ((ActivityRef) launcher.s).activity).startActivity((Intent) launcher.r);
                return;
            default:
                // The payload must be an Ir for this cast to succeed.
                Ir listener = (Ir) ((C1.j_2) this.payload);
                listener.getClass();
                y_2.d("#008 Must be called on the main UI thread.");
                A1.m_2.d("Adapter called onAdClosed.");
                // A RemoteException from the forwarded call is logged and swallowed, so the ad
                // callback still returns normally.
                try {
                    ((nb) listener.r).c();
                } catch (RemoteException e) {
                    A1.m_2.k("#007 Could not call remote method.", e);
                }
                return;
        }
    }

    @Override
    public void onAdFailedToLoad() {
        switch (this.kind) {
            case 0:
                g1_2 launcher = (g1_2) this.payload;
                ((MainActivity) ((ActivityRef) launcher.s).activity).startActivity((Intent) launcher.r);
                return;
            // Kind 1 ignores load failures and forwards nothing.
            default:
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.kind) {
            case 0:
                // Stores the time an ad was shown, in epoch milliseconds, in a static field that
                // AdTimer shares with the rest of the app.
                AdTimer.lastAdTime = System.currentTimeMillis();
                return;
            default:
                Ir listener = (Ir) ((C1.j_2) this.payload);
                listener.getClass();
                y_2.d("#008 Must be called on the main UI thread.");
                A1.m_2.d("Adapter called onAdOpened.");
                try {
                    ((nb) listener.r).p();
                } catch (RemoteException e) {
                    A1.m_2.k("#007 Could not call remote method.", e);
                }
                return;
        }
    }
}
