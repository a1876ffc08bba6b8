// Stand-in for the Mobile Ads banner view: a FrameLayout in which no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import support.AdExecutors;

public class AdView extends FrameLayout {
    private volatile AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the request: no ad comes, so the listener set by then hears the failure. */
    public void loadAd(AdRequest request) {
        AdExecutors.ui.execute(() -> {
            AdListener l = listener;
            if (l != null) {
                l.onAdFailedToLoad();
            }
        });
    }
}
