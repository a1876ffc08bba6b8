/*
 * Callback interface for a finished page load, given the loaded URL.
 */
package app.ui;

/**
 * The web view's listener: told when a page has finished loading.
 */
public interface ViewOwner {
    void onPageFinished(String url);
}
