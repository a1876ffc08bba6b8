/*
 * Page-finished listener that, for kind 16, asks a LawViewerActivity's web view for its page HTML.
 */
package holder;

import app.ui.ViewOwner;
import app.ui.WebValueCallback;

import net.welvitia.alluklaws.LawViewerActivity;

/**
 * Kind 16 is the law viewer's web listener: a finished page's HTML is read back into lawHtml.
 * Kind 28 only serves as the ad request's builder.
 */
public final class ActivityHolder implements ViewOwner {
    /** Evaluates to the whole page's HTML. */
    public static final String PAGE_HTML = "document.documentElement.outerHTML";

    public final int kind;
    public final Object activity;

    public ActivityHolder(int kind) {
        this(kind, null);
    }

    public ActivityHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(String url) {
        // Other kinds do nothing when a page finishes. evaluateJavascript runs the script in the
        // loaded page and passes the result, a JSON-encoded value, to a WebValueCallback tagged
        // with this holder and 0.
        if (kind == 16) {
            ((LawViewerActivity) activity).webView.evaluateJavascript(PAGE_HTML, new WebValueCallback(this, 0));
        }
    }
}
