// Stand-in for the ads SDK's (ExoPlayer's) audio sink listener: told when an audio track was released.
package com.google.android.gms.internal.ads;

public interface lr {
    void a(bG released);
}
