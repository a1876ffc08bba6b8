/*
 * Robolectric tests for the measurement layer: the Binder proxy to MeasurementService,
 * MeasurementManager's transitions and pending state, and the TaskRunnable jobs that must run on
 * MeasurementCore's worker. The test service records every call as a list that starts with the
 * call's transaction code, so tests check both the replies and the exact call sequence.
 * Worker-bound tasks go through onWorker, which waits for the task and then for an empty task
 * behind it, so follow-up work the task queued has finished before assertions. The later tests
 * grow one core's state step by step, so their order inside each method matters.
 */
package app.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;

import app.tasks.TaskRunnable;

import com.google.android.gms.internal.measurement.MeasurementCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.MeasurementService;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final String pkg = ctx.getPackageName();

    /** Runs the task on the core's worker, then whatever it queued. */
    private static void onWorker(MeasurementCore core, Runnable task) throws Exception {
        core.worker.submit(task).get();
        // The empty task runs only after anything the first task queued ahead of it, provided the
        // worker takes tasks in order.
        core.worker.submit(() -> { }).get();
    }

    @Test
    public void proxyCallsReachServiceAndRepliesComeBack() throws Exception {
        MeasurementService svc = new MeasurementService();
        // Every call below passes through the proxy into svc, exercising both ends of each
        // transaction.
        IMeasurementService p = new MeasurementServiceProxy(svc);
        AppInfo app = new AppInfo("pkg", "1");
        EventParcel ev = new EventParcel("open", null, 5);
        Bundle defaults = new Bundle();
        defaults.putString("k", "v");
        p.registerAppInfo(app);
        p.putEvent(ev, app);
        p.setUserProperty(new UserAttributeParcel("color", "o", "red"), app);
        // A second property whose name starts with an underscore; the for-app query below counts
        // it only when its boolean is true.
        p.setUserProperty(new UserAttributeParcel("_id", "o", "x"), app);
        p.setConditionalUserProperty(new ConditionalUserProperty("tier", "o", "gold", "buy", false), app);
        p.setDefaultEventParameters(defaults, app);
        p.logTimedEvent(7, "timed", "a", "b");
        p.endSession(app);
        String id = p.getAppInstanceId(app);
        // The instance id stays the same until reset.
        assertEquals(id, p.getAppInstanceId(app));
        List<UserAttributeParcel> props = p.getUserProperties("pkg", "o", "c", false);
        assertEquals("red", props.get(0).value);
        assertEquals(2, p.getUserPropertiesForApp("o", null, true, app).size());
        assertEquals(1, p.getUserPropertiesForApp("o", null, false, app).size());
        assertEquals("gold", ((ConditionalUserProperty) p.getConditionalUserProperties("pkg", "o", "t").get(0)).value);
        assertEquals("buy", ((ConditionalUserProperty) p.getConditionalUserPropertiesForApp(null, "t", app).get(0)).triggerEventName);
        // The bytes are a marshalled Parcel holding the default-parameters bundle, then the event;
        // asking for another package gives null.
        byte[] bytes = p.getEventBytes(ev, "pkg");
        Parcel q = Parcel.obtain();
        q.unmarshall(bytes, 0, bytes.length);
        q.setDataPosition(0);
        assertEquals("v", q.readBundle().getString("k"));
        assertEquals(5, EventParcel.CREATOR.createFromParcel(q).time);
        q.recycle();
        assertNull(p.getEventBytes(ev, "other"));
        p.resetData(app);
        // resetData issues a new instance id, and resetMeasurementData makes event bytes
        // unavailable for the package.
        assertNotEquals(id, p.getAppInstanceId(app));
        p.resetMeasurementData(app);
        assertNull(p.getEventBytes(ev, "pkg"));
        // Each entry starts with the code the proxy sent, so this one string pins every code and
        // argument order, including values recorded as null.
        assertEquals("[[18, pkg], [1, open, pkg], [2, color, pkg], [2, _id, pkg], [12, tier, pkg], [19, [k], pkg],"
                + " [10, 7, timed, a, b], [6, pkg], [11, pkg], [11, pkg], [15, null, o, c, false],"
                + " [14, o, null, true, pkg], [14, o, null, false, pkg], [17, null, o, t], [16, null, t, pkg],"
                + " [9, open, pkg], [9, open, other], [4, pkg], [11, pkg], [20, pkg], [9, open, pkg]]", svc.calls.toString());
    }

    @Test
    public void scheduledCallRecordsAndStateResetMovesPending() {
        MeasurementManager m = new MeasurementManager();
        TaskInfo a = new TaskInfo("home", "Main", 1);
        TaskInfo b = new TaskInfo("list", "List", 2);
        // Records one transition from a to b at time 42, logged and with no extras.
        new ScheduledCall(m, a, b, 42, true).run();
        MeasurementManager.Transition t = m.transitions.get(0);
        assertSame(a, t.from);
        assertSame(b, t.to);
        assertEquals(42, t.time);
        assertTrue(t.logged);
        assertNull(t.extras);
        m.pending = b;
        // Kind 0 makes the pending task current and keeps it pending; kind 1 then clears pending
        // and leaves current alone.
        new StateResetTask(m, 0).run();
        assertSame(b, m.current);
        assertSame(b, m.pending);
        new StateResetTask(m, 1).run();
        assertNull(m.pending);
        assertSame(b, m.current);
    }

    @Test
    public void kinds11And14AskTheServiceOnTheWorker() throws Exception {
        MeasurementCore core = new MeasurementCore(ctx);
        MeasurementService svc = new MeasurementService();
        IMeasurementService client = new MeasurementServiceProxy(svc);
        // Plugs the proxy in as the core's service so the tasks reach svc directly.
        core.getClient().service = client;
        AppInfo app = new AppInfo(pkg, null);
        // These two setup calls become the first two entries in svc.calls.
        client.setConditionalUserProperty(new ConditionalUserProperty("tier", "o", "gold", "buy", true), app);
        client.setUserProperty(new UserAttributeParcel("color", "o", "red"), app);
        AtomicReference ref = new AtomicReference();
        TaskRunnable k11 = new TaskRunnable(ref, "o", "t", new MeasurementFrontEnd(core), 11);
        // Off the worker the check refuses before anything is asked.
        assertThrows(IllegalStateException.class, k11::run);
        assertEquals(2, svc.calls.size());
        // On the worker, kind 11 puts the app's conditional properties into ref.
        onWorker(core, k11);
        assertEquals("gold", ((ConditionalUserProperty) ((List) ref.get()).get(0)).value);
        AppMeasurementDynamiteService dyn = new AppMeasurementDynamiteService();
        dyn.core = core;
        MeasurementCallback cb = new MeasurementCallback();
        // Kind 14 delivers the user properties to the callback; its false argument appears in the
        // recorded call.
        onWorker(core, new TaskRunnable(dyn, cb, "o", "c", 14, false));
        assertEquals("red", ((UserAttributeParcel) ((List) cb.answer).get(0)).value);
        // Both worker calls carry the core's own package as their last argument.
        assertEquals("[[16, o, t, " + pkg + "], [14, o, c, false, " + pkg + "]]", svc.calls.subList(2, 4).toString());
    }

    @Test
    public void kind12BundlesOnlyWhenAvailableAndKind13HandsOnTheBytes() throws Exception {
        MeasurementCore core = new MeasurementCore(ctx);
        AppMeasurementDynamiteService dyn = new AppMeasurementDynamiteService();
        dyn.core = core;
        EventParcel ev = new EventParcel("open", null, 1);
        MeasurementCallback cb = new MeasurementCallback();
        // With no com.google.android.gms package installed, the task answers an empty array and
        // logs why.
        onWorker(core, new TaskRunnable(dyn, cb, ev, pkg));
        assertArrayEquals(new byte[0], (byte[]) cb.answer);
        assertEquals("Not bundling data. Service unavailable or out of date", core.log.lines.get(0));

        // Installing a package record with that name and version lets bundling be attempted, but
        // with no service set the send fails and the callback gets null.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 12451000;
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        cb = new MeasurementCallback();
        onWorker(core, new TaskRunnable(dyn, cb, ev, pkg));
        assertEquals(1, cb.calls);
        assertNull(cb.answer);
        assertEquals("Discarding data. Failed to send event to service to bundle", core.log.lines.get(1));

        MeasurementService svc = new MeasurementService();
        core.getClient().service = new MeasurementServiceProxy(svc);
        core.getClient().service.registerAppInfo(new AppInfo(pkg, null));
        // The app is registered first, so this request returns data; the event call is svc's
        // second entry.
        onWorker(core, new TaskRunnable(dyn, cb, ev, pkg));
        assertTrue(((byte[]) cb.answer).length > 0);
        assertEquals("[9, open, " + pkg + "]", svc.calls.get(1).toString());
        // A successful call stamps the client's lastUsed.
        assertTrue(core.getClient().lastUsed > 0);

        // With a binder whose every transaction throws DeadObjectException, the task logs the
        // failure and answers null.
        core.getClient().service = new MeasurementServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                throw new DeadObjectException();
            }
        });
        onWorker(core, new TaskRunnable(dyn, cb, ev, pkg));
        // Third delivery to the same callback over these three runs.
        assertEquals(3, cb.calls);
        assertNull(cb.answer);
        assertTrue(core.log.lines.get(2).startsWith("Failed to send event to the service to bundle"));
    }
}
