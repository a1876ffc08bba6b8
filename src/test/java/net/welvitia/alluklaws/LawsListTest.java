/*
 * Tests the path from the main category grid to LawsListActivity, which loads one category's laws
 * from the bundled data, filters them by search words and starts LawViewerActivity on a tap. The
 * open helper passes the title and cat extras and then pumps the main looper until the adapter
 * exists. Every test that reads lawsList, filteredLaws or adapter therefore relies on that wait.
 * buildContentsUrl is checked as a plain string function.
 */
package net.welvitia.alluklaws;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.LawItem;

@RunWith(RobolectricTestRunner.class)
public class LawsListTest {

    static LawsListActivity open(String title, String cat) throws InterruptedException {
        Intent intent = new Intent().putExtra("title", title).putExtra("cat", cat);
        LawsListActivity list = Robolectric.buildActivity(LawsListActivity.class, intent).setup().get();
        // The adapter is set only after the load posts back to the main looper; without this wait
        // the tests would read a null adapter.
        Screens.waitFor(() -> list.adapter != null);
        return list;
    }

    @Test
    public void tappingACategoryOpensItsLaws() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.acts_list);
        // Grid position 19 must be UK Public General Acts with the cat code ukpga, so reordering
        // the grid breaks this test.
        grid.performItemClick(null, 19, 19);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LawsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("UK Public General Acts", next.getStringExtra("title"));
        assertEquals("ukpga", next.getStringExtra("cat"));
    }

    @Test
    public void listLoadsTheCategoryFromTheBundledData() throws Exception {
        LawsListActivity list = open("UK Public General Acts", "ukpga");
        assertEquals("UK Public General Acts", list.getTitle().toString());
        // Only a lower bound is checked, because the count depends on the bundled data. Each law
        // must have a ukpga- file name prefix and a non-empty title.
        assertTrue(list.adapter.getCount() >= 3);
        for (LawItem law : list.lawsList) {
            assertTrue(law.fileName, law.fileName.startsWith("ukpga-"));
            assertFalse(law.title.isEmpty());
        }
        assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
        // An unknown category gives an empty adapter rather than an error.
        assertEquals(0, open("Nothing", "none").adapter.getCount());
    }

    @Test
    public void searchKeepsTitlesWithEveryWordAndTheButtonEmptiesIt() throws Exception {
        LawsListActivity list = open("UK Public General Acts", "ukpga");
        int all = list.lawsList.size();
        LawItem first = list.lawsList.get(0);
        // The search words come from the first law's title in upper case, with extra blanks around
        // and between them. The filter must therefore ignore case and repeated blanks, and must
        // require every word rather than any one of them.
        String[] words = first.title.toUpperCase().split(" ");
        list.searchText.setText(" " + words[0] + "  " + words[words.length - 1] + " ");
        assertEquals(View.VISIBLE, list.searchButton.getVisibility());
        assertTrue(list.filteredLaws.contains(first));
        for (LawItem law : list.filteredLaws) {
            String title = law.title.toLowerCase();
            assertTrue(title.contains(words[0].toLowerCase()) && title.contains(words[words.length - 1].toLowerCase()));
        }
        // A string that matches no title empties the list. The clear button then resets the text,
        // hides itself as INVISIBLE rather than GONE, and restores the full count.
        list.searchText.setText("zzqx");
        assertEquals(0, list.adapter.getCount());
        list.searchButton.performClick();
        assertEquals("", list.searchText.getText().toString());
        assertEquals(View.INVISIBLE, list.searchButton.getVisibility());
        assertEquals(all, list.adapter.getCount());
    }

    @Test
    public void tappingALawOpensTheViewer() throws Exception {
        LawsListActivity list = open("UK Public General Acts", "ukpga");
        // The expected extras are read from filteredLaws.get(0) itself, so the check holds even
        // when other titles also match the searched title.
        list.searchText.setText(list.lawsList.get(1).title);
        LawItem law = list.filteredLaws.get(0);
        list.listView.performItemClick(null, 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LawViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(law.title, next.getStringExtra("title"));
        assertEquals(law.fileName, next.getStringExtra("fileName"));
        // The default is the opposite of the expected flag, so a missing isExists extra fails.
        assertEquals(law.isExists, next.getBooleanExtra("isExists", !law.isExists));
    }

    @Test
    public void contentsUrlFollowsTheVersionSuffix() {
        // A trailing -enacted or -made becomes /contents/enacted or /contents/made. With no
        // suffix, as in asp-2002-13, the address ends at /contents.
        assertEquals("http://www.legislation.gov.uk/ukpga/1998/42/contents/enacted", LawsListActivity.buildContentsUrl("ukpga-1998-42-enacted"));
        assertEquals("http://www.legislation.gov.uk/uksi/2018/12/contents/made", LawsListActivity.buildContentsUrl("uksi-2018-12-made"));
        assertEquals("http://www.legislation.gov.uk/asp/2002/13/contents", LawsListActivity.buildContentsUrl("asp-2002-13"));
    }
}
