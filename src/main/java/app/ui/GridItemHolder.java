/*
 * Caches a grid cell's label view in the cell's tag, so that GridLabelAdapter can reuse it for
 * recycled cells without another findViewById.
 */
package app.ui;

import android.widget.TextView;

public final class GridItemHolder {
    public TextView label;

    public GridItemHolder() {
    }
}
