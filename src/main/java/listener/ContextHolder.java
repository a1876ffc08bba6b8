/*
 * Page-finished listener that reads the finished page's HTML from the web view of the activity
 * held by a LawViewerDialogListener.
 */
package listener;

import app.ui.LawViewerDialogListener;
import app.ui.ViewOwner;
import app.ui.WebValueCallback;

import holder.ActivityHolder;

/**
 * The web listener set by the no-obb dialog: a finished page's HTML is read back into lawHtml.
 */
public final class ContextHolder implements ViewOwner {
    public final Object owner;

    public ContextHolder(Object owner) {
        this.owner = owner;
    }

    /**
     * Same script as ActivityHolder, but the callback is tagged with this holder and 1 rather than
     * 0.
     */
    @Override
    public void onPageFinished(String url) {
        ((LawViewerDialogListener) owner).activity.webView.evaluateJavascript(ActivityHolder.PAGE_HTML,
                new WebValueCallback(this, 1));
    }
}
