/*
 * Tests MainActivity: the navigation drawer and its toolbar toggle, and the back key closing the
 * drawer before asking to exit. It also tests the local push broadcasts, the webURL extra that
 * opens an address, the storage permission request and toTitleCase. The drawer is kept in a static
 * field so that settle can step its slide by advancing the main looper clock and calling
 * computeScroll. Every drawer-state check follows a settle call, because the open state changes
 * only as the slide runs.
 */
package net.welvitia.alluklaws;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Set by the first test before settle is used; settle throws a NullPointerException while this
     * is still null.
     */
    static DrawerLayout drawer;

    /** Lets the drawer's slide run to its end (it moves as it is drawn). */
    static void settle() {
        // Forty steps of 50 ms give the slide two seconds of looper time.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerOpensFromTheToolbarAndBackClosesItThenAsksToExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A dialog shows when the activity starts and is dismissed with its positive button before
        // the drawer is touched.
        Screens.click(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        drawer = main.findViewById(R.id.drawer_layout);
        androidx.appcompat.widget.Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Open navigation drawer", toolbar.getNavigationContentDescription());
        // The navigation icon is taken to be the toolbar's first touchable view.
        View icon = toolbar.getTouchables().get(0);
        icon.performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The toggle's content description switches between the open and close texts as the drawer
        // state changes.
        assertEquals("Close navigation drawer", toolbar.getNavigationContentDescription());
        icon.performClick();
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.website_link).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        drawer.openDrawer(Gravity.START);
        settle();
        // Picking bookmarks starts BookmarkViewer and closes the drawer, but the closing shows
        // only after settle.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_bookmarks));
        assertEquals(BookmarkViewer.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        drawer.openDrawer(Gravity.START);
        settle();
        // With the drawer open, the first back press only closes it. The next press asks to exit,
        // and only the positive answer finishes the activity.
        main.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        Dialog exit = Screens.dialog();
        assertEquals("Are you sure to EXIT?", Screens.message(exit));
        Screens.click(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        Screens.click(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushReceiverListensOnlyInFrontAndWebUrlOpensOnlyHttp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("webURL", "https://www.legislation.gov.uk/")).setup();
        MainActivity main = controller.get();
        assertEquals("https://www.legislation.gov.uk/", shadowOf(main).getNextStartedActivity().getDataString());
        LocalBroadcastManager broadcast = LocalBroadcastManager.getInstance(main);
        // registrationComplete shows no toast, while pushNotification shows its message extra as a
        // toast.
        broadcast.sendBroadcastSync(new Intent("registrationComplete"));
        assertNull(ShadowToast.getLatestToast());
        broadcast.sendBroadcastSync(new Intent("pushNotification").putExtra("message", "New laws"));
        assertEquals("New laws", ShadowToast.getTextOfLatestToast());

        // LocalBroadcastManager's private mReceivers map is read by reflection. This shows
        // main.receiver is registered while the activity is in front and removed on pause.
        java.util.Map<?, ?> receivers = ReflectionHelpers.getField(broadcast, "mReceivers");
        assertTrue(receivers.containsKey(main.receiver));
        controller.pause();
        assertFalse(receivers.containsKey(main.receiver));

        shadowOf(main).clearNextStartedActivities();
        // A javascript: scheme and an address with no scheme start nothing. An upper-case HTTP
        // scheme is accepted, so the scheme check ignores case.
        main.onNewIntent(new Intent().putExtra("webURL", "javascript:alert(1)"));
        main.onNewIntent(new Intent().putExtra("webURL", "www.example.org"));
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onNewIntent(new Intent().putExtra("webURL", "HTTP://example.org"));
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void mainScreenAsksForStorageWhenNotGranted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request code 1 asks for READ_EXTERNAL_STORAGE when it has not been granted.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void titleCaseUppercasesAfterWhitespaceOnly() {
        // The first letter after whitespace or the start is upper-cased even when digits come
        // before it, so "1st" gives "1St". A dash does not start a word, and other letters keep
        // their case, so "ACT" stays. Null gives null and empty gives empty.
        assertEquals("The Uk Act", MainActivity.toTitleCase("the uk act"));
        assertEquals("1St Act", MainActivity.toTitleCase("1st act"));
        assertEquals("Data-protection ACT", MainActivity.toTitleCase("data-protection ACT"));
        assertNull(MainActivity.toTitleCase(null));
        assertEquals("", MainActivity.toTitleCase(""));
    }
}
