package ads;

import android.view.View;

import com.google.android.gms.ads.AdView;

import q1.p_2;

/**
 * The banner's listener: hides the banner when no ad loads.
 */
public final class AdViewListener extends p_2 {
    public final AdView adView;

    public AdViewListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void c() {
        adView.setVisibility(View.GONE);
    }
}
