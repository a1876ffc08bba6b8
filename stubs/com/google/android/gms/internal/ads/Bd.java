// Stand-in for an ads-SDK class in three roles: Material's SnackbarManager (g(); r lock, s Handler,
// t shown record, u next record), WorkManager's progress dao (r database, s store), a holder (u).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import P2.e_2;
import P2.k_2;

public class Bd implements Handler.Callback {
    private static Bd manager;
    public Object r;
    public Object s;
    public Object t;
    public Object u;

    /** The snackbar manager. */
    public static synchronized Bd g() {
        if (manager == null) {
            manager = new Bd();
            manager.r = new Object();
            manager.s = new Handler(Looper.getMainLooper(), manager);
        }
        return manager;
    }

    /** Whether callback belongs to the shown record. */
    public boolean i(Object callback) {
        // A null callback matches a record whose callback was collected, while Material's record
        // never matches null.
        return t != null && ((k_2) t).a.get() == callback;
    }

    /** Starts the record's timeout (-2 never ends). */
    public void n(k_2 record) {
        if (record.b == -2) {
            return;
        }
        int ms = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        Handler handler = (Handler) s;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), ms);
    }

    /** Dismisses the record's snackbar for event; false when the snackbar is gone. */
    public boolean d(k_2 record, int event) {
        e_2 callback = (e_2) record.a.get();
        if (callback == null) {
            return false;
        }
        ((Handler) s).removeCallbacksAndMessages(record);
        callback.b(event);
        return true;
    }

    /** Makes the next record the shown one and shows it. */
    public void o() {
        if (u == null) {
            return;
        }
        t = u;
        u = null;
        e_2 callback = (e_2) ((k_2) t).a.get();
        if (callback == null) {
            t = null;
        } else {
            callback.a();
        }
    }

    /** A snackbar is on screen: its time starts. */
    public void shown(Object callback) {
        synchronized (r) {
            if (i(callback)) {
                n((k_2) t);
            }
        }
    }

    /** A snackbar has gone: the next one shows. */
    public void dismissed(Object callback) {
        synchronized (r) {
            if (i(callback)) {
                t = null;
                o();
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        synchronized (r) {
            if (t == message.obj || u == message.obj) {
                d((k_2) message.obj, 2);
            }
        }
        // Claims every message whatever its what, while Material's manager handles only its
        // timeout message and returns false otherwise.
        return true;
    }
}
