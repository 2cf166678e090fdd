/*
 * Shows a fixed list of device build properties in a RecyclerView and, when ads are enabled, an
 * adaptive banner sized to the screen width. The list is filled once in onCreate from
 * android.os.Build and the default locale, then handed to InfoListAdapter. The banner follows the
 * activity's pause and resume.
 */
package quality.screen.test.apps.labs;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import adapter.InfoListAdapter;
import config.AppConfig;
import app.screen.ui.EmptyCallbackSix;
import model.InfoItem;

public class SystemInfoActivity extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainer;
    public ImageView img_back;
    public TextView title;
    public RecyclerView rv;
    /**
     * Raw list of InfoItem label and value pairs, filled in onCreate and passed to the adapter.
     */
    public final ArrayList data = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_info);

        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            MobileAds.initialize(SystemInfoActivity.this, new EmptyCallbackSix());
            adContainer = findViewById(R.id.ad_view_container);
            // The AdView is created in code and exists only when ads are enabled, so onPause and
            // onResume check it for null.
            adView = new AdView(this);
            adView.setAdUnitId(AppConfig.bannerAdUnitId);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // The width in dp is pixels divided by density, truncated by the cast: 1080 px at
            // density 2.625 gives 411.4, passed as 411.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }
        this.img_back = findViewById(R.id.img_back);
        this.title = findViewById(R.id.text_title);
        this.rv = findViewById(R.id.rv_system_info);
        this.title.setText("System Information");
        this.img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemInfoActivity.this.onBackPressed();
            }
        });

        data.add(new InfoItem("Build_VersionCodeName", android.os.Build.VERSION.CODENAME));
        data.add(new InfoItem("Build_VersionCode", android.os.Build.VERSION.RELEASE));
        data.add(new InfoItem("radio_version", android.os.Build.getRadioVersion()));
        data.add(new InfoItem("BuildHost", android.os.Build.HOST));
        // Build.TIME is milliseconds since the epoch, shown as the raw number.
        data.add(new InfoItem("BuildTime", String.valueOf(android.os.Build.TIME)));
        // os_version and SDK_version both hold VERSION.SDK_INT, while Build_VersionCode holds the
        // RELEASE string.
        data.add(new InfoItem("os_version", String.valueOf(android.os.Build.VERSION.SDK_INT)));
        data.add(new InfoItem("BuildUser", android.os.Build.USER));
        data.add(new InfoItem("SDK_version", String.valueOf(android.os.Build.VERSION.SDK_INT)));
        data.add(new InfoItem("language", Locale.getDefault().getDisplayLanguage()));

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the list after all nine items are added.
        rv.setAdapter(new InfoListAdapter(this, data));


    }

    @Override
    public final void onPause() {
        if (adView != null) {
            // The banner is paused before the superclass pause and resumed after the superclass
            // resume.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
