/*
 * Shows whether the screen is being touched: the touch area sets its label to "1" when a finger
 * goes down and "0" when it lifts. When ads are enabled, an adaptive banner sized by getAdSize is
 * added to the ad container, and it is paused and resumed with the activity.
 */
package quality.screen.test.apps.labs;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;

import app.screen.ui.EmptyCallbackEleven;

public class ScreenTouchActivity extends AppCompatActivity {
    
    public ImageView backButton;
    public TextView titleText;
    public RelativeLayout touchArea;
    public TextView touchStateText;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_screen_touch);

        // With ads disabled, adView stays null, and onPause and onResume check for that before
        // using it.
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            MobileAds.initialize(ScreenTouchActivity.this, new EmptyCallbackEleven());

            adContainer = findViewById(R.id.ad_view_container);

            adView = new AdView(ScreenTouchActivity.this);
            adView.setAdUnitId(AppConfig.bannerAdUnitId);
            adContainer.addView(adView);

            AdRequest adRequest = new AdRequest(new AdRequest.Builder());

            AdSize adSize = getAdSize();

            adView.setAdSize(adSize);

            adView.loadAd(adRequest);
        }
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.text_title);
        touchArea = findViewById(R.id.main);
        touchStateText = findViewById(R.id.text);
        titleText.setText("Screen Touch");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenTouchActivity.this.onBackPressed();
            }
        });

        touchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Other actions, such as moves, leave the label unchanged.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStateText.setText("1");
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    touchStateText.setText("0");
                }
                // Returning true consumes every event, which keeps this listener receiving the
                // moves and the final up after the first down.
                return true;
            }
        });

    }

    /**
     * Converts the display width from pixels to density-independent units for the anchored
     * adaptive banner. For example, 1080 pixels at density 2.75 give 392, since the cast drops the
     * fraction.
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

        // Pausing before super.onPause, and resuming after super.onResume, keeps the banner idle
        // while the activity is not in front.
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
