// Stand-in for the cache entry's stream: closing it releases the holder's connection.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PushbackInputStream;

public class W6 extends PushbackInputStream {
    public final Ir holder;

    public W6(Ir holder, byte[] contents) {
        super(new ByteArrayInputStream(contents));
        this.holder = holder;
    }

    @Override
    public void close() throws IOException {
        super.close();
        c.m_2.g(holder.t);
    }
}
