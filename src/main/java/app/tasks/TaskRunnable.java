/*
 * Packs many unrelated jobs into one Runnable. The kind is fixed at construction and selects a
 * branch of run(), and that branch casts the four Object slots to the types it needs. Cases 0, 3,
 * 4 and the default start ad loads that report IllegalStateException instead of throwing. The
 * other branches write work progress, read law items from a zip and post them to the UI thread,
 * fetch a cache entry, release an audio track, or drive measurement work. Kind 12 hands off to
 * kind 13 on the measurement worker, and kinds 11 and 14 queue a PropertiesTask there after thread
 * and initialization checks.
 */
package app.tasks;

import A0.j_2;


import G1.B_2;
import G1.O_2;
import G1.k_2;
import G1.n_2;

import O0.f_2;
import O0.m_2;

import X0.g_2;
import X0.i;

import Y0.q_2;

import ads.AdTimer;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.internal.ads.Am;
import com.google.android.gms.internal.ads.Ba;
import com.google.android.gms.internal.ads.Bd;
import com.google.android.gms.internal.ads.Co;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.Ir;
import com.google.android.gms.internal.ads.Kn;
import com.google.android.gms.internal.ads.Ol;
import com.google.android.gms.internal.ads.Q6;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.S6;
import com.google.android.gms.internal.ads.T6;
import com.google.android.gms.internal.ads.V6;
import com.google.android.gms.internal.ads.W6;
import com.google.android.gms.internal.ads.X6;
import com.google.android.gms.internal.ads.bG;
import com.google.android.gms.internal.ads.e6;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.g6;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.oG;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.y2_2;
import com.google.android.gms.internal.ads.yc;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.measurement.MeasurementCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.PropertiesTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.measurement.AppInfo;
import app.measurement.EventParcel;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementFrontEnd;
import app.measurement.MeasurementLog;
import app.measurement.ResultWriter;
import app.measurement.ServiceClient;

import ui.LawItem;

import net.welvitia.alluklaws.LawsListActivity;


