/*
 * Consumes every long click, so no default long-press handling follows.
 */
package app.ui;

import android.view.View;

public final class ConsumingLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
