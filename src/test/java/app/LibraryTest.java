/*
 * Robolectric tests for jobs that need the Android framework: MainActivity's floating-button
 * snackbar, TaskRunnable kind 5 storing work progress in WorkDatabase_Impl's store, and kind 9
 * releasing an AudioTrack. Time moves only when the paused main looper is idled, so the snackbar
 * timeout is checked on a fake clock, not by sleeping. Kind 9 works on the static oG.d0 and oG.e0,
 * which the test seeds and then watches count down to shutdown.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.bG;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.oG;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import O0.f_2;
import X0.i;
import Y0.q_2;
import app.tasks.TaskRunnable;
import net.welvitia.alluklaws.MainActivity;
import net.welvitia.alluklaws.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The Android-bound library jobs: the snackbar button, TaskRunnable kinds 5 and 9. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Collects the coordinator's direct children that are snackbar layouts, to count the bars on
     * screen.
     */
    private static List<View> bars(CoordinatorLayout parent) {
        List<View> bars = new ArrayList<>();
        for (int k = 0; k < parent.getChildCount(); k++) {
            if (parent.getChildAt(k) instanceof Snackbar.SnackbarLayout) {
                bars.add(parent.getChildAt(k));
            }
        }
        return bars;
    }

    @Test
    public void fabShowsOneSnackbarInTheCoordinatorUntilItsTimeIsUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View fab = main.findViewById(R.id.fab);
        CoordinatorLayout coordinator = (CoordinatorLayout) fab.getParent();
        // Two quick clicks must still leave just one bar on screen.
        fab.performClick();
        fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> shown = bars(coordinator);
        assertEquals(1, shown.size());
        SnackbarContentLayout content = (SnackbarContentLayout) ((Snackbar.SnackbarLayout) shown.get(0)).getChildAt(0);
        assertEquals("Replace with your own action", content.getMessageView().getText().toString());
        // No action is set, so the action button stays gone.
        assertEquals(View.GONE, content.getActionView().getVisibility());
        // The bar outlives 2000 ms of looper time and is gone by 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, bars(coordinator).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(bars(coordinator).isEmpty());
    }

    /**
     * Runs kind 5 for one id and returns its future, failing if db.g() is still true afterwards.
     */
    private static Z0.k_2 progress(WorkDatabase_Impl db, UUID id, f_2 data) {
        Z0.k_2 future = new Z0.k_2();
        new TaskRunnable(id, data, future, new q_2(db), 5).run();
        assertFalse("transaction closed", db.g());
        return future;
    }

    @Test
    public void kind5StoresProgressOnlyForRunningWork() throws Exception {
        WorkDatabase_Impl db = new WorkDatabase_Impl();
        UUID running = UUID.randomUUID(), enqueued = UUID.randomUUID();
        // Only the spec built with 2 gets progress stored below; the one built with 0 is refused
        // with a log line.
        db.store.specs.put(running.toString(), new i(running.toString(), 2));
        db.store.specs.put(enqueued.toString(), new i(enqueued.toString(), 0));
        f_2 data = new f_2(Collections.singletonMap("percent", 40));

        // Progress for the running work completes the future with null and stores the very same
        // data object.
        assertNull(progress(db, running, data).getNow(0));
        assertSame(data, db.store.progress.get(running.toString()).b);

        // Enqueued work also completes normally but stores nothing, logging why under the tag
        // q_2.c.
        assertNull(progress(db, enqueued, data).getNow(0));
        assertNull(db.store.progress.get(enqueued.toString()));
        assertTrue(ShadowLog.getLogsForTag(q_2.c).stream().anyMatch(l -> l.msg.startsWith("Ignoring setProgressAsync(...). WorkSpec (" + enqueued)));

        // An unknown id completes the future exceptionally, so getNow throws a CompletionException
        // whose cause carries the message.
        Z0.k_2 missing = progress(db, UUID.randomUUID(), data);
        Throwable error = assertThrows(java.util.concurrent.CompletionException.class, () -> missing.getNow(0)).getCause();
        assertTrue(error.getMessage().startsWith("Calls to setProgressAsync() must complete before a ListenableWorker"));
    }

    @Test
    public void kind9ReleasesTrackPostsEventAndLastShutsTheExecutor() throws Exception {
        List<bG> released = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Seeds the static executor and a count of 2, which each kind 9 run lowers by one.
        oG.d0 = executor;
        oG.e0 = 2;
        bG config = new bG();
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        // Live handler: the track is released, the config reaches the listener through the main
        // looper, and the count drops to 1 with the executor kept.
        new TaskRunnable(track, (lr) released::add, new Handler(Looper.getMainLooper()), config, 9).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertEquals(Collections.singletonList(config), released);
        assertEquals(1, oG.e0);
        assertSame(executor, oG.d0);

        // A handler whose looper has quit cannot deliver the post, so the listener hears nothing
        // more.
        HandlerThread dead = new HandlerThread("gone");
        dead.start();
        Handler deadHandler = new Handler(dead.getLooper());
        dead.quit();
        dead.join();
        AudioTrack second = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        new TaskRunnable(second, (lr) released::add, deadHandler, config, 9).run();
        assertEquals(1, released.size());
        // Reaching zero clears oG.d0 and shuts the executor down.
        assertEquals(0, oG.e0);
        assertNull(oG.d0);
        assertTrue(executor.isShutdown());
    }
}
