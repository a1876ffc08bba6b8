/*
 * Lists the laws of one category and filters them as the user types. onCreate loads a banner ad
 * and starts a TaskRunnable on a new thread, passing the files directory, a .temp path in it and
 * the category from the intent. It also wires the search button, the text watcher and list clicks
 * to helper listeners. filterLaws rebuilds the shown list from lawsList, and buildContentsUrl
 * turns a law file name into its contents page address.
 */
package net.welvitia.alluklaws;

import refs.ActivityRef;

import app.tasks.TaskRunnable;

import ui.LawItem;
import ui.LawsAdapter;
import app.ui.SearchTextWatcher;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ads.AdViewListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import holder.ActivityHolder;


import handlers.ActivityClickListener;

import java.io.File;
import java.util.ArrayList;


public class LawsListActivity extends AppCompatActivity
{
    public ListView listView;
    public EditText searchText;
    public ImageButton searchButton;
    public LawsAdapter adapter;
    public final LawsListActivity self = this;
    /**
     * lawsList is the full list that filterLaws reads; filteredLaws is what the adapter shows.
     */
    public ArrayList<LawItem> lawsList, filteredLaws;

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_laws_list);
        Toolbar toolbar = findViewById (R.id.my_toolbar);
        setSupportActionBar (toolbar);

        //Set back arrow button on action bar
        if (getSupportActionBar () != null)
        {
            getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        }

        // Load the banner ad
        AdView mAdView = findViewById(R.id.adView);
        ActivityHolder adRequestBuilder = new ActivityHolder(28);

        mAdView.loadAd(new AdRequest(adRequestBuilder));
        mAdView.setAdListener(new AdViewListener(mAdView));


        searchText = findViewById (R.id.edt_search);
        searchButton = findViewById (R.id.btn_search);
        listView = findViewById (R.id.list_laws_items);
        lawsList = new ArrayList<> ();
        filteredLaws = new ArrayList<> ();

        //Get data from bundle
        Bundle bundle = getIntent ().getExtras ();
        if (bundle != null)
        {
            String title = bundle.getString ("title");
            String categoryName = bundle.getString ("cat");
            //Load laws
            String filesDirPath = self.getFilesDir ().getPath () + File.separator;
            String blDataPath = filesDirPath + ".temp";
            // Loading runs off the main thread, and the title is set at once without waiting for
            // it.
            TaskRunnable task = new TaskRunnable (self, filesDirPath, blDataPath, categoryName);
            new Thread (task).start ();
            setTitle (title);
        }

        //OnClick listener on search button
        searchButton.setOnClickListener (new ActivityClickListener (1, self));

        //TextChanged listener for search text
        searchText.addTextChangedListener (new SearchTextWatcher (self));


        //ListView items Clickable
        listView.setOnItemClickListener (new ActivityRef (2, self));
    }


    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        //Back navigation
        if (item.getItemId () == android.R.id.home)
        {
            onBackPressed ();
            return true;
        }
        return super.onOptionsItemSelected (item);
    }

    /**
     * Keeps the laws whose lower-cased title contains every word of the query. For example, "data
     * prot" becomes ["data", "prot"] and matches "Data Protection Act 1998".
     */
    public static void filterLaws (LawsListActivity activity)
    {
        Log.d ("Sss","List reloaded");
        String s = activity.searchText.getText ().toString ().trim ().toLowerCase ();
        if (!s.equals (""))
        {
            // Splits at each non-word character; a run of them yields empty parts, which every
            // title contains, so they do not narrow the result.
            String[] parts = s.split ("\\W");
            activity.filteredLaws = new ArrayList<> ();
            for (int i = 0; i < activity.lawsList.size (); i++)
            {
                boolean isFound = true;
                for (String part : parts)
                {
                    String title = activity.lawsList.get (i).title.toLowerCase ();
                    if (!title.contains (part))
                    {
                        isFound = false;
                        break;
                    }
                }
                if (isFound)
                {
                    activity.filteredLaws.add (activity.lawsList.get (i));
                }
            }
        }
        else
        {
            // An empty query shows the full list object itself, not a copy.
            activity.filteredLaws = activity.lawsList;
        }
        // A new adapter is built on every call and replaces the old one on the list view.
        activity.adapter = new LawsAdapter (activity.self, R.layout.list_law_item, activity.filteredLaws, 1);
        activity.listView.setAdapter (activity.adapter);
        activity.adapter.notifyDataSetChanged ();
    }

    /**
     * Builds the legislation.gov.uk contents address, with dashes turned into slashes. A trailing
     * -enacted or -made becomes a /contents/enacted or /contents/made view, e.g.
     * "ukpga-1998-42-enacted" gives .../ukpga/1998/42/contents/enacted. Any other name ends in
     * /contents.
     */
    public static String buildContentsUrl (String fileName)
    {
        if (fileName.endsWith ("-enacted"))
        {
            String view = "enacted";
            fileName = fileName.replace ("-enacted", "");
            return "http://www.legislation.gov.uk/" + fileName.replace ("-", "/")
                    + "/contents/" + view;
        }
        else if (fileName.endsWith ("-made"))
        {
            String view = "made";
            fileName = fileName.replace ("-made", "");
            return "http://www.legislation.gov.uk/" + fileName.replace ("-", "/")
                    + "/contents/" + view;
        }
        else
        {
            return "http://www.legislation.gov.uk/" + fileName.replace ("-", "/")
                    + "/contents";
        }
    }

}
