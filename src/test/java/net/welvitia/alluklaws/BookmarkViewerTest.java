/*
 * Seeds the "settings" preferences with three bookmarks, then builds BookmarkViewer and checks the
 * bookmark list. It covers the list's size, tapping an item, deleting items one by one and
 * clearing the whole list. Every change is checked both in the list adapter and in the stored
 * "bookmarks" string.
 */
package net.welvitia.alluklaws;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class BookmarkViewerTest {

    @Test
    public void bookmarksOpenDeleteAndClear() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // In this stored format each record starts with '!' and holds a file name, a title and a
        // true or false flag, separated by an apostrophe and a space.
        prefs.edit().putString("bookmarks", "!ukpga-1998-42' Human Rights Act 1998' true!asp-2002-13' Freedom of Information (Scotland) Act 2002' false!uksi-1998-1833' The Working Time Regulations 1998' true").commit();
        BookmarkViewer viewer = Robolectric.buildActivity(BookmarkViewer.class).setup().get();
        assertEquals(3, viewer.listView.getAdapter().getCount());
        assertEquals(View.GONE, viewer.emptyView.getVisibility());

        // Position 1 is the second record, so the started intent must carry the Scotland act's
        // file name, its title and its false flag; the default of true makes a missing extra fail.
        viewer.listView.performItemClick(null, 1, 1);
        Intent open = shadowOf(viewer).getNextStartedActivity();
        assertEquals("asp-2002-13", open.getStringExtra("fileName"));
        assertEquals("Freedom of Information (Scotland) Act 2002", open.getStringExtra("title"));
        assertFalse(open.getBooleanExtra("isExists", true));

        // Deleting position 0 twice, each time confirmed with the positive button, removes the
        // first two records in order. That leaves the working time regulations as the only item,
        // stored without its leading '!'.
        for (int i = 0; i < 2; i++) {
            AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null, 0, 0);
            // RoboMenuItem carries no context-menu info of its own, so getMenuInfo is overridden
            // to give the handler an AdapterContextMenuInfo at position 0.
            viewer.onContextItemSelected(new RoboMenuItem(R.id.menu_delete) {
                @Override
                public ContextMenu.ContextMenuInfo getMenuInfo() {
                    return info;
                }
            });
            Screens.click(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals(1, viewer.listView.getAdapter().getCount());
        assertEquals("The Working Time Regulations 1998", viewer.listView.getAdapter().getItem(0));
        assertEquals("uksi-1998-1833' The Working Time Regulations 1998' true", prefs.getString("bookmarks", null));

        // Clear-all asks first: the negative button keeps the last bookmark. Only the positive
        // button empties the list and stores "" rather than removing the key, and only then is the
        // empty view shown.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.menu_clear_all));
        Screens.click(Screens.dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, viewer.listView.getAdapter().getCount());
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.menu_clear_all));
        Screens.click(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, viewer.listView.getAdapter().getCount());
        assertEquals("", prefs.getString("bookmarks", null));
        assertEquals(View.VISIBLE, viewer.emptyView.getVisibility());
    }
}
