/*
 * Receives a string result from the web view and stores it once as the law page's HTML. The first
 * value is unescaped with unescapeJava, given a head style by addHeadStyle, and kept in lawHtml;
 * later values are ignored while lawHtml is non-null. Mode 0 reaches the activity through an
 * ActivityHolder, and any other mode goes through a ContextHolder whose owner is a
 * LawViewerDialogListener.
 */
package app.ui;

import android.webkit.ValueCallback;

import holder.ActivityHolder;
import listener.ContextHolder;

import net.welvitia.alluklaws.LawViewerActivity;

public final class WebValueCallback implements ValueCallback {
    public final int mode;
    public final ViewOwner owner;

    public WebValueCallback(ViewOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(Object obj) {
        switch (this.mode) {
            case 0: {
                String str = (String) obj;
                ActivityHolder holder = (ActivityHolder) this.owner;
                LawViewerActivity lawViewer = (LawViewerActivity) holder.activity;
                if (lawViewer.lawHtml == null) {
                    lawViewer.lawHtml = LawViewerActivity.unescapeJava(str);
                    lawViewer.lawHtml = LawViewerActivity.addHeadStyle(lawViewer.lawHtml);
                }
                // History is cleared even when the value is ignored, so back navigation cannot
                // return to earlier pages.
                lawViewer.webView.clearHistory();
            } break;
            default: {
                String str2 = (String) obj;
                ContextHolder holder2 = (ContextHolder) this.owner;
                LawViewerDialogListener dialogListener = (LawViewerDialogListener) holder2.owner;
                LawViewerActivity viewer = dialogListener.activity;
                if (dialogListener.activity.lawHtml == null) {
                    dialogListener.activity.lawHtml = LawViewerActivity.unescapeJava(str2);
                    viewer.lawHtml = LawViewerActivity.addHeadStyle(viewer.lawHtml);
                }
                // Same as mode 0: the back/forward list is cleared whether or not lawHtml was set.
                viewer.webView.clearHistory();
            } break;
        }
    }
}
