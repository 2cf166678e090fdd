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

import androidx.appcompat.app.AppCompatActivity;

import p2.f_2;

import config.AppConfig;

import app.screen.ui.EmptyCallbackEleven;

/**
 * Shows "1" while a finger is down on the touch area and "0" once it lifts.
 */
public class ScreenTouchActivity extends AppCompatActivity {
    
    public ImageView backButton;
    public TextView titleText;
    public RelativeLayout touchArea;
    public TextView touchStateText;
    public FrameLayout adContainer;
    public p2.g_2 adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_screen_touch);

        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            MobileAds.a(ScreenTouchActivity.this, new EmptyCallbackEleven());

            adContainer = findViewById(R.id.ad_view_container);

            adView = new p2.g_2(ScreenTouchActivity.this);
            adView.setAdUnitId(AppConfig.bannerAdUnitId);
            adContainer.addView(adView);

            p2.e adRequest = new p2.e(new p2.e.a_2());

            // The banner width comes from the screen width in dp, so it matches the device.
            f_2 adSize = getAdSize();

            adView.setAdSize(adSize);

            adView.a(adRequest);
        }
        backButton = (ImageView) findViewById(R.id.img_back);
        titleText = (TextView) findViewById(R.id.text_title);
        touchArea = (RelativeLayout) findViewById(R.id.main);
        touchStateText = (TextView) findViewById(R.id.text);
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
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStateText.setText("1");
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    touchStateText.setText("0");
                }
                // Returning true takes the whole gesture, so the later ACTION_UP also reaches this
                // listener. Returning false would deliver only ACTION_DOWN.
                return true;
            }
        });

    }

    /**
     * Converts the screen width from pixels to dp. For example, 1080 px at density 2.75 gives 392
     * after truncation.
     */
    private f_2 getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return f_2.a(this, adWidth);
    }

    @Override
    public final void onPause() {

        // adView stays null when ads are disabled.
        if (adView != null)
            adView.b();

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (adView != null)
            adView.c();
    }

}
