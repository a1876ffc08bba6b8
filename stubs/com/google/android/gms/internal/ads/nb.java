// Stand-in for the remote mediation adapter listener: c = closed, p = opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface nb {
    void c() throws RemoteException;

    void p() throws RemoteException;
}
