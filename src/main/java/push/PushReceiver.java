/*
 * Broadcast receiver that shows a long toast with the message extra of a pushNotification
 * broadcast.
 */
package push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import net.welvitia.alluklaws.MainActivity;

/**
 * Shows a push notification's message; a completed registration shows nothing.
 */
public final class PushReceiver extends BroadcastReceiver {
    public final int kind;
    public final MainActivity activity;

    public PushReceiver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions other than pushNotification are ignored; equals is called on the literal, so a
        // null action just fails the test.
        if ("pushNotification".equals(intent.getAction())) {
            // The toast is built on the held activity rather than on the receiver's context
            // argument.
            Toast.makeText(activity, intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
        }
    }
}
