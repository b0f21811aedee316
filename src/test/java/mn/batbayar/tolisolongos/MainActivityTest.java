/*
 * Drives the main screen through its search box and reads the rows its list adapter then holds. A
 * new activity is built before each test. The tests cover an empty list on open, a prefix listing
 * from its first match onward, a cap of fifty rows on a larger word list, no rows for a cleared or
 * unmatched prefix, and an ad banner that keeps its height online but has height zero once no
 * network is active.
 */
package mn.batbayar.tolisolongos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity main;
    ListView list;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.listview);
    }

    /** The word and meaning that list row i shows. */
    static String row(ListView list, int i) {
        // A null convertView forces a fresh row, so the text read back is what the adapter sets
        // for row i.
        View view = list.getAdapter().getView(i, null, list);
        return ((TextView) view.findViewById(R.id.textView1)).getText() + " | "
                + ((TextView) view.findViewById(R.id.textView2)).getText();
    }

    @Test
    public void opensWithEmptySearchBoxAndList() {
        assertEquals("", main.searchBox.getText().toString());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void prefixListsItsFirstMatchAndTheWordsAfterIt() {
        main.searchBox.setText("고양"); // 개 is shorter than the prefix and is passed over
        // Ten rows are expected, starting at 고양이 and followed by the words after it.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("고양이 | муур", row(list, 0));
        assertEquals("나무 | мод", row(list, 1));
    }

    @Test
    public void atMostFiftyRows() {
        main.sWords = new String[60];
        // Both arrays are the same array, so every row shows its word twice, as in 가49 | 가49.
        main.mWords = main.sWords;
        for (int i = 0; i < 60; i++) {
            main.sWords[i] = "가" + i;
        }
        main.searchBox.setText("가");
        // All sixty words match 가, but only fifty rows are listed, so the last index is 49.
        assertEquals(50, list.getAdapter().getCount());
        assertEquals("가49 | 가49", row(list, 49));
    }

    @Test
    public void emptyBoxAndUnknownPrefixLeaveNoRows() {
        main.searchBox.setText("사");
        // Clearing the box after a match must drop the earlier rows.
        main.searchBox.setText("");
        assertEquals(0, list.getAdapter().getCount());
        main.searchBox.setText("없");
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void bannerKeepsItsHeightOnlineAndCollapsesOffline() {
        assertNotEquals(0, main.findViewById(R.id.adview).getLayoutParams().height);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        // A second activity is built after the network is removed, because the first one was set
        // up while online.
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, offline.findViewById(R.id.adview).getLayoutParams().height);
    }
}
