/*
 * Robolectric test that starts the app the way a launcher does, by resolving the launch intent
 * from the manifest, then checks the main screen's category grid, hidden banner, visible button
 * and the one-time disclaimer dialog. The printed line sums up what started for a reader of the
 * test output.
 */
package net.welvitia.alluklaws;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as the launcher does, from the manifest. `mvn test -Dtest=AppStartTest` is the
 * README's start command: it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Resolves the activity class by name from the launch intent, so the test follows the manifest
     * rather than naming MainActivity; with no launch intent, getComponent fails on null.
     */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    @Test
    public void launcherShowsCategoriesAndTheDisclaimerOnce() throws Exception {
        MainActivity main = (MainActivity) launch().get();
        assertNotNull(((AppCompatActivity) main).getSupportActionBar());
        GridView grid = main.findViewById(R.id.acts_list);
        assertEquals(23, grid.getAdapter().getCount());
        // The grid creates its children only after measure and layout, so an exact 800 by 1200
        // pass is forced before reading the first cell.
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 800, 1200);
        View cell = grid.getChildAt(0);
        assertEquals("Acts of the English Parliament 1267-1706", ((TextView) cell.findViewById(R.id.grid_label)).getText().toString());
        // Cells are square: their layout params give equal width and height.
        assertEquals(cell.getLayoutParams().width, cell.getLayoutParams().height);
        assertEquals(View.GONE, main.findViewById(R.id.adViewMain).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab).getVisibility());

        android.app.Dialog disclaimer = Screens.dialog();
        assertEquals("IMPORTANT: Government Disclaimer", Screens.title(disclaimer));
        TextView message = disclaimer.findViewById(android.R.id.message);
        // A URLSpan in the message plus a movement method make the link tappable.
        assertTrue(((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class).length > 0);
        assertNotNull(message.getMovementMethod());
        // Clicking the positive button must dismiss the dialog.
        Screens.click(disclaimer, android.content.DialogInterface.BUTTON_POSITIVE);
        assertFalse(disclaimer.isShowing());
        System.out.println("Started " + main.getClass().getSimpleName() + ": toolbar \"" + main.getTitle()
                + "\", " + grid.getAdapter().getCount() + " categories, first \"" + grid.getAdapter().getItem(0)
                + "\", dialog \"" + Screens.title(disclaimer) + "\"");

        // A second launch must not raise a new disclaimer: the same dialog is still the one
        // returned.
        launch();
        assertSame(disclaimer, Screens.dialog());
    }
}
