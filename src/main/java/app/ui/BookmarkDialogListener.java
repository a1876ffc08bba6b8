/*
 * Applies the confirmed choice from a bookmark dialog to a BookmarkViewer. Mode 0 deletes the
 * long-pressed bookmark, and any other mode clears all of them. Both paths update the in-memory
 * list, refresh the list view, rewrite the "bookmarks" preference as entries joined with "!", and
 * dismiss the dialog. Before mode 0 runs, the viewer's menuInfo must already hold the pressed
 * row's position.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import net.welvitia.alluklaws.BookmarkViewer;

public final class BookmarkDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BookmarkViewer viewer;

    public BookmarkDialogListener(BookmarkViewer viewer, int mode) {
        this.mode = mode;
        this.viewer = viewer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                BookmarkViewer bookmarkViewer = this.viewer;
                // Removes by element, not by index, so when the list holds equal strings the first
                // equal one is removed.
                bookmarkViewer.bookmarkList.remove(bookmarkViewer.bookmarkList.get(bookmarkViewer.menuInfo.position));
                bookmarkViewer.adapter.notifyDataSetChanged();
                bookmarkViewer.listView.setAdapter(bookmarkViewer.adapter);
                bookmarkViewer.editor = bookmarkViewer.prefs.edit();
                StringBuilder builder = new StringBuilder();
                // Rebuilds the stored string from bookmarkArray and skips the deleted position.
                // For example, entries {"a","b","c"} with position 1 give "a!c!", and the trailing
                // "!" is cut below.
                int index = 0;
                while (true) {
                    String[] entries = bookmarkViewer.bookmarkArray;
                    if (index >= entries.length) {
                        break;
                    }
                    if (index != bookmarkViewer.menuInfo.position) {
                        builder.append(entries[index] + "!");
                    }
                    index++;
                }
                // When entries remain, the last separator is trimmed. When the list is empty, the
                // builder is stored untrimmed and the empty view is shown.
                if (bookmarkViewer.bookmarkList.size() > 0) {
                    builder = new StringBuilder(builder.substring(0, builder.length() - 1));
                } else {
                    bookmarkViewer.emptyView.setVisibility(View.VISIBLE);
                }
                bookmarkViewer.editor.putString("bookmarks", builder.toString());
                // apply() writes the preference asynchronously; the in-memory list and view are
                // already updated by this point.
                bookmarkViewer.editor.apply();
                dialogInterface.dismiss();
            } break;
            // Clearing stores "" and shows the empty view whatever the list held before.
            case 1: {
                BookmarkViewer bookmarkViewer2 = this.viewer;
                bookmarkViewer2.bookmarkList.clear();
                bookmarkViewer2.adapter.clear();
                bookmarkViewer2.adapter.notifyDataSetChanged();
                bookmarkViewer2.listView.setAdapter(bookmarkViewer2.adapter);
                bookmarkViewer2.editor = bookmarkViewer2.prefs.edit();
                bookmarkViewer2.editor.putString("bookmarks", "");
                bookmarkViewer2.editor.apply();
                bookmarkViewer2.emptyView.setVisibility(View.VISIBLE);
                dialogInterface.dismiss();
            } break;
            // Any mode other than 0 and 1 clears exactly like mode 1.
            default: {
                BookmarkViewer bookmarkViewer2 = this.viewer;
                bookmarkViewer2.bookmarkList.clear();
                bookmarkViewer2.adapter.clear();
                bookmarkViewer2.adapter.notifyDataSetChanged();
                bookmarkViewer2.listView.setAdapter(bookmarkViewer2.adapter);
                bookmarkViewer2.editor = bookmarkViewer2.prefs.edit();
                bookmarkViewer2.editor.putString("bookmarks", "");
                bookmarkViewer2.editor.apply();
                bookmarkViewer2.emptyView.setVisibility(View.VISIBLE);
                dialogInterface.dismiss();
            } break;
        }
    }
}
