// Stand-in for the cache client: its service connection and the variant flag.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

public class S6 {
    public final IBinder service;
    public final boolean variant;

    public S6(IBinder service, boolean variant) {
        this.service = service;
        this.variant = variant;
    }

    public U6 t() throws RemoteException {
        if (service == null) {
            throw new RemoteException("Cache service not connected.");
        }
        return new U6(service);
    }

    public boolean z() {
        return variant;
    }
}
