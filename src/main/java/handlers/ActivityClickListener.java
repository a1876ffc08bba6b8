/*
 * Click handler that clears the search text of a LawsListActivity.
 */
package handlers;

import android.view.View;

import net.welvitia.alluklaws.LawsListActivity;

/**
 * The button beside the search box: empties the box, which refilters the list.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final LawsListActivity activity;

    public ActivityClickListener(int kind, LawsListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the text is changed here; any refiltering comes from listeners on searchText, and
        // the click runs on the UI thread, as setText requires.
        activity.searchText.setText("");
    }
}
