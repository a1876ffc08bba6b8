// Stand-in for the measurement SDK worker task: kind 4 fetches conditional properties into an AtomicReference, kind 5 user properties for a callback.
package Y0;

import android.os.RemoteException;

import app.measurement.AppInfo;
import app.measurement.IMeasurementService;
import app.measurement.J_2;
import app.measurement.K0_2;
import app.measurement.d0_2;

import com.google.android.gms.internal.measurement.K_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class o_2 implements Runnable {
    public final Object a, b, c, d, e;
    public final int kind;

    public o_2(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public void run() {
        K0_2 storage = (K0_2) a;
        J_2 log = ((d0_2) storage.a).i;
        List answer = Collections.emptyList();
        try {
            IMeasurementService service = storage.d;
            if (service == null) {
                log.f.e("Failed to get properties; not connected to service");
            } else {
                answer = kind == 4
                        ? service.getConditionalUserPropertiesForApp((String) c, (String) d, (AppInfo) e)
                        : service.getUserPropertiesForApp((String) b, (String) c, false, (AppInfo) d);
                storage.t();
            }
        } catch (RemoteException ex) {
            log.f.f(ex, "Failed to get properties from the service");
        }
        if (kind == 4) {
            AtomicReference ref = (AtomicReference) b;
            synchronized (ref) {
                ref.set(answer);
                ref.notifyAll();
            }
        } else {
            ((K_2) e).b(answer);
        }
    }
}
