/*
 * Lists every sensor the device reports, shown through SensorAdapter in a vertical RecyclerView
 * under a "Sensor Information" title with a back button. When ads are enabled, an adaptive banner
 * is loaded into the ad container and paused and resumed with the activity. Otherwise adView stays
 * null.
 */
package quality.screen.test.apps.labs;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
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

import config.AppConfig;

import app.screen.ui.EmptyCallbackTwelve;

import adapter.SensorAdapter;

public class SensorInfoActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleText;
    public RecyclerView sensorList;
    public SensorManager sensorManager;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_sensor_info);

        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.text_title);
        // These views are looked up before the ad block, so the title, back button and list are
        // set up whether or not ads are shown.
        sensorList = findViewById(R.id.rv_sensor);

        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {

            MobileAds.initialize(SensorInfoActivity.this, new EmptyCallbackTwelve());

            adContainer = findViewById(R.id.ad_view_container);

            adView = new AdView(SensorInfoActivity.this);
            adView.setAdUnitId(AppConfig.bannerAdUnitId);
            adContainer.addView(adView);

            AdRequest adRequest = new AdRequest(new AdRequest.Builder());

            AdSize adSize = getAdSize();

            adView.setAdSize(adSize);

            adView.loadAd(adRequest);
        }
        titleText.setText("Sensor Information");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorInfoActivity.this.onBackPressed();
            }
        });

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorList.setLayoutManager(new LinearLayoutManager(this));
        // Sensor.TYPE_ALL requests sensors of every type, and the adapter receives that list in
        // the order the sensor manager returns it.
        sensorList.setAdapter(new SensorAdapter(this, sensorManager.getSensorList(Sensor.TYPE_ALL)));
    }

    /**
     * Turns the screen width in pixels into density-independent units for the anchored adaptive
     * banner, truncating any fraction. For example, 720 pixels at density 2.0 give 360.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public final void onPause() {
        // adView exists only when ads are enabled, hence the null check. Pausing comes before
        // super.onPause and resuming after super.onResume.
        if (adView != null)
            adView.pause();

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (adView != null)
            adView.resume();
    }


}
