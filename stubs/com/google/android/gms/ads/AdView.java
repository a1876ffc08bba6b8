// Stand-in for the Mobile Ads banner view: a FrameLayout in which no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import q1.e_2;
import q1.p_2;

import support.AdExecutors;

public class AdView extends FrameLayout {
    private volatile p_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(p_2 listener) {
        this.listener = listener;
    }

    /** Loads the request: no ad comes, so the listener set by then hears the failure. */
    public void a(e_2 request) {
        AdExecutors.ui.execute(() -> {
            p_2 l = listener;
            if (l != null) {
                l.c();
            }
        });
    }
}
