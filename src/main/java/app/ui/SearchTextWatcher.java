/*
 * Keeps a LawsListActivity's search button and law list in step with its search field. On each
 * text change it shows the button only when the field is non-empty, then reruns the activity's
 * filter. beforeTextChanged and afterTextChanged do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import net.welvitia.alluklaws.LawsListActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final LawsListActivity activity;

    public SearchTextWatcher(LawsListActivity lawsListActivity) {
        this.activity = lawsListActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        LawsListActivity lawsListActivity = this.activity;
        // Reads searchText instead of charSequence, so this watcher assumes it is attached to
        // searchText. INVISIBLE keeps the button's space when empty.
        if (lawsListActivity.searchText.getText().toString().length() == 0) {
            lawsListActivity.searchButton.setVisibility(View.INVISIBLE);
        } else {
            lawsListActivity.searchButton.setVisibility(View.VISIBLE);
        }
        // Filtering runs on every keystroke, including when the field is cleared.
        LawsListActivity.filterLaws(lawsListActivity);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
