// Stand-in for the Mobile Ads mediation banner adapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
