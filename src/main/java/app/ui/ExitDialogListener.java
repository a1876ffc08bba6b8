/*
 * Finishes the MainActivity passed in when a button on its dialog is clicked; the button index is
 * not checked.
 */
package app.ui;

import android.content.DialogInterface;

import net.welvitia.alluklaws.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int status = MainActivity.ZERO;
        this.activity.finish();
    }
}
