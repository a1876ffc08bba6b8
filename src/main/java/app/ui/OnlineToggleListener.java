/*
 * Saves a switch's checked state under the "isOnline" preference on every change, writing it
 * asynchronously with apply().
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class OnlineToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences prefs;

    public OnlineToggleListener(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("isOnline", z);
        edit.apply();
    }
}
