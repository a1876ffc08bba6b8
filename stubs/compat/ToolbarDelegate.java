// Stand-in for AppCompat's private drawer-toggle delegate over a Toolbar: it sets the toolbar's
// navigation icon and its description.
package compat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDelegate {
    public final Toolbar toolbar;

    public ToolbarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setNavigationIcon(Drawable icon, int descriptionRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(descriptionRes);
    }
}
