// Stand-in for the cache service behind a Binder: answers the entry stored under the request's key.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheService extends Binder {
    public final Map<String, Q6> entries = new ConcurrentHashMap<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(U6.DESCRIPTOR);
        T6 request = (T6) g6.a(data, T6.CREATOR);
        Q6 entry = request == null ? null : entries.get(request.a);
        reply.writeNoException();
        g6.c(reply, entry != null ? entry : new Q6(null, false, 0, false, false));
        return true;
    }
}
