/*
 * Blocks link navigation in a WebView by returning true for every URL, so the current page stays
 * loaded.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoNavigationWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return true;
    }
}
