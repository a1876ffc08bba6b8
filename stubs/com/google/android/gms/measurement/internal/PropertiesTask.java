// Stand-in for the measurement SDK worker task: kind 4 fetches conditional properties into an AtomicReference, kind 5 user properties for a callback.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import app.measurement.AppInfo;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementLog;
import app.measurement.ServiceClient;

import com.google.android.gms.internal.measurement.MeasurementCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PropertiesTask implements Runnable {
    public final Object a, b, c, d, e;
    public final int kind;

    public PropertiesTask(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public void run() {
        ServiceClient storage = (ServiceClient) a;
        MeasurementLog log = ((MeasurementCore) storage.core).log;
        List answer = Collections.emptyList();
        try {
            IMeasurementService service = storage.service;
            if (service == null) {
                log.error.log("Failed to get properties; not connected to service");
            } else {
                answer = kind == 4
                        ? service.getConditionalUserPropertiesForApp((String) c, (String) d, (AppInfo) e)
                        : service.getUserPropertiesForApp((String) b, (String) c, false, (AppInfo) d);
                storage.markUsed();
            }
        } catch (RemoteException ex) {
            log.error.log(ex, "Failed to get properties from the service");
        }
        if (kind == 4) {
            AtomicReference ref = (AtomicReference) b;
            synchronized (ref) {
                ref.set(answer);
                ref.notifyAll();
            }
        } else {
            ((MeasurementCallback) e).onResults(answer);
        }
    }
}
