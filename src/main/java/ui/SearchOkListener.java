/*
 * Handles the positive button of a search dialog by asking the viewer's WebView to highlight every
 * match of the typed text.
 */
package ui;

import android.content.DialogInterface;
import android.widget.EditText;

import net.welvitia.alluklaws.LawViewerActivity;

/**
 * The search dialog's Ok: marks the typed text in the page.
 */
public final class SearchOkListener implements DialogInterface.OnClickListener {
    public final LawViewerActivity activity;
    public final int kind;
    public final EditText input;

    public SearchOkListener(LawViewerActivity activity, int kind, EditText input) {
        this.activity = activity;
        this.kind = kind;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // findAllAsync returns at once; the WebView highlights matches afterwards.
        activity.webView.findAllAsync(input.getText().toString());
    }
}
