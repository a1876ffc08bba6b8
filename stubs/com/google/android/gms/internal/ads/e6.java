// Stand-in for the Google Play services binder proxy base: it marshals a call into a Parcel and
// transacts it with the remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class e6 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public e6(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel that starts with the interface descriptor. */
    public final Parcel V() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and returns the reply, whose exception header has been read. */
    public final Parcel p2(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final Parcel c0(Parcel data, int code) throws RemoteException {
        return p2(data, code);
    }

    /** Sends a call that answers nothing. */
    public final void H1(Parcel data, int code) throws RemoteException {
        p2(data, code).recycle();
    }
}
