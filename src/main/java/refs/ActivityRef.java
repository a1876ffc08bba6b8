/*
 * Item-click handler for two lists: kind 3 opens LawsListActivity for a category, and any other
 * kind opens LawViewerActivity for a law.
 */
package refs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import net.welvitia.alluklaws.LawViewerActivity;
import net.welvitia.alluklaws.LawsListActivity;
import net.welvitia.alluklaws.MainActivity;

import ui.LawItem;

/**
 * Kind 3 opens the tapped category of the main grid; kind 2 opens the tapped law of the laws list.
 */
public final class ActivityRef implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityRef(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 3) {
            MainActivity main = (MainActivity) activity;
            Intent intent = new Intent(main, LawsListActivity.class);
            // actNames and actCodes are parallel arrays indexed by the grid position, e.g.
            // position 2 sends the third name as title and the third code as cat.
            intent.putExtra("title", main.actNames[position]);
            intent.putExtra("cat", main.actCodes[position]);
            main.startActivity(intent);
        } else {
            // The position is looked up in filteredLaws, so it must match the list the adapter
            // displays; the three extras use the same keys as BookmarkViewer's.
            LawItem law = ((LawsListActivity) activity).filteredLaws.get(position);
            Intent intent = new Intent(activity, LawViewerActivity.class);
            intent.putExtra("title", law.title);
            intent.putExtra("fileName", law.fileName);
            intent.putExtra("isExists", law.isExists);
            activity.startActivity(intent);
        }
    }
}
