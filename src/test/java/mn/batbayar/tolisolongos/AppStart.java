/*
 * Runs the app by hand under Robolectric. It types the query property into the search box and
 * prints every row the list then holds. If the pick property names an existing row, it clicks that
 * row, builds the detail screen from the intent the main screen started, and prints the word and
 * meaning that screen shows.
 */
package mn.batbayar.tolisolongos;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, with Robolectric as host: `mvn -q test -Dtest=AppStart -Dquery=사 -Dpick=1`. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.searchBox.setText(System.getProperty("query", ""));
        ListView list = main.findViewById(R.id.listview);
        int rows = list.getAdapter().getCount();
        for (int i = 0; i < rows; i++) {
            System.out.println(i + ": " + MainActivityTest.row(list, i));
        }
        // The default of -1 means nothing is clicked, and a pick past the last row is skipped the
        // same way, so only the list is printed.
        int pick = Integer.parseInt(System.getProperty("pick", "-1"));
        if (pick < 0 || pick >= rows) {
            return;
        }
        list.performItemClick(null, pick, pick);
        // The shadow records the intent the click started, and that intent is passed in so the
        // detail screen gets the picked row's data.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        System.out.println("detail: " + detail.sWordView.getText() + " | " + detail.mWordView.getText());
    }
}
