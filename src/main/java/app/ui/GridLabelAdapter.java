/*
 * Fills a GridView with text cells and forces each cell to a square whose side equals the grid's
 * current column width. New cells are inflated, and their label is cached in a GridItemHolder set
 * as the view's tag. Recycled cells reuse that holder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import net.welvitia.alluklaws.R;

/**
 * Grid adapter whose cells are square, as wide as the grid's columns.
 */
public final class GridLabelAdapter extends ArrayAdapter {
    /**
     * Layout resource inflated for each new cell.
     */
    public int layoutResId;

    public GridLabelAdapter(Context context, int layoutResId, List items) {
        super(context, layoutResId, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent must be a GridView, or this cast throws.
        GridView gridView = (GridView) parent;
        int cellWidth = gridView.getColumnWidth();

        String label = (String) getItem(position);

        View view;
        GridItemHolder holder;
        if (convertView == null) {
            holder = new GridItemHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(this.layoutResId, parent, false);
            holder.label = (TextView) view.findViewById(R.id.grid_label);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GridItemHolder) view.getTag();
        }

        // A null item keeps whatever text the recycled cell last showed.
        if (label != null) {
            holder.label.setText(label);
        }

        // Width and height both take the column width, so 120 px columns give 120×120 cells.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(cellWidth, cellWidth);
        view.setLayoutParams(params);

        return view;
    }
}
