/*
 * Shows one entry passed in by the launching intent: it starts the mobile ads SDK, loads a banner
 * into the layout's ad view, then puts the "s" and "m" string extras into two text views.
 */
package mn.batbayar.tolisolongos;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class DetailActivity extends AppCompatActivity {

    private AdView adview;

    TextView sWordView;
    TextView mWordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        adview = findViewById(R.id.adview2);
        adview.loadAd(adRequest);
        sWordView = findViewById(R.id.textView3);
        mWordView = findViewById(R.id.textView4);
        // The launcher must attach extras under the keys "s" and "m", as MainActivity's item click
        // does; getExtras() would be null without them.
        Bundle mBundle = getIntent().getExtras();
        sWordView.setText(mBundle.getString("s"));
        mWordView.setText(mBundle.getString("m"));

    }
}
