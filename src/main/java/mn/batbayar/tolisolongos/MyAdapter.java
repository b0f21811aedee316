/*
 * Turns two parallel arrays into list rows, one row per index, with the word in the first text
 * view and its meaning in the second. The list length comes from the count passed in, not from
 * either array's length. getView reuses a row it is handed and inflates a new one only when given
 * none.
 */
package mn.batbayar.tolisolongos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** Shows the first count words and their meanings, one row each. */
public class MyAdapter extends BaseAdapter {

    Context context;
    String[] sWords;
    String[] mWords;
    /**
     * Number of rows shown. It must not exceed either array's length, or getView and getItem go
     * out of bounds.
     */
    int count;

    public MyAdapter(Context context, String[] sWords, String[] mWords, int count) {
        this.context = context;
        this.sWords = sWords;
        this.mWords = mWords;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        return sWords[i];
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so a click passes the same number as position and
        // id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row already holds both text views, so only a missing row is inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item, viewGroup, false);
        }
        ((TextView)view.findViewById(R.id.textView1)).setText(sWords[i]);
        ((TextView)view.findViewById(R.id.textView2)).setText(mWords[i]);
        return view;
    }
}
