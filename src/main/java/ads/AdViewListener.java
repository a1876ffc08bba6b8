/*
 * Hides a banner ad view when its ad fails to load.
 */
package ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * The banner's listener: hides the banner when no ad loads.
 */
public final class AdViewListener extends AdListener {
    public final AdView adView;

    public AdViewListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad() {
        // GONE rather than INVISIBLE, so the banner also gives up its layout space.
        adView.setVisibility(View.GONE);
    }
}
