/*
 * WebView that wraps any WebViewClient it is given, so a separate ViewOwner also hears of finished
 * pages; it can also switch to a desktop user agent and layout.
 */
package net.welvitia.alluklaws;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

import app.ui.ViewOwner;

/**
 * A WebView that tells its listener when a page has finished, whatever client is set.
 */
public class AdvancedWebView extends WebView {
    /** The user agent that desktop mode sends. */
    public static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

    public WeakReference<Activity> activity;
    public ViewOwner listener;
    /** The file picker's request code. */
    public int filePickerRequestCode;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDesktopMode(boolean enabled) {
        WebSettings settings = getSettings();
        // null restores the WebView's default user agent; wide viewport and overview mode together
        // lay the page out at desktop width, zoomed to fit.
        settings.setUserAgentString(enabled ? DESKTOP_USER_AGENT : null);
        settings.setUseWideViewPort(enabled);
        settings.setLoadWithOverviewMode(enabled);
    }

    @Override
    public void setWebViewClient(final WebViewClient client) {
        // The wrapper, not the given client, is what the WebView holds; only URL overriding and
        // page finish are passed through to the client.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The client runs first, so the listener sees the page after the client's own
                // handling.
                client.onPageFinished(view, url);
                // listener is read at each page finish, so setting it after setWebViewClient still
                // takes effect.
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }
        });
    }
}
