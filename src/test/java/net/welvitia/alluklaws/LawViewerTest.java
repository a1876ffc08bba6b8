package net.welvitia.alluklaws;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.CheckBox;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LawViewerTest {
    static final String LAW = "ukpga-1998-42";
    static final String HTML = "<html><head></head><body><p>Human Rights</p><a href=\"x\">link</a></body></html>";

    /** A zip of exactly length bytes holding entry, padded with its comment. */
    static byte[] zipOf(String entry, String html, int length) throws Exception {
        byte[] zip = zip(entry, html, "");
        return zip(entry, html, "#".repeat(length - zip.length));
    }

    static byte[] zip(String entry, String html, String comment) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(html.getBytes("UTF-8"));
            out.setComment(comment);
        }
        return bytes.toByteArray();
    }

    /** The obb record of a zip: count and size bytes, the header chunks reversed, then the rest. */
    static byte[] record(byte[] zip, int count, int size) {
        byte[] record = zip.clone();
        record[0] = (byte) count;
        record[1] = (byte) size;
        for (int j = 0; j < count; j++) {
            System.arraycopy(zip, 2 + (count - 1 - j) * size, record, 2 + j * size, size);
        }
        return record;
    }

    /** Writes the obb where the bundled index puts the law's act group. */
    static void writeObb() throws Exception {
        String[] range = null;
        try (ZipFile bl = new ZipFile("src/main/assets/bl.d")) {
            for (String line : new String(bl.getInputStream(bl.getEntry("index")).readAllBytes(), "UTF-8").split("\n")) {
                if (line.startsWith("ukpga-1998\t")) {
                    range = line.trim().split("\t");
                }
            }
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/obb/net.welvitia.alluklaws");
        dir.mkdirs();
        try (RandomAccessFile obb = new RandomAccessFile(new File(dir, "main.1.net.welvitia.alluklaws.obb"), "rw")) {
            obb.seek(Integer.parseInt(range[1]));
            obb.write(record(zipOf("ukpga-1998/" + LAW + ".xht", HTML, Integer.parseInt(range[2])), 4, 8));
        }
    }

    static LawViewerActivity open() {
        Intent intent = new Intent().putExtra("title", "Human Rights Act 1998").putExtra("fileName", LAW).putExtra("isExists", true);
        return Robolectric.buildActivity(LawViewerActivity.class, intent).setup().get();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Test
    public void obbLawIsCutStyledAndLoaded() throws Exception {
        writeObb();
        LawViewerActivity viewer = open();
        assertTrue(viewer.lawHtml.contains("<p>Human Rights</p>"));
        assertTrue(viewer.lawHtml.contains("pointer-events: none"));
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(viewer.webView).getLastLoadDataWithBaseURL();
        assertEquals(viewer.lawHtml, loaded.data);
        assertEquals("file:///" + viewer.getFilesDir().getPath() + File.separator, loaded.baseUrl);
        assertTrue(new File(viewer.getFilesDir(), "styles/legislation.css").isFile());
        assertEquals("Human Rights Act 1998", viewer.getTitle().toString());
    }

    @Test
    public void withoutObbTheDialogStoresOnlineModeAndLoadsFromInternet() throws Exception {
        LawViewerActivity viewer = open();
        Dialog dialog = Screens.dialog();
        assertEquals("Obb data not available", Screens.title(dialog));
        ((CheckBox) dialog.findViewById(R.id.cb_set_online_mode)).setChecked(true);
        assertTrue(prefs().getBoolean("isOnline", false));
        Screens.click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(ADDRESS, shadowOf(viewer.webView).getLastLoadedUrl());
        pageFinishes(viewer);
    }

    @Test
    public void reinstallOpensTheStorePageAndSaysWhy() {
        LawViewerActivity viewer = open();
        Screens.click(Screens.dialog(), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(viewer).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=net.welvitia.alluklaws", store.getDataString());
        assertEquals("Uninstall the app and install it again to download obb data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineModeLoadsAtOnce() {
        prefs().edit().putBoolean("isOnline", true).commit();
        LawViewerActivity viewer = open();
        assertEquals(ADDRESS, shadowOf(viewer.webView).getLastLoadedUrl());
        assertNull(Screens.dialog());
        pageFinishes(viewer);
    }

    static final String ADDRESS = "http://www.legislation.gov.uk/ukpga/1998/42/data.xht?view=snippet&wrap=true";

    /** The page finishes: its HTML, as the page gives it back, becomes lawHtml. */
    static void pageFinishes(LawViewerActivity viewer) {
        shadowOf(viewer.webView).getWebViewClient().onPageFinished(viewer.webView, ADDRESS);
        shadowOf(viewer.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("<html><head></head><body>\\u003Cb>Act\\n</body></html>");
        assertTrue(viewer.lawHtml, viewer.lawHtml.contains("<b>Act\n"));
        assertTrue(viewer.lawHtml.contains("pointer-events: none"));
        assertTrue(shadowOf(viewer.webView).wasClearHistoryCalled());
    }

    @Test
    public void menuSearchesBookmarksRefreshesAndGoesBack() throws Exception {
        prefs().edit().putBoolean("isOnline", true).commit();
        LawViewerActivity viewer = open();
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        Dialog search = Screens.dialog();
        assertEquals("Search", Screens.title(search));
        Screens.click(search, DialogInterface.BUTTON_POSITIVE);
        assertFalse(search.isShowing());
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        Screens.click(Screens.dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(Screens.dialog().isShowing());

        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.menu_bookmark));
        assertEquals("Bookmark Saved Successfully", ShadowToast.getTextOfLatestToast());
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.menu_bookmark));
        assertEquals("Bookmark already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(LAW + "' Human Rights Act 1998' true", prefs().getString("bookmarks", null));

        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.menu_refresh));
        assertNull(shadowOf(viewer.webView).getLastLoadDataWithBaseURL());
        assertEquals(1, shadowOf(viewer.webView).getReloadInvocations());
        viewer.lawHtml = "<p>law</p>";
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.menu_refresh));
        assertEquals("<p>law</p>", shadowOf(viewer.webView).getLastLoadDataWithBaseURL().data);

        shadowOf(viewer.webView).setCanGoBack(true);
        viewer.onBackPressed();
        assertEquals(1, shadowOf(viewer.webView).getGoBackInvocations());
        assertFalse(viewer.isFinishing());
        shadowOf(viewer.webView).setCanGoBack(false);
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerAsksForStorageWhenNotGranted() {
        LawViewerActivity viewer = open();
        assertEquals(1, shadowOf(viewer).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void helpersKeepTheirRules() throws Exception {
        assertEquals("ukpga-1998", LawViewerActivity.getActCode("ukpga-1998-42"));
        assertEquals("asp", LawViewerActivity.getActCode("asp-2002-13"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> LawViewerActivity.getActCode("uksi"));

        assertEquals("a\tb\u00e9A\u0007\\", LawViewerActivity.unescapeJava("a\\tb\\u00e9\\101\\7\\"));
        assertEquals("u12", LawViewerActivity.unescapeJava("\\u12"));

        assertTrue(LawViewerActivity.addHeadStyle("<p>x</p>").matches("<html><head><style>.*</style></head><body><p>x</p></body></html>"));

        File zip = File.createTempFile("law", ".zip");
        java.nio.file.Files.write(zip.toPath(), zip("a/b.xht", "<p>\n> xmlns:atom=\"http://www.w3.org/2005/Atom\"<q>\n", ""));
        assertEquals("<p>><q>", LawViewerActivity.readZipEntryHtml(zip.getPath(), "a/b.xht"));
        assertEquals("", LawViewerActivity.readZipEntryHtml(zip.getPath(), "a/c.xht"));
        assertEquals("", LawViewerActivity.readZipEntryHtml(zip.getPath() + ".missing", "a/b.xht"));

        LawViewerActivity viewer = open();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/obb/net.welvitia.alluklaws");
        dir.mkdirs();
        new File(dir, "main.1.net.welvitia.alluklaws.obb").delete();
        new File(dir, "patch.1.net.welvitia.alluklaws.obb").createNewFile();
        assertEquals(1, LawViewerActivity.findObbFiles(viewer, 1, 1).length);
        assertEquals(0, LawViewerActivity.findObbFiles(viewer, 1, 0).length);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(0, LawViewerActivity.findObbFiles(viewer, 1, 1).length);
    }
}
