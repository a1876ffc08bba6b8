/*
 * Handles a button on a LawViewerActivity dialog. Mode 0 reloads the activity's base URL in its
 * web view and reattaches the activity, a ContextHolder wrapping this listener, and a file-picker
 * request code to that view. Any other mode opens the app's store page and shows a long toast.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import listener.ContextHolder;

import net.welvitia.alluklaws.AdvancedWebView;
import net.welvitia.alluklaws.LawViewerActivity;

public final class LawViewerDialogListener implements DialogInterface.OnClickListener {

    public final LawViewerActivity activity;
    /**
     * 0 selects the reload path; every other value takes the store path.
     */
    public final int clickMode;

    public LawViewerDialogListener(LawViewerActivity activity, int clickMode) {
        this.clickMode = clickMode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.clickMode) {
            case 0:
                LawViewerActivity lawViewActivity = this.activity;
                lawViewActivity.webView.loadUrl(lawViewActivity.baseUrl);
                AdvancedWebView webView = lawViewActivity.webView;
                ContextHolder contextHolder = new ContextHolder(this);
                // attach the activity, a listener and request code 51426 to the web view
                webView.activity = new WeakReference<>(lawViewActivity);
                webView.listener = contextHolder;
                webView.filePickerRequestCode = 51426;
                return;
            default:
                LawViewerActivity lawViewActivity2 = this.activity;
                // The link is built from this app's own package name appended to the store details
                // URL.
                Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                lawViewActivity2.startActivity(intent);
                // The toast uses activity.self as its Context.
                Toast toast = Toast.makeText(this.activity.self, "Uninstall the app and install it again to download obb data", Toast.LENGTH_LONG);
                toast.show();
                return;
        }
    }
}
