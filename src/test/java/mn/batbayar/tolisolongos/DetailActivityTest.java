/*
 * Checks that tapping a search result opens the detail screen with that row's word and meaning,
 * carried by the intent the main screen starts.
 */
package mn.batbayar.tolisolongos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void tappedRowOpensWithItsWordAndMeaning() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.searchBox.setText("사");
        ListView list = main.findViewById(R.id.listview);
        // With the prefix 사, position 2 is the third row listed, expected to be 산 meaning уул.
        list.performItemClick(null, 2, 2);

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("산", detail.sWordView.getText().toString());
        assertEquals("уул", detail.mWordView.getText().toString());
    }
}
