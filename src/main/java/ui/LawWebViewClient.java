/*
 * A WebViewClient with no behaviour of its own that only keeps the kind and the viewer activity it
 * was built with.
 */
package ui;

import android.webkit.WebViewClient;

import net.welvitia.alluklaws.LawViewerActivity;

/**
 * The law viewer's first web client; the viewer replaces it straight away.
 */
public final class LawWebViewClient extends WebViewClient {
    public final int kind;
    public final LawViewerActivity activity;

    public LawWebViewClient(int kind, LawViewerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