public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch that run() takes. Nothing checks it against what the slots hold, so a
     * kind paired with values of the wrong types fails at that branch's first cast with a
     * ClassCastException.
     */
    public final int kind;
    /**
     * None of the four Object slots has a fixed meaning: each branch casts them to its own types.
     * For example, source is a zip path in case 6 but an AudioTrack in case 9.
     */
    public final Object owner;
    public final Object source;
    public final Object target;
    public final Object payload;

    /**
     * Arguments are stored in source, payload, target, owner order, which differs from the
     * six-argument overload. Callers must place each value in the slot that the chosen kind reads.
     */
    public TaskRunnable(Object source, Object payload, Object target, Object owner, int kind) { this.kind = kind; this.source = source; this.payload = payload; this.target = target; this.owner = owner; }

    /**
     * Takes owner first. The boolean is never read; it only makes this a separate overload,
     * because the other parameters have the same types as the constructor above. Case 12 uses this
     * overload to queue kind 13.
     */
    public TaskRunnable(Object owner, Object source, Object payload, Object target, int kind, boolean b) { this.kind = kind; this.owner = owner; this.source = source; this.payload = payload; this.target = target; }

    /**
     * Prepares kind 12: the service goes into owner, the callback into source, the event into
     * target and the string into payload.
     */
    public TaskRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementCallback k, EventParcel eventParcel, String str) {
        this.kind = 12;
        this.owner = appMeasurementDynamiteService;
        this.source = k;
        this.target = eventParcel;
        this.payload = str;
    }

    /**
     * Prepares kind 6. The activity goes into owner. zipPath goes into source and is opened as the
     * zip. entryName goes into target and is compared with entry names. lawId goes into payload
     * and is passed to AdTimer.extractAsset.
     */
    public TaskRunnable(LawsListActivity owner, String lawId, String zipPath, String entryName) {
        this.kind = 6;
        this.owner = owner;
        this.payload = lawId;
        this.source  = zipPath;
        this.target = entryName;
    }

    @Override
    public final void run() {
        // Every branch ends in its own return, so no case falls through into the next.
        switch (this.kind) {
            // Cases 0, 3, 4 and the default share one shape. Source is the Context, payload the ad
            // unit id, target the AdRequest whose field a is passed on, and owner the listener. An
            // IllegalStateException from the load goes to yc.a(context).c, labelled with the
            // call's name, and is not rethrown.
            case 0:
                {
                    Context context = (Context) this.source;
                    String adUnitId = (String) this.payload;
                    AdRequest adRequest = (AdRequest) this.target;
                    BaseTask listener = (BaseTask) this.owner;
                    try {
                        Ba ba = new Ba(context, adUnitId);
                        ba.c(adRequest.a, listener);
                    } catch (IllegalStateException e) {
                        yc.a(context).c("InterstitialAd.load", e);
                    }
                    return;
                }
            case 1:
                {
                    n_2 holder = (n_2) this.source;
                    String str = (String) this.payload;
                    k_2 callback = (k_2) this.target;
                    Rd request = (Rd) this.owner;
                    B_2 store = holder.b;
                    // store.e() runs before the lookup, and the contains check on store.a is made
                    // while holding store.d.
                    store.e();
                    boolean contains;
                    synchronized (store.d) {
                        contains = store.a.contains(str);
                    }
                    // The callback is invoked only when str is not already in the set and
                    // holder.b() returns false. A null is passed as its third argument.
                    if (!contains && !holder.b()) {
                        Context context = holder.a;
                        callback.h2(new a2.b_2(context), request, null);
                    }
                    return;
                }
            case 2:
                {
                    O_2 holder = (O_2) this.source;
                    Ol value = (Ol) this.payload;
                    ArrayDeque destination = (ArrayDeque) this.target;
                    ArrayDeque sink = (ArrayDeque) this.owner;
                    // The same value is applied twice in a fixed order: first to destination with
                    // "to", then to sink with "of".
                    holder.d(value, destination, "to");
                    holder.d(value, sink, "of");
                    return;
                }
            case 3:
                {
                    Context context = (Context) this.source;
                    String adUnitId = (String) this.payload;
                    AdRequest adRequest = (AdRequest) this.target;
                    Am listener = (Am) this.owner;
                    try {
                        md rewardedAd = new md(context, adUnitId);
                        rewardedAd.b(adRequest.a, listener);
                    } catch (IllegalStateException e) {
                        yc.a(context).c("RewardedAd.load", e);
                    }
                    return;
                }
            case 4:
                {
                    Context context = (Context) this.source;
                    String adUnitId = (String) this.payload;
                    AdRequest adRequest = (AdRequest) this.target;
                    Am listener = (Am) this.owner;
                    try {
                        rd ad = new rd(context, adUnitId);
                        ad.b(adRequest.a, listener);
                    } catch (IllegalStateException e) {
                        yc.a(context).c("RewardedInterstitialAd.load", e);
                    }
                    return;
                }
            case 5:
                {
                    // Stores progress for the work whose UUID is in source and reports the outcome
                    // on target. It calls i(null) on success and j(e) on any throwable.
                    // workDatabase.c() is paired with f() in the finally block, and h() is reached
                    // only if nothing before it throws.
                    Z0.k_2 target = (Z0.k_2) this.target;
                    UUID uuid = (UUID) this.source;
                    String uuid2 = uuid.toString();
                    m_2 logger = m_2.c();
                    String str2 = q_2.c;
                    f_2 data = (f_2) this.payload;
                    logger.a(str2, "Updating progress for " + uuid + " (" + data + ")");
                    q_2 wrapper = (q_2) this.owner;
                    WorkDatabase workDatabase = wrapper.a;
                    workDatabase.c();
                    try {
                        i spec = workDatabase.n().h(uuid2);
                        // A missing spec throws. The catch below logs it and passes it to
                        // target.j, so the caller sees a failure.
                        if (spec == null) {
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        } else if (spec.b == 2) {
                            g_2 workProgress = new g_2(uuid2, data);
                            Bd dao = workDatabase.m();
                            // The inner write has its own bracket on the dao's database: b() and
                            // c() first, h() after the write, and f() in a finally block, so f()
                            // runs even if e() throws.
                            j_2 impl = (WorkDatabase_Impl) dao.r;
                            impl.b();
                            impl.c();
                            try {
                                ((X0.b_2) dao.s).e(workProgress);
                                impl.h();
                            } finally {
                                impl.f();
                            }
                        } else {
                            m_2.c().h(str2, "Ignoring setProgressAsync(...). WorkSpec (" + uuid2 + ") is not in a RUNNING state.");
                        }
                        target.i(null);
                        workDatabase.h();
                    } catch (Throwable e) {
                        m_2.c().b(q_2.c, "Error updating Worker progress", new Throwable[] {e});
                        target.j(e);
                    } finally {
                        workDatabase.f();
                    }
                    return;
                }
            case 6:
                {
                    String zPath = (String) this.source;
                    // The list starts empty and is posted in every case. When extraction fails,
                    // the activity receives an empty list.
                    ArrayList laws = new ArrayList<>();
                    LawsListActivity self = (LawsListActivity) this.owner;
                    // The zip is read and deleted only when extractAsset returns true.
                    boolean dlDone = AdTimer.extractAsset(self.self, "bl.d", (String) this.payload);
                    if (dlDone) {
                        // Closing the zip also closes the entry's stream, on an error too.
                        try (ZipFile zF = new ZipFile(zPath)) {
                            Enumeration<? extends ZipEntry> zEntries = zF.entries();
                            while (zEntries.hasMoreElements()) {
                                ZipEntry zipEntry = zEntries.nextElement();
                                if (zipEntry.isDirectory()) {
                                    continue;
                                }
                                // Only non-directory entries whose name exactly equals target are
                                // read. If several entries match, all of them append to the same
                                // list.
                                if (zipEntry.getName().equals((String) this.target)) {
                                    InputStream inputStream = zF.getInputStream(zipEntry);
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                                    while (true) {
                                        String line = bufferedReader.readLine();
                                        if (line == null) {
                                            break;
                                        }
                                        // Lines of two characters or fewer are skipped. The rest
                                        // are split on tabs. For example, "A\tB\t1" gives new
                                        // LawItem("A", "B", true), and any third field other than
                                        // "1" gives false.
                                        if (line.length() > 2) {
                                            String[] t = line.split("\t");
                                            boolean enabled = t[2].equals("1");
                                            LawItem item = new LawItem(t[0], t[1], enabled);
                                            laws.add(item);
                                        }
                                    }
                                    bufferedReader.close();
                                    inputStream.close();
                                }
                            }
                        } catch (IOException e) {
                            // A read failure only prints the stack trace. Items read before it
                            // stay in the list, and the delete below still runs.
                            e.printStackTrace();
                        }
                        // The zip is removed once it has been read. If delete() returns false,
                        // this task is handed to DeleteZipTask with code 11 on a new thread.
                        boolean deleted = new File(zPath).delete();
                        if (!deleted) {
                            new Thread(new DeleteZipTask(11, this)).start();
                        }
                    }
                    // ShowLawsTask receives this task, the list and code 16, and runs on the
                    // activity's UI thread.
                    self.runOnUiThread(new ShowLawsTask(this, laws, 16, false));
                    return;
                }
            case 7:
                {
                    // Fetches an entry from a cache service. A stream goes to callback.b, or an
                    // exception goes to callback.c. Each failure path also calls c.m_2.g on
                    // holder.t before returning.
                    Ir holder = (Ir) this.source;
                    S6 cache = (S6) this.payload;
                    ee callback = (V6) this.owner;
                    e6 service;
                    boolean variant;
                    try {
                        // Both values are read before any request is made. If either call throws a
                        // RemoteException, the branch ends through the error path.
                        service = cache.t();
                        variant = cache.z();
                    } catch (RemoteException e) {
                        A1.m_2.g("Unable to obtain a cache service instance.", e);
                        callback.c(e);
                        c.m_2.g((c.m_2) holder.t);
                        return;
                    }
                    T6 request = (T6) this.target;
                    try {
                        Q6 info;
                        // The request is written into a fresh parcel from service.V(). It is sent
                        // with code 2 when variant is true and code 1 otherwise. The reply is read
                        // as a Q6 and then recycled.
                        if (variant) {
                            Parcel v = service.V();
                            g6.c(v, request);
                            Parcel variantParcel = service.p2(v, 2);
                            info = (Q6) g6.a(variantParcel, Q6.CREATOR);
                            variantParcel.recycle();
                        } else {
                            Parcel v = service.V();
                            g6.c(v, request);
                            Parcel singleParcel = service.p2(v, 1);
                            info = (Q6) g6.a(singleParcel, Q6.CREATOR);
                            singleParcel.recycle();
                        }
                        // When info.d() is false, a RuntimeException is reported through the same
                        // callback path.
                        if (!info.d()) {
                            callback.c(new RuntimeException("No entry contents."));
                            c.m_2.g((c.m_2) holder.t);
                            return;
                        }
                        W6 inputStream = new W6(holder, info.a());
                        // One byte is read ahead to detect an empty stream. A result of -1 throws
                        // an IOException, which the catch below reports as a failure. Otherwise
                        // the byte is handed back with unread before the stream is wrapped.
                        int firstByte = inputStream.read();
                        if (firstByte == -1) {
                            throw new IOException("Unable to read from cache.");
                        }
                        inputStream.unread(firstByte);
                        boolean freshness;
                        // The fields r and t are read while holding the lock on info, whereas i()
                        // and g() are called without it.
                        synchronized (info) {
                            freshness = info.r;
                        }
                        boolean isPreview = info.i();
                        long size;
                        synchronized (info) {
                            size = info.t;
                        }
                        boolean complete = info.g();
                        // The stream, the two flags, the size and the result of g() are bundled
                        // together for callback.b.
                        final X6 answer = new X6(inputStream, freshness, isPreview, size, complete);
                        callback.b(answer);
                        return;
                    } catch (IOException | RemoteException e) {
                        A1.m_2.g("Unable to obtain a cache service instance.", e);
                        callback.c(e);
                        c.m_2.g((c.m_2) holder.t);
                        return;
                    }
                }
            case 8:
                {
                    Object inner_cb = ((Bd) this.source).u;
                    vr error = (vr) this.payload;
                    or query = (or) this.target;
                    Kn data = (Kn) this.owner;
                    // The three values are passed straight to Co.c.
                    Co.c(error, query, data);
                    return;
                }
            case 9:
                {
                    // The finally block runs even when flush() or release() throws, so the
                    // notification and the counter update are not skipped.
                    AudioTrack audioTrack = (AudioTrack) this.source;
                    final lr eventDispatcher = (lr) this.payload;
                    Handler eventHandler = (Handler) this.target;
                    bG audioExtractor = (bG) this.owner;
                    try {
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        // The event is posted only when a dispatcher exists and the handler's
                        // looper thread is still alive.
                        if (eventDispatcher != null && eventHandler.getLooper().getThread().isAlive()) {
                            eventHandler.post(new Hm(eventDispatcher, 26, audioExtractor));
                        }
                        // oG.e0 is decremented while holding oG.c0. The run that brings it to zero
                        // shuts down oG.d0 and clears it. For example, with e0 at 2, the first run
                        // takes it to 1 and the second to 0, and only the second shuts it down.
                        synchronized (oG.c0) {
                            oG.e0--;
                            if (oG.e0 == 0) {
                                oG.d0.shutdown();
                                oG.d0 = null;
                            }
                        }
                    }
                    return;
                }
            case 10:
                {
                    l.e_2 listener = (l.e_2) ((v3.c_2) this.owner).q;
                    l.m_2 root = (l.m_2) this.payload;
                    l.d_2 ctx = (l.d_2) this.source;
                    // listener.P is true only during ctx.b.c(false). This whole step is skipped
                    // when ctx is null.
                    if (ctx != null) {
                        listener.P = true;
                        ctx.b.c(false);
                        listener.P = false;
                    }
                    // target.q(root, null, 4) runs only for an enabled root that has a submenu,
                    // whether or not ctx was null.
                    if (root.isEnabled() && root.hasSubMenu()) {
                        ((l.k_2) this.target).q(root, null, 4);
                    }
                    return;
                }
            case 11:
                {
                    // The client is reached through the front end's core. The three slots are
                    // passed unchanged to PropertiesTask.
                    ServiceClient storage = ((MeasurementCore) ((MeasurementFrontEnd) this.owner).core).getClient();
                    AtomicReference rawValue = (AtomicReference) this.source;
                    String uid = (String) this.payload;
                    String key = (String) this.target;
                    // Both checks run before the snapshot is taken. The actual work runs later on
                    // the worker as task code 4 with that snapshot.
                    storage.checkOnWorkerThread();
                    storage.checkInitialized();
                    AppInfo snapshot = storage.getAppInfo(false);
                    storage.runOnWorker(new PropertiesTask(storage, rawValue, uid, key, snapshot, 4));
                    return;
                }
            case 12:
                {
                    // Either delivers an empty byte array to the callback at once or queues kind
                    // 13, so the callback is answered on both paths.
                    ServiceClient storage = ((AppMeasurementDynamiteService) this.owner).core.getClient();
                    MeasurementCallback callback = (MeasurementCallback) this.source;
                    EventParcel payload = (EventParcel) this.target;
                    String tag = (String) this.payload;
                    storage.checkOnWorkerThread();
                    storage.checkInitialized();
                    MeasurementCore core = (MeasurementCore) storage.core;
                    MeasurementComponent wrapper = core.resultWriter;
                    MeasurementCore.checkInitialized(wrapper);
                    GoogleApiAvailabilityLight gms = GoogleApiAvailabilityLight.getInstance();
                    Context ctx = ((MeasurementCore) wrapper.core).context;
                    // A nonzero result from isGooglePlayServicesAvailable for the given version
                    // code means the event is not bundled. A warning is logged and new byte[0] is
                    // delivered instead.
                    if (gms.isGooglePlayServicesAvailable(ctx, 12451000) != 0) {
                        MeasurementLog log = core.log;
                        MeasurementCore.checkLogInitialized(log);
                        log.warn.log("Not bundling data. Service unavailable or out of date");
                        ResultWriter writer = core.resultWriter;
                        MeasurementCore.checkInitialized(writer);
                        writer.deliver(callback, new byte[0]);
                    } else {
                        // The slots for kind 13 are: owner is storage, source is the event,
                        // payload is the tag and target is the callback.
                        storage.runOnWorker(new TaskRunnable(storage, payload, tag, callback, 13, false));
                    }
                    return;
                }
            case 13:
                {
                    // Delivers once per run: either after the try when the body completes, or in
                    // the outer catch before rethrowing. payload stays null when the service is
                    // absent or the remote call throws, and that null is what gets delivered.
                    MeasurementCallback callback = (MeasurementCallback) this.target;
                    ServiceClient storage = (ServiceClient) this.owner;
                    MeasurementCore core = (MeasurementCore) storage.core;
                    byte[] payload = null;
                    try {
                        try {
                            IMeasurementService client = storage.service;
                            if (client != null) {
                                payload = client.getEventBytes((EventParcel) this.source, (String) this.payload);
                                // markUsed() is reached only after getEventBytes returns.
                                storage.markUsed();
                            } else {
                                MeasurementLog log = core.log;
                                MeasurementCore.checkLogInitialized(log);
                                log.error.log("Discarding data. Failed to send event to service to bundle");
                            }
                        } catch (RemoteException task) {
                            MeasurementLog log = core.log;
                            MeasurementCore.checkLogInitialized(log);
                            log.error.log(task, "Failed to send event to the service to bundle");
                        }
                    } catch (Throwable dual) {
                        ResultWriter writer = core.resultWriter;
                        MeasurementCore.checkInitialized(writer);
                        writer.deliver(callback, payload);
                        throw dual;
                    }
                    ResultWriter writer = core.resultWriter;
                    MeasurementCore.checkInitialized(writer);
                    writer.deliver(callback, payload);
                    return;
                }
            case 14:
                {
                    // Unlike case 11, the callback is passed into PropertiesTask along with the
                    // two strings.
                    ServiceClient storage = ((AppMeasurementDynamiteService) this.owner).core.getClient();
                    MeasurementCallback callback = (MeasurementCallback) this.source;
                    String screen = (String) this.payload;
                    String handle = (String) this.target;
                    storage.checkOnWorkerThread();
                    storage.checkInitialized();
                    // The same sequence as case 11 is used: the snapshot is taken after both
                    // checks, then the work is queued as code 5.
                    AppInfo snapshot = storage.getAppInfo(false);
                    storage.runOnWorker(new PropertiesTask(storage, screen, handle, snapshot, callback, 5));
                    return;
                }
            default:
                {
                    Context context = (Context) this.source;
                    String adUnitId = (String) this.payload;
                    AdRequest adRequest = (AdRequest) this.target;
                    Am listener = (Am) this.owner;
                    try {
                        new y2_2(context, adUnitId, adRequest.a, listener).a();
                    } catch (IllegalStateException e) {
                        yc.a(context).c("AppOpenAd.load", e);
                    }
                    return;
                }
        }
    }
}
