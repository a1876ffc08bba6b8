// Stand-in for the cache answer: the stream and the entry's flags.
package com.google.android.gms.internal.ads;

public class X6 {
    public final W6 stream;
    public final boolean fresh;
    public final boolean preview;
    public final long size;
    public final boolean complete;

    public X6(W6 stream, boolean fresh, boolean preview, long size, boolean complete) {
        this.stream = stream;
        this.fresh = fresh;
        this.preview = preview;
        this.size = size;
        this.complete = complete;
    }
}
