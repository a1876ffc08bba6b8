/*
 * Helpers for the screen tests. waitFor drives the main looper until a condition holds. The dialog
 * helpers read the latest dialog's title or message and press its buttons, idling afterwards so
 * the results can be checked.
 */
package net.welvitia.alluklaws;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** What the screen tests share: waiting for the UI and reading the shown dialog. */
final class Screens {
    /** Runs the main looper until the condition holds (background loads post back to it). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds, and then returns even if the
        // condition is still false. The final idle runs whatever the last round posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Gives null when the dialog has no view with that id, such as an alert shown without a
        // title.
        return view == null ? null : view.getText().toString();
    }

    static String title(Dialog dialog) {
        return text(dialog, androidx.appcompat.R.id.alertTitle);
    }

    static String message(Dialog dialog) {
        return text(dialog, android.R.id.message);
    }

    static void click(Dialog dialog, int which) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
