/*
 * Robolectric tests for the ad plumbing: the shared MobileAdsManager's one-time start-up, the
 * banner listener, AdEventHandler and the jobs TaskRunnable selects by its last int argument. The
 * manager is a process-wide singleton and MainActivity's start triggers initialization, so every
 * test begins from reset() and some call it again mid-test. Where a test must see queued work, the
 * executors are swapped for list-backed ones and restored afterwards. Outcomes are checked through
 * manager flags, captured callbacks, the report list and log lines under the "Ads" tag.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.g1_2;

import java.util.*;
import java.util.concurrent.Executor;

import G1.O_2;
import G1.k_2;
import G1.n_2;
import ads.AdTimer;
import ads.AdViewListener;
import app.tasks.BaseTask;
import app.tasks.TaskRunnable;
import app.ui.AdEventHandler;
import holder.ActivityHolder;
import mobileads.InitTask;
import mobileads.MobileAdsManager;
import net.welvitia.alluklaws.MainActivity;
import refs.ActivityRef;
import support.AdExecutors;
import ui.InitializationListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The singleton survives between tests, so its fields are cleared in reset() rather than by a
     * new instance.
     */
    private final MobileAdsManager m = MobileAdsManager.getInstance();
    /**
     * Collects labels from ad callbacks so tests can assert which events fired and in what order.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * One request object reused by every load in this class.
     */
    private final AdRequest req = new AdRequest(new ActivityHolder(28));

    /**
     * Runs before each test and again inside loops, putting the manager, its listener queue, its
     * client and both F8 values back to a never-started state.
     */
    @Before
    public void reset() {
        m.initializing = m.initialized = false;
        m.listeners.clear();
        m.client = null;
        F8.a.value = F8.b.value = false;
        // no disclaimer
        ctx.getSharedPreferences("settings", 0).edit().putBoolean("isFirstRun", false).commit();
    }

    /**
     * Drains every task posted to the main looper so posted callbacks have run before the next
     * assertion.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * True when any message logged under the "Ads" tag equals msg exactly, not just starts with
     * it.
     */
    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void bannerIsHiddenWhenNoAdLoads() {
        AdView banner = new AdView(ctx, null);
        // The listener is attached after loadAd, so the test relies on the failure reaching it
        // only once the looper idles.
        banner.loadAd(req);
        banner.setAdListener(new AdViewListener(banner));
        idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void firstStartInitializesOnExactlyOnePath() {
        // Default start: by the end of setup initialization has finished, no listener is left
        // queued and the client holds an init callback.
        start();
        assertTrue(m.initialized && !m.initializing && m.listeners.isEmpty());
        assertNotNull(m.client.initCallback);
        // List-backed executors capture the start-up task instead of running it, so the test can
        // see where it went and run it by hand.
        List<Runnable> bg = new ArrayList<>(), aux = new ArrayList<>();
        Executor oldBg = AdExecutors.background, oldAux = AdExecutors.auxiliary;
        AdExecutors.background = bg::add;
        AdExecutors.auxiliary = aux::add;
        try {
            // For each path flag the test expects one InitTask: F8.a puts kind 0 on the background
            // executor, F8.b puts kind 1 on the auxiliary one.
            for (F8 path : new F8[] {F8.a, F8.b}) {
                // reset() clears the flag the previous iteration set, so only one path is switched
                // on at a time.
                reset();
                path.value = true;
                start();
                // While the task waits in the list the manager is mid-start: initializing, not yet
                // initialized.
                assertTrue(m.initializing && !m.initialized);
                // A total of one proves the chosen path did not also queue work on the other
                // executor.
                assertEquals(1, bg.size() + aux.size());
                InitTask task = (InitTask) (path == F8.a ? bg : aux).remove(0);
                assertEquals(path == F8.a ? 0 : 1, task.kind);
                InitializationListener l = (InitializationListener) m.listeners.get(0);
                // Running the task finishes start-up: the listener queue is drained and the
                // captured listener has received its status map.
                task.run();
                assertTrue(m.initialized && m.listeners.isEmpty());
                assertNotNull(l.status);
            }
        } finally {
            // Runs in finally so the real executors are back even when an assertion fails, keeping
            // later tests unaffected.
            AdExecutors.background = oldBg;
            AdExecutors.auxiliary = oldAux;
        }
    }

    @Test
    public void laterStartsOnlyReadStatusOrQueue() {
        int[] reads = {0};
        // Its status read always throws and its initialize fails the test, so any second
        // initialization is caught.
        MobileAdsManager.Client client = new MobileAdsManager.Client(ctx) {
            @Override
            public List<String> getStatus() throws RemoteException {
                reads[0]++;
                throw new RemoteException("down");
            }

            @Override
            public void initialize() {
                fail("initialized twice");
            }
        };
        // Marks start-up as already done with this client, so the next start can only read status.
        m.client = client;
        m.initialized = true;
        start();
        // One status read per start; the RemoteException is logged, not rethrown, and the start
        // still completes.
        assertEquals(1, reads[0]);
        assertTrue(logged("Unable to get Initialization status."));
        assertTrue(m.listeners.isEmpty());
        // The failed read neither drops nor replaces the client.
        assertSame(client, m.client);

        reset();
        // With a start already in flight, a new start only queues its listener; the client stays
        // null and initialized stays false.
        m.initializing = true;
        start();
        assertEquals(1, m.listeners.size());
        assertTrue(m.client == null && !m.initialized);
    }

    /**
     * Each call returns a new Am whose failure callback records "failed".
     */
    private Am am() {
        return new Am() { public void onAdFailedToLoad() { heard.add("failed"); } };
    }

    @Test
    public void loadsFailThroughCallbackAndBlankIdIsReported() {
        BaseTask task = new BaseTask() { public void onAdFailedToLoad() { heard.add("failed"); } };
        // Cleared first so only this test's reports are counted.
        List<String> reports = yc.a(ctx).reports;
        reports.clear();
        // Each id runs through kind 0 with a BaseTask and kinds 3, 4 and 99 with an Am, eight
        // loads in all.
        for (String id : new String[] {"unit", " "}) {
            new TaskRunnable(ctx, id, req, task, 0).run();
            for (int kind : new int[] {3, 4, 99}) {
                new TaskRunnable(ctx, id, req, am(), kind).run();
            }
        }
        idle();
        // Eight loads yield four failure callbacks and four reports, one report label per kind in
        // the order kinds 0, 3, 4 and 99 ran.
        assertEquals(4, heard.size());
        List<String> labels = new ArrayList<>();
        // Reports are compared only by the text before the first colon.
        reports.forEach(r -> labels.add(r.split(":")[0]));
        assertEquals(List.of("InterstitialAd.load", "RewardedAd.load", "RewardedInterstitialAd.load", "AppOpenAd.load"), labels);
    }

    @Test
    public void kind1FiresOnlyForNewStringWhileRunning() {
        n_2 holder = new n_2(ctx);
        // Puts "seen" in the map with the current time, so kind 1 must skip that string.
        holder.b.b.put("seen", System.currentTimeMillis());
        List<Object[]> calls = new ArrayList<>();
        k_2 callback = (w, r, x) -> calls.add(new Object[] {w, r, x});
        Rd request = new Rd();
        new TaskRunnable(holder, "seen", callback, request, 1).run();
        assertTrue(calls.isEmpty());
        // An unseen string makes kind 1 call the callback once, with an a2.b_2 whose field a is
        // the context, and the same request.
        new TaskRunnable(holder, "new", callback, request, 1).run();
        assertEquals(1, calls.size());
        assertSame(ctx, ((a2.b_2) calls.get(0)[0]).a);
        assertSame(request, calls.get(0)[1]);
        // With holder.c set, kind 1 calls nothing, even for a string it has not seen.
        holder.c = true;
        new TaskRunnable(holder, "new", callback, request, 1).run();
        assertEquals(1, calls.size());
    }

    @Test
    public void kind2TagsDestinationAndSinkAndKind8AnswersQuery() {
        ArrayDeque<Object> to = new ArrayDeque<>(), of = new ArrayDeque<>();
        Ol value = new Ol();
        // Kind 2 adds the value to each deque as an entry keyed "to" or "of" respectively.
        new TaskRunnable(new O_2(), value, to, of, 2).run();
        assertEquals(List.of(Map.entry("to", value)), new ArrayList<>(to));
        assertEquals(List.of(Map.entry("of", value)), new ArrayList<>(of));

        vr error = new vr("x");
        or query = new or();
        Kn data = new Kn();
        // Kind 8 completes the query with both the error and the data it was handed.
        new TaskRunnable(new Bd(), error, query, data, 8).run();
        assertTrue(query.done && query.error == error && query.data == data);
    }

    /**
     * Runs kind 7 with a fresh callback and returns it so the caller can check its value or its
     * error.
     */
    private V6 read(S6 cache, String key, c.m_2 conn) {
        V6 callback = new V6();
        new TaskRunnable(new Ir(null, conn), cache, new T6(key), callback, 7).run();
        return callback;
    }

    @Test
    public void kind7ReadsEntriesThroughCacheService() throws Exception {
        CacheService service = new CacheService();
        // The full entry carries two bytes and size 2; the empty one carries no bytes.
        service.entries.put("full", new Q6(new byte[] {7, 8}, true, 2, false, true));
        service.entries.put("empty", new Q6(new byte[0], false, 0, false, false));
        // Both S6 variants must read the full entry identically, stream its two bytes in order and
        // leave conn.a false.
        for (boolean variant : new boolean[] {false, true}) {
            c.m_2 conn = new c.m_2();
            X6 answer = (X6) read(new S6(service, variant), "full", conn).value;
            assertTrue(answer.fresh && answer.complete && !answer.preview && answer.size == 2);
            assertEquals(7, answer.stream.read());
            assertEquals(8, answer.stream.read());
            assertFalse(conn.a);
        }
        // A missing key and an empty entry each fail with their own message, and both set conn.a.
        String[][] failures = {{"missing", "No entry contents."}, {"empty", "Unable to read from cache."}};
        for (String[] f : failures) {
            c.m_2 conn = new c.m_2();
            assertEquals(f[1], read(new S6(service, false), f[0], conn).error.getMessage());
            assertTrue(conn.a);
        }
        c.m_2 conn = new c.m_2();
        // Without a service the read fails with a RemoteException and a log line saying no cache
        // service was obtained.
        assertTrue(read(new S6(null, false), "full", conn).error instanceof RemoteException);
        assertTrue(logged("Unable to obtain a cache service instance."));
        assertTrue(conn.a);
    }

    @Test
    public void adEventHandlerKinds() throws Exception {
        MainActivity main = start();
        // Drains activities started during setup, so the next checks see only what the handler
        // launches.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // Launcher mode: the handler holds an intent and an activity reference and starts that
        // intent both on close and on failure.
        AdEventHandler launcher = new AdEventHandler(new g1_2(new Intent("next"), new ActivityRef(3, main)));
        launcher.onAdClosed();
        assertEquals("next", shadowOf(main).getNextStartedActivity().getAction());
        launcher.onAdFailedToLoad();
        assertEquals("next", shadowOf(main).getNextStartedActivity().getAction());
        // Taken before onAdOpened, so AdTimer.lastAdTime stamped inside it cannot be smaller.
        long before = System.currentTimeMillis();
        launcher.onAdOpened();
        assertTrue(AdTimer.lastAdTime >= before);

        // Remote for mediation mode: c records a close and p an open.
        nb remote = new nb() {
            public void c() { heard.add("closed"); }
            public void p() { heard.add("opened"); }
        };
        AdEventHandler mediation = new AdEventHandler(null, new Ir(remote, null));
        mediation.onAdClosed();
        mediation.onAdFailedToLoad();
        mediation.onAdOpened();
        // Failure forwards nothing in this mode, so only "closed" and "opened" are heard.
        assertEquals(List.of("closed", "opened"), heard);
        Throwable[] offMain = {null};
        // A call from another thread must throw IllegalStateException before reaching the remote.
        Thread t = new Thread(() -> {
            try {
                mediation.onAdClosed();
            } catch (IllegalStateException e) {
                offMain[0] = e;
            }
        });
        t.start();
        t.join();
        assertEquals("#008 Must be called on the main UI thread.", offMain[0].getMessage());
        assertEquals(2, heard.size());

        // A remote whose close call throws RemoteException; the handler must log it, not rethrow
        // it.
        nb dead = new nb() {
            public void c() throws RemoteException {
                throw new RemoteException("dead");
            }

            public void p() { }
        };
        new AdEventHandler(null, new Ir(dead, null)).onAdClosed();
        assertTrue(logged("#007 Could not call remote method."));
    }
}
