// Stand-in for AppCompat's drawer toggle (its internals are private in the served AAR): the
// toolbar's icon opens and closes the start drawer, and the arrow indicator follows the drawer.
package compat;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import net.welvitia.alluklaws.R;

public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable indicator;
    public final ToolbarDelegate delegate;
    public final int openDescriptionRes = R.string.navigation_drawer_open;
    public final int closeDescriptionRes = R.string.navigation_drawer_close;
    public boolean warnedNavigationIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.indicator = new DrawerArrowDrawable(toolbar.getContext());
        this.delegate = new ToolbarDelegate(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerVisible(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** 0 shows the closed (menu) icon, 1 the open (arrow) one. */
    public void setPosition(float position) {
        if (position == 1.0F) {
            indicator.setVerticalMirror(true);
        } else if (position == 0.0F) {
            indicator.setVerticalMirror(false);
        }
        indicator.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1.0F, Math.max(0.0F, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0F);
        delegate.toolbar.setNavigationContentDescription(closeDescriptionRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0F);
        delegate.toolbar.setNavigationContentDescription(openDescriptionRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
