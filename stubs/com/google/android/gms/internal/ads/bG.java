// Stand-in for the ads SDK's (ExoPlayer's) audio track config: names the released track in its event.
package com.google.android.gms.internal.ads;

public class bG {
}
