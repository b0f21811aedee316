/*
 * Shows a searchable list of paired word strings loaded from two string-array resources, with a
 * banner ad that collapses when there is no network. Each edit of the search box rescans the words
 * from a start index picked through kAlphabet and kNumbers and copies up to 50 pairs into the
 * result arrays. The text watcher's afterTextChanged then swaps in a new adapter over those
 * arrays. Tapping a row sends the matching result pair to DetailActivity.
 */
package mn.batbayar.tolisolongos;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * sWords and mWords are replaced by the resource arrays in onCreate, while the two result
     * arrays keep their fixed 50054 slots and are refilled from index 0 on every search.
     */
    String[] sWords =new String[50054];
    String[] mWords =new String[50054];
    String[] sWordsResult =new String[50054];
    String[] mWordsResult =new String[50054];

    /**
     * Both counters are reset on each edit and rise together, so after a search they are equal;
     * matchCount stops the scan at 50.
     */
    int matchCount;
    int resultCount;
    int searchStartIndex;
    String currentInitial;
    /**
     * kAlphabet and kNumbers are read together by position, so both need 19 entries in the same
     * order; consonants with the same value, such as ㄱ and ㄲ at 0, start from the same index.
     */
    String[] kAlphabet = {"ㄱ", "ㄲ", "ㄴ",
                    "ㄷ", "ㄸ","ㄹ","ㅁ","ㅂ","ㅃ","ㅅ",
                    "ㅆ","ㅇ","ㅈ","ㅉ","ㅊ","ㅋ","ㅌ","ㅍ","ㅎ"};
    // Start index in the word list for each initial consonant in kAlphabet
    int[] kNumbers = {0,0, 8102, 10272,10272, 13988, 14306, 17460,
            17460, 22012, 22012, 27712, 35267, 35267,41038, 43462, 43902, 45064, 46534};


    ListView mListView;
    MyAdapter myAdapter;
    private AdView adview;

    EditText searchBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        adview = findViewById(R.id.adview);
        adview.loadAd(adRequest);
        sWords = getResources().getStringArray(R.array.sw);
        mWords = getResources().getStringArray(R.array.mw);
        searchBox = findViewById(R.id.searchBox);

        myAdapter = new MyAdapter(this, sWords, mWords,0);
        mListView = findViewById(R.id.listview);
        mListView.setAdapter(myAdapter);
        // When offline, the banner's height is set to 0 so it takes no space in the layout.
        if(!isOnline()){
            ViewGroup.LayoutParams params = adview.getLayoutParams();
            params.height = 0;
            adview.setLayoutParams(params);

        }
        searchStartIndex = 0;
        currentInitial = "ㄱ";

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                matchCount = 0;
                resultCount = 0;
                int i;
                String searchString= searchBox.getText().toString();

                // currentInitial starts as "ㄱ", so the else branch normally sets searchStartIndex
                // to kNumbers[0], which is 0.
                for(i=0;i<kAlphabet.length;i++) {
                    if (searchString == kAlphabet[i]) {
                        currentInitial = kAlphabet[i];
                        searchStartIndex = 49792;
                    } else if (currentInitial == kAlphabet[i]) {
                        searchStartIndex = kNumbers[i];

                    }
                }


                // Collect the first prefix match and the words following it, up to 50 entries
                if (searchString.length() > 0) {
                    for (i = searchStartIndex; i < sWords.length; i++) {
                        String w = sWords[i].toLowerCase();
                        // After the first match, each following word is copied without being
                        // tested, so the results are a run of consecutive entries from the list.
                        if (matchCount > 0) {
                            sWordsResult[resultCount] = sWords[i];
                            mWordsResult[resultCount] = mWords[i];
                            matchCount++;
                            resultCount++;
                            if (matchCount == 50) {
                                break;
                            }
                        } else {
                            // Words shorter than the query are skipped, since substring would
                            // throw for them.
                            if (w.length() < searchString.length()) {
                                continue;
                            }
                            // Only the word's prefix of the query's length is checked, so contains
                            // acts as an equality test; for "ab", a word "abc" matches and "cab"
                            // does not. Words are lowercased, the query is not.
                            if (w.substring(0, searchString.length()).contains(searchString)) {
                                sWordsResult[resultCount] = sWords[i];
                                mWordsResult[resultCount] = mWords[i];
                                matchCount = 1;
                                resultCount++;
                            }
                        }
                    }
                }
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged has filled the result arrays; resultCount bounds the
                // new adapter, so stale slots from earlier searches beyond it are not used.
                myAdapter = new MyAdapter( MainActivity.this, sWordsResult, mWordsResult, resultCount);

                mListView.setAdapter(myAdapter);


            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes the result arrays, whose pair DetailActivity reads
                // back under the same keys.
                Intent mIntent = new Intent(MainActivity.this, DetailActivity.class);
                mIntent.putExtra("s", sWordsResult[i]);
                mIntent.putExtra("m", mWordsResult[i]);
                startActivity(mIntent);

            }
        });


    }
    /**
     * Any exception from the lookup, such as when getActiveNetworkInfo returns null because there
     * is no active network, leaves online false.
     */
    private boolean isOnline()
    {
        boolean online = false;
        try
        {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            online = cm.getActiveNetworkInfo().isConnectedOrConnecting();
        }
        catch(Exception e){
        }
        return online;
    }

}
