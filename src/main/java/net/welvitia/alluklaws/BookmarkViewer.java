/*
 * Shows bookmarks stored in the settings preferences as a list of titles. Each stored record is
 * split on an apostrophe and space into file name, title and existence flag. Tapping a title
 * starts LawViewerActivity with those three. The context menu or the clear-all option raises a
 * Yes/No dialog whose BookmarkDialogListener gets this activity and a mode.
 */
package net.welvitia.alluklaws;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import app.ui.BookmarkDialogListener;

/**
 * Lists the saved bookmarks ("fileName' title' isExists" records joined by "!"), opens one on a
 * tap, and deletes one or all after asking.
 */
public class BookmarkViewer extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public String[] bookmarkArray;
    public ArrayList<String> bookmarkList;
    public ArrayAdapter<String> adapter;
    public ListView listView;
    public AdapterView.AdapterContextMenuInfo menuInfo;
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        setTitle("Bookmarks");
        prefs = getSharedPreferences("settings", MODE_PRIVATE);
        listView = findViewById(R.id.list_bookmarks);
        emptyView = findViewById(R.id.empty_view);
        bookmarkList = new ArrayList<>();
        for (String record : readBookmarks()) {
            // Only the title field is shown; list positions follow the stored order, which
            // onItemClick relies on to find the record again.
            bookmarkList.add(record.split("' ")[1]);
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, bookmarkList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        registerForContextMenu(listView);
        // Shown only when no record survived readBookmarks, e.g. when the preference is absent.
        emptyView.setVisibility(bookmarkList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Reads the stored records into bookmarkArray, leaving empty ones out. */
    public String[] readBookmarks() {
        ArrayList<String> records = new ArrayList<>();
        // An absent preference reads as the empty string, whose split gives one empty record; that
        // record and the empty pieces from a doubled "!" are dropped, e.g. "x' A' true!!y' B'
        // false" gives two records.
        for (String record : prefs.getString("bookmarks", "").split("!")) {
            if (!record.isEmpty()) {
                records.add(record);
            }
        }
        bookmarkArray = records.toArray(new String[0]);
        return bookmarkArray;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records are read again here so the position indexes the current stored list;
        // parseBoolean turns anything but true, in any case, into false.
        String[] fields = readBookmarks()[position].split("' ");
        Intent intent = new Intent(this, LawViewerActivity.class);
        intent.putExtra("fileName", fields[0]);
        intent.putExtra("title", fields[1]);
        intent.putExtra("isExists", Boolean.parseBoolean(fields[2]));
        startActivity(intent);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo info) {
        super.onCreateContextMenu(menu, v, info);
        getMenuInflater().inflate(R.menu.menu_bookmark_item, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The pressed item's position is kept in menuInfo and bookmarkArray is refreshed, both
        // before the dialog is built.
        menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        readBookmarks();
        confirm("Delete this bookmark?", 0);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bookmarks, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_clear_all) {
            // Mode 1 is the delete-all confirmation; mode 0 is the single-item one from the
            // context menu.
            confirm("Delete all bookmarks?", 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void confirm(String message, int mode) {
        // No has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_dialog)
                .setTitle("Confirmation")
                .setMessage(message)
                .setPositiveButton("Yes", new BookmarkDialogListener(this, mode))
                .setNegativeButton("No", null)
                .show();
    }
}
