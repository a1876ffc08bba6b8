/*
 * Holds one TextView reference in a public field.
 */
package app.ui;

import android.widget.TextView;

public final class LabelHolder {
    public TextView label;

    public LabelHolder() {
    }
}
