/*
 * Adapts a list of LawItem values to list rows, recycling row views and putting each item's title
 * into the row's label.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.ui.LabelHolder;

/**
 * Shows each law's title in the given row layout.
 */
public final class LawsAdapter extends ArrayAdapter<LawItem> {
    public final int layoutResId;
    public final int kind;

    public LawsAdapter(Context context, int layoutResId, List<LawItem> laws, int kind) {
        super(context, layoutResId, laws);
        this.layoutResId = layoutResId;
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A row is inflated only when no recycled view is offered; the LabelHolder tag then lets
        // reused rows reach their label without a lookup.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
            LabelHolder holder = new LabelHolder();
            // The inflated layout's root must itself be a TextView, or this cast throws
            // ClassCastException.
            holder.label = (TextView) view;
            view.setTag(holder);
        }
        ((LabelHolder) view.getTag()).label.setText(getItem(position).title);
        return view;
    }
}
