/*
 * Shows one law as a web page, using local expansion-file data when it exists and the online site
 * otherwise. onCreate looks for an expansion file in external storage. When one exists, loadIndex
 * reads an index of named byte ranges, and the range whose name equals getActCode(fileName) is
 * copied into a temporary zip by rebuildZipFile. readZipEntryHtml then reads the law's .xht entry
 * from that zip, and addHeadStyle styles its links before it is loaded. Without the file, onCreate
 * builds a legislation.gov.uk address and either loads it or asks the user what to do. The title,
 * fileName, isExists, baseUrl and lawHtml fields set there are read again by the refresh and
 * bookmark menu actions.
 */
package net.welvitia.alluklaws;

import holder.ActivityHolder;

import app.ui.ConsumingLongClickListener;
import app.ui.DialogDismissListener;
import app.ui.LawViewerDialogListener;
import ui.LawWebViewClient;
import app.ui.NoNavigationWebViewClient;
import app.ui.OnlineToggleListener;
import ui.SearchOkListener;
import app.ui.TextRange;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;



import ads.AdTimer;


import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;


public class LawViewerActivity extends AppCompatActivity
{
    /**
     * Displays the law; onBackPressed walks its page history before closing the activity.
     */
    public AdvancedWebView webView;
    /**
     * Alias of this, handed to listeners, dialogs and the static helpers that need the activity.
     */
    public final LawViewerActivity self = this;
    /**
     * filesPath is the app's files directory with a trailing separator and is set only when an
     * expansion file is found. baseUrl is the base the refresh action reloads lawHtml against.
     * lawHtml is set in onCreate from the local data.
     */
    public String baseUrl, title, fileName, filesPath, lawHtml;
    /**
     * Taken from the intent and written into each bookmark string.
     */
    public boolean isExists;

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_law_viewer);
        Toolbar toolbar = findViewById (R.id.my_toolbar);
        setSupportActionBar (toolbar);

        //Set back arrow button on action bar
        if (getSupportActionBar () != null)
        {
            getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        }

        //Ask for permission
        if (checkSelfPermission (android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // Request code 1 tags this request in the permission result callback; onCreate carries
            // on without waiting for the user's answer.
            ActivityCompat.requestPermissions (this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }

        //Web view settings
        webView = findViewById (R.id.webView);
        webView.setWebViewClient (new LawWebViewClient (1, self));
        webView.setWebViewClient (new NoNavigationWebViewClient ());
        webView.setOnLongClickListener (new ConsumingLongClickListener ());
        webView.setLongClickable (false);

        //Get data from bundle
        Bundle bundle = getIntent ().getExtras ();
        if (bundle != null)
        {
            title = bundle.getString ("title");
            fileName = bundle.getString ("fileName");
            // A missing key gives true; without any extras, title and fileName stay null.
            isExists = bundle.getBoolean ("isExists", true);
            setTitle (title);
        }

        //Load styles files
        if (!new File (filesPath + "styles/").exists ())
        {
            String stylesPath = self.getFilesDir ().getPath () + File.separator + "styles/";
            // mkdirs returns true only when it creates the directory, so the styles are unpacked
            // only on the run that first creates it.
            if (new File (stylesPath).mkdirs ())
            {
                String tempStylePath = stylesPath + ".temp";
                // On success the code expects a zip at stylesPath plus ".temp", which it unpacks
                // next.
                boolean result = AdTimer.extractAsset (self, "styles.d", stylesPath);
                if (result)
                {
                    try
                    {
                        InputStream is = new FileInputStream (tempStylePath);
                        BufferedInputStream bis = new BufferedInputStream (is);
                        ZipInputStream zis = new ZipInputStream (bis);
                        ZipEntry ze;
                        byte[] buffer = new byte[1024];
                        // Each entry is written under stylesPath by its stored name, copied in
                        // chunks of up to 1024 bytes; a name containing folders needs those
                        // folders to exist, or the write fails into the catch below.
                        while ((ze = zis.getNextEntry ()) != null)
                        {
                            Log.d ("sssCss", stylesPath + ze.getName ());
                            FileOutputStream fout = new FileOutputStream (stylesPath + ze.getName ());
                            for (int c = zis.read (buffer); c != -1; c = zis.read (buffer))
                            {
                                fout.write (buffer, 0, c);
                            }

                            fout.close ();
                            zis.closeEntry ();
                        }

                        zis.close ();
                    }
                    catch (IOException e)
                    {
                        // A failure stops unpacking part way and only shows a toast; files already
                        // written are kept.
                        e.printStackTrace ();
                        Toast.makeText (self, "Cant save styles", Toast.LENGTH_SHORT).show ();
                    }
                }
            }
        }

        //Get version info
        PackageManager manager = getPackageManager ();
        PackageInfo info;
        try
        {
            info = manager.getPackageInfo (getPackageName (), 0);
            // Both values are the versionCode, so findObbFiles looks for names like
            // main.12.<package>.obb when versionCode is 12.
            int mainVersionName = info.versionCode;
            int patchVersionName = info.versionCode;

            //Check if obb files exists
            String[] files = findObbFiles (self, mainVersionName, patchVersionName);

            //If obb files available
            if (files.length > 0)
            {
                //Rebuild Zip
                String obbFilePath = files[0];
                // files[0] is the main file when it exists, otherwise the patch file. The base URL
                // points at the files directory, so relative links in the loaded HTML resolve
                // against local files.
                filesPath = self.getFilesDir ().getPath () + File.separator;
                baseUrl = "file:///" + filesPath;
                // The rebuilt zip is written to a file named t in the files directory; a leftover
                // copy is removed first, and a failed delete only shows a toast.
                String tempFile = filesPath + "t";
                File oldUnzipped = new File (tempFile);
                if (oldUnzipped.exists ())
                {
                    boolean result = oldUnzipped.delete ();
                    if (!result)
                    {
                        Toast.makeText (self, "cant Delete file", Toast.LENGTH_SHORT).show ();
                    }
                }

                //load text ranges
                ArrayList<TextRange> ranges = loadIndex ();
                // The index key for this law, e.g. "ukpga-1998-42" gives "ukpga-1998".
                String actCode = getActCode (fileName);

                //Setup Webview
                webView.getSettings ().setCacheMode (WebSettings.LOAD_NO_CACHE);
                webView.getSettings ().setBuiltInZoomControls (true);
                webView.getSettings ().setSupportZoom (true);
                webView.getSettings ().setAllowFileAccess (true);
                webView.setDesktopMode (false);

                // Only the first range whose name equals the act code is used; if none matches,
                // nothing is loaded into the WebView.
                for (TextRange r : ranges)
                {
                    if (r.text.equals (actCode))
                    {
                        // The range is copied into tempFile, and then the entry
                        // actCode/fileName.xht is read from it, e.g.
                        // "ukpga-1998/ukpga-1998-42.xht". The temporary zip is deleted straight
                        // after reading.
                        rebuildZipFile (r.start, r.end, obbFilePath, tempFile);
                        lawHtml = readZipEntryHtml (tempFile, actCode + "/" + fileName + ".xht");
                        if (oldUnzipped.exists ())
                        {
                            boolean result = oldUnzipped.delete ();
                            if (!result)
                            {
                                Toast.makeText (self, "cant Delete file", Toast.LENGTH_SHORT).show ();
                            }
                        }
                        //Add style
                        lawHtml = addHeadStyle (lawHtml);
                        webView.loadDataWithBaseURL ("file:///" + filesPath, lawHtml, "text/html", "utf-8", null);
                        break;
                    }
                }
            }
            //If obb files not available
            else
            {
                // Dashes in fileName become path segments, e.g. "ukpga-1998-42" gives
                // .../ukpga/1998/42/data.xht with the snippet view.
                baseUrl = "http://www.legislation.gov.uk/" + fileName.replace ("-", "/")
                        + "/data.xht?view=snippet&wrap=true";
                SharedPreferences prefs = getSharedPreferences ("settings", Context.MODE_PRIVATE);
                // Online mode is off unless the settings file holds true; the dialog's check box
                // below is given the same preferences.
                boolean isOnline = prefs.getBoolean ("isOnline", false);
                //If online mode enabled
                if (isOnline)
                {
                    webView.loadUrl (baseUrl);
                    //Register this activity as the web view listener
                    webView.activity = new WeakReference<> (this);
                    webView.listener = new ActivityHolder (16, self);
                    webView.filePickerRequestCode = 51426;
                }
                //If online mode not enabled
                else
                {
                    //Ask whether to reinstall or load from internet
                    AlertDialog.Builder aLertDialog = new AlertDialog.Builder (self);
                    aLertDialog.setIcon (R.mipmap.ic_dialog);
                    aLertDialog.setView (R.layout.dialog_no_obb);
                    aLertDialog.setTitle ("Obb data not available");
                    aLertDialog.setMessage ("Obb data is not available in local storage. What to do?");
                    // Both buttons use the same listener type, told apart only by the second
                    // argument.
                    aLertDialog.setPositiveButton ("Reinstall App", new LawViewerDialogListener (self, 1));
                    aLertDialog.setNegativeButton ("Load from internet", new LawViewerDialogListener (self, 0));

                    // The check box lives in the custom layout and can be looked up only on the
                    // dialog returned by show(); if the lookup gives null, the box gets no
                    // listener.
                    CheckBox cb = (CheckBox) aLertDialog.show ().findViewById (R.id.cb_set_online_mode);
                    if (cb != null)
                    {
                        cb.setOnCheckedChangeListener (new OnlineToggleListener (prefs));
                    }
                }
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If the app's own package info cannot be read, nothing is loaded and the page stays
            // empty.
            e.printStackTrace ();
        }

    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu)
    {
        //Inflate menu
        getMenuInflater ().inflate (R.menu.menu_law_viewer, menu);
        return true;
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
        //Search option
        else if (item.getItemId () == R.id.menu_search)
        {
            //Build search dialog
            AlertDialog.Builder aLertDialog = new AlertDialog.Builder (self);
            aLertDialog.setTitle ("Search");
            aLertDialog.setMessage ("Enter search text");
            EditText editText = new EditText (self);
            editText.setLayoutParams (new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            aLertDialog.setView (editText);
            aLertDialog.setIcon (R.mipmap.ic_dialog);
            //Setup dialog
            aLertDialog.setPositiveButton ("Ok", new SearchOkListener (self, 1, editText));
            aLertDialog.setNegativeButton ("Cancel", new DialogDismissListener (3));
            aLertDialog.create ();
            aLertDialog.show ();
            return true;
        }
        //Bookmark option
        else if (item.getItemId () == R.id.menu_bookmark)
        {
            SharedPreferences prefs = getSharedPreferences ("settings", Context.MODE_PRIVATE);
            boolean isFound = false;
            // A bookmark is fileName, title and isExists joined by an apostrophe and a space, e.g.
            // "ukpga-1998-42' Some Act' true". All saved bookmarks share one preference string,
            // separated by "!".
            String bookmark = fileName + "' " + title + "' " + String.valueOf (isExists);
            String bookmarks = prefs.getString ("bookmarks", null);
            SharedPreferences.Editor editor = prefs.edit ();
            if (bookmarks != null)
            {
                // Only an exact match of all three parts counts as a duplicate, so the same law
                // with another title or isExists value is stored again.
                String[] bookmarksArray = bookmarks.split ("!");
                for (String b : bookmarksArray)
                {
                    if (b.equals (bookmark))
                    {
                        isFound = true;
                    }
                }

                if (!isFound)
                {
                    editor.putString ("bookmarks", bookmarks + "!" + bookmark);
                    editor.apply ();
                    Toast.makeText (self, "Bookmark Saved Successfully", Toast.LENGTH_LONG).show ();
                    return true;
                }
                Toast.makeText (self, "Bookmark already exists", Toast.LENGTH_SHORT).show ();
                return true;
            }
            // With no saved list yet, this bookmark becomes the whole string with no leading
            // separator.
            editor.putString ("bookmarks", bookmark);
            editor.apply ();
            Toast.makeText (self, "Bookmark Saved Successfully", Toast.LENGTH_LONG).show ();
            return true;
        }
        //Refresh option
        else if (item.getItemId () == R.id.menu_refresh)
        {
            // Reloads the stored lawHtml instead of fetching again, then still hands the item to
            // the superclass. Before an online page has given its HTML, the page is loaded again.
            if (lawHtml == null)
            {
                webView.reload ();
            }
            else
            {
                webView.loadDataWithBaseURL (baseUrl, lawHtml, "text/html", "utf-8", null);
            }
            return super.onOptionsItemSelected (item);
        }
        else
        {
            return super.onOptionsItemSelected (item);
        }

    }

    @Override
    public void onBackPressed ()
    {
        // Back first steps through pages visited inside the WebView; the activity closes only when
        // there is no history left.
        if (webView.canGoBack ())
        {
            webView.goBack ();
        }
        else
        {
            this.finish ();
            super.onBackPressed ();
        }
    }

    //Disable links by styling them as plain text
    public static String addHeadStyle (String html)
    {
        // Each exact lower-case "<head>" tag without attributes gets the style inserted right
        // after it. Any other input is wrapped in a new html, head and body, e.g. "<p>x</p>"
        // becomes a full document with the style in its head.
        if (html.contains ("<head>"))
        {
            return html.replace ("<head>",
                    "<head><style>a, a:link, a:visited, a:hover, a:active { text-decoration: none !important; color: inherit !important; pointer-events: none; cursor: text; }</style>");
        }
        return "<html><head><style>a, a:link, a:visited, a:hover, a:active { text-decoration: none !important; color: inherit !important; pointer-events: none; cursor: text; }</style></head><body>"
                + html + "</body></html>";
    }

    /**
     * Builds a zip file from one range of the expansion file. At offset start the range holds a
     * chunk count byte and a chunk length byte, then that many chunks, then the remaining data.
     * The output is "PK", then the chunks in reverse order, then the data. With end 100, count 3
     * and length 10, the data is 100 - (30 + 2) = 68 bytes and the output is 2 + 30 + 68 = 100
     * bytes, so end acts as the range's length.
     */
    public static void rebuildZipFile (int start, int end, String oldZipPath, String newZipPath)
    {
        try
        {
            RandomAccessFile oldZip = new RandomAccessFile (oldZipPath, "r");
            oldZip.seek (start);
            FileOutputStream output = new FileOutputStream (newZipPath);
            // Both header bytes are cast to byte, so the count and the length must each stay
            // within 0 to 127 to remain positive.
            byte entryNameLength = (byte) oldZip.read ();
            byte centralHeaderLength = (byte) oldZip.read ();
            int fileLength = end - (entryNameLength * centralHeaderLength + 2);
            byte[][] centralHeader = new byte[entryNameLength][centralHeaderLength];
            for (int i = 0; i < entryNameLength; i++)
            {
                oldZip.read (centralHeader[i]);
            }


            // Restore the zip signature
            output.write ("PK".getBytes ());

            //Write header chunks in reverse order
            for (int i = 0; i < entryNameLength; i++)
            {
                output.write (centralHeader[entryNameLength - i - 1], 0, centralHeaderLength);
            }

            byte[] fileData = new byte[fileLength];
            oldZip.read (fileData);
            output.write (fileData);
            oldZip.close ();
            output.close ();
        }
        catch (IOException e)
        {
            // Failures are only logged, and the caller goes on to read whatever tempFile holds.
            e.printStackTrace ();
        }
    }



    /**
     * Returns the index of named byte ranges. It extracts bl.d into the files directory, opens the
     * resulting .temp file as a zip and parses its "index" entry. Each line longer than two
     * characters must hold three tab-separated fields: the name, the start and the end, the last
     * two as integers. The .temp file is then deleted, with a toast if that fails. The list is
     * empty when extraction fails or no "index" entry exists.
     */
    public ArrayList<TextRange> loadIndex ()
    {
        String filesDirPath = self.getFilesDir ().getPath () + File.separator;
        String blDataPath = filesDirPath + ".temp";
        ArrayList<TextRange> ranges = new ArrayList<> ();
        if (AdTimer.extractAsset (self, "bl.d", filesDirPath))
        {
            try (ZipFile zipFile = new ZipFile (blDataPath))
            {
                Enumeration entries = zipFile.entries ();
                InputStream stream;
                while (entries.hasMoreElements ())
                {
                    ZipEntry entry = (ZipEntry) entries.nextElement ();
                    if (!entry.isDirectory () && entry.getName ().equals ("index"))
                    {
                        stream = zipFile.getInputStream (entry);
                        InputStreamReader inputStreamReader = new InputStreamReader (stream, "UTF-8");
                        BufferedReader reader = new BufferedReader (inputStreamReader);
                        String line;
                        while ((line = reader.readLine ()) != null)
                        {
                            if (line.length () > 2)
                            {
                                String[] parts = line.split ("\t");
                                TextRange range = new TextRange ();
                                range.text = parts[0];
                                range.start = Integer.parseInt (parts[1]);
                                range.end = Integer.parseInt (parts[2]);
                                ranges.add (range);
                            }
                        }
                        reader.close ();
                        stream.close ();
                    }
                }
            }
            catch (IOException e)
            {
                e.printStackTrace ();
            }

            if (!new File (blDataPath).delete ())
            {
                Toast.makeText (self, "cant delete " + blDataPath, Toast.LENGTH_LONG).show ();
            }

        }
        return ranges;
    }

    /**
     * Looks in <external storage>/Android/obb/<package> for main.<mainVersion>.<package>.obb and
     * patch.<mainVersion>.<package>.obb, adding each one that is a regular file. Main is added
     * first, so files[0] is the main file whenever it exists. A version of zero or less skips that
     * name, and unmounted storage or a missing folder gives an empty array.
     */
    public static String[] findObbFiles(LawViewerActivity c, int mainVersion, int patchVersion) {

        String packageName = c.getPackageName();
        Vector<String> retval = new Vector<String>();

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalStorage = Environment.getExternalStorageDirectory();
            String path = externalStorage.toString() + "/Android/obb/" + packageName;
            File dir = new File(path);
            if (dir.exists()) {
                if (mainVersion > 0) {
                    String mainFileName = dir + File.separator + "main." + mainVersion + "." + packageName + ".obb";
                    if (new File(mainFileName).isFile()) {
                        retval.add(mainFileName);

                    }
                }
                if (patchVersion > 0) {
                    String patchFileName = dir + File.separator + "patch." + mainVersion + "." + packageName + ".obb";
                    if (new File(patchFileName).isFile()) {
                        retval.add(patchFileName);
                    }
                }
            }
        }
        String[] ret = new String[retval.size()];
        retval.toArray(ret);
        return ret;
    }

    /**
     * Maps a file name to its index key. For the listed prefixes it keeps the first two
     * dash-separated parts, e.g. "uksi-2010-123" gives "uksi-2010"; any other name keeps only its
     * first part, e.g. "foo-1" gives "foo". A listed prefix must be followed by at least one dash.
     */
    public static String getActCode (String s)
    {
        String[] codes = new String[]{"nisi", "nisr", "ssi", "ukmo", "ukpga", "uksi", "wsi"};
        String[] p = s.split ("-");
        // The bound 7 equals the number of codes, so adding a code means raising it too.
        for (int i = 0; i < 7; i++)
        {
            if (codes[i].equals (p[0]))
            {
                return p[0] + "-" + p[1];
            }
        }
        return p[0];
    }

    public static String unescapeJava (String s)
    {
        StringBuilder result = new StringBuilder (s.length ());
        for (int i = 0; i < s.length (); i++)
        {
            char ch = s.charAt (i);
            if (ch != '\\')
            {
                result.append (ch);
            }
            else
            {
                // At the last position the next character is taken as a backslash, which the
                // switch keeps as a single backslash.
                char nextChar = (i == s.length () - 1) ? '\\' : s.charAt (i + 1);
                // Octal escape?
                if (nextChar >= '0' && nextChar <= '7')
                {
                    // i moves onto each digit consumed, and the loop's i++ after continue steps
                    // past the last one. At most three digits are read, so \1012 gives A followed
                    // by 2.
                    String code = "" + nextChar;
                    i++;
                    if (i < s.length () - 1 && s.charAt (i + 1) >= '0' &&
                            s.charAt (i + 1) <= '7')
                    {
                        code += s.charAt (i + 1);
                        i++;
                        if (i < s.length () - 1 && s.charAt (i + 1) >= '0' &&
                                s.charAt (i + 1) <= '7')
                        {
                            code += s.charAt (i + 1);
                            i++;
                        }
                    }
                    result.append ((char) Integer.parseInt (code, 8));
                    continue;
                }
                switch (nextChar)
                {
                    case '\\':
                        ch = '\\';
                        break;
                    case 'b':
                        ch = '\b';
                        break;
                    case 'f':
                        ch = '\f';
                        break;
                    case 'n':
                        ch = '\n';
                        break;
                    case 'r':
                        ch = '\r';
                        break;
                    case 't':
                        ch = '\t';
                        break;
                    case '\"':
                        ch = '\"';
                        break;
                    case '\'':
                        ch = '\'';
                        break;
                    // Hex Unicode: u????
                    case 'u':
                        // With fewer than four characters after the u, ch becomes 'u', so the
                        // backslash is dropped and the u is kept.
                        if (i >= s.length () - 5)
                        {
                            ch = 'u';
                            break;
                        }
                        int code = Integer.parseInt (
                                "" + s.charAt (i + 2) + s.charAt (i + 3) + s.charAt (i + 4) + s.charAt (i + 5), 16);
                        result.append (Character.toChars (code));
                        // i lands on the last hex digit, and the loop's i++ then moves past it.
                        i += 5;
                        continue;
                }
                // Skips the escape letter, which the switch has already turned into ch.
                i++;
                result.append (ch);
            }
        }
        return result.toString ();
    }

    /**
     * Returns the text of the entry named entryName. Lines are appended without separators, so
     * line breaks are removed. A missing entry or any I/O failure gives an empty string. The final
     * replace drops an Atom namespace fragment that sits between two tags, turning ">
     * xmlns:atom=...<" into "><".
     */
    public static String readZipEntryHtml (String zipFileName, String entryName)
    {
        StringBuilder html = new StringBuilder ();
        try
        {
            ZipFile zipFile = new ZipFile (zipFileName);
            Enumeration entries = zipFile.entries ();

            while (entries.hasMoreElements ())
            {
                ZipEntry entry = (ZipEntry) entries.nextElement ();
                if (entry.isDirectory ())
                {
                }
                else
                {
                    String name = entry.getName ();
                    if (entryName.equals (name))
                    {
                        InputStream stream = zipFile.getInputStream (entry);
                        BufferedReader reader = new BufferedReader (new InputStreamReader (stream, "UTF-8"));
                        String line;
                        while ((line = reader.readLine ()) != null)
                        {
                            html.append (line);
                        }
                        reader.close ();
                        stream.close ();
                    }
                }
            }
            zipFile.close ();
        }
        catch (IOException e)
        {
            e.printStackTrace ();
        }

        return html.toString ().replace ("> xmlns:atom=\"http://www.w3.org/2005/Atom\"<", "><");
    }

}
