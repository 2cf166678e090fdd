/*
 * Home screen that opens the app's test and info screens, with an optional banner and an
 * interstitial shown when the color test opens. onCreate sets up the banner when ads are enabled
 * and wires each button to start its activity. onResume loads an interstitial whenever none is
 * held, and the load callback stores it in interstitialAd for the color test button to show. Back
 * opens a custom exit dialog instead of leaving directly.
 */
package quality.screen.test.apps.labs;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.ui.DismissDialogClickListenerTwo;
import app.screen.ui.EmptyCallbackFive;
import app.screen.ui.FinishActivityClickListener;

import database.CountStore;

public class MainActivity extends AppCompatActivity {
    public ImageView screenTestButton;
    public ImageView phoneInfoButton;
    public ImageView touchControlButton;
    public ImageView colorTestButton;
    public ImageView settingButton;

    /**
     * Null until a load in onResume succeeds, and set back to null when a load fails; the color
     * test click shows it only when it is set.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    /**
     * Null when ads are disabled; onResume and onPause check it before passing on lifecycle calls.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            MobileAds.initialize(this, new EmptyCallbackFive());
            adContainer = findViewById(R.id.ad_view_container);

            adView = new AdView(this);
            adView.setAdUnitId(AppConfig.bannerAdUnitId);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;

            // Banner width in dp, spanning the full screen width
            int adWidth = (int) (adWidthPixels / density);
            // Width in dp is pixels over density; for example, 1440 px at density 3.5 is about 411
            // dp.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);

            adView.loadAd(adRequest);

        }

        settingButton = findViewById(R.id.img_setting);
        screenTestButton = findViewById(R.id.img_screen_test);
        phoneInfoButton = findViewById(R.id.img_phone_info);
        touchControlButton = findViewById(R.id.img_touch_control);
        colorTestButton = findViewById(R.id.img_screen_color_test);

        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });


        // The CountStore instance is not kept; it is built here only for what its constructor does
        // with this context.
        new CountStore(this);

        screenTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ScreenTestActivity.class));
            }
        });

        phoneInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PhoneInfoActivity.class));
            }
        });

        touchControlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TouchControlActivity.class));
            }
        });

        colorTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next activity is started first, and the interstitial, if one has loaded, is
                // shown over it; when none is loaded the click only navigates.
                startActivity(new Intent(MainActivity.this, ScreenColorTestActivity.class));
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                }
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        // Load an interstitial unless one is already held
        if (AppConfig.adsEnabled.equalsIgnoreCase("true") && interstitialAd == null) {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            // The load is asynchronous, so an onResume that runs before the callback arrives still
            // sees null and starts another load.
            InterstitialAd.load(this, AppConfig.interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd interstitialAd) {
                    MainActivity.this.interstitialAd = interstitialAd;
                    // The full-screen callback is given this activity and attached as soon as the
                    // ad arrives, before any click can show it.
                    interstitialAd.setFullScreenContentCallback(new MainActivityAdCallback(MainActivity.this));
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the field lets the next onResume try to load again.
                    MainActivity.this.interstitialAd = null;
                }
            });
        }
    }

    @Override
    public final void onBackPressed() {
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(MainActivity.this);
        // Inflated with no parent because the dialog takes the view through setView.
        View view = getLayoutInflater().inflate(R.layout.exit_dialog, null);
        exitDialog.setView(view);
        AlertDialog dialog = exitDialog.create();
        // Not cancelable, so back and outside touches do not close it; the yes and no text views
        // get the listeners below.
        dialog.setCancelable(false);
        // A transparent window background lets the inflated layout's own shape show through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView noExit = view.findViewById(R.id.text_no_exit);
        TextView yesExit = view.findViewById(R.id.text_yes_exit);

        yesExit.setOnClickListener(new FinishActivityClickListener(this, dialog));
        noExit.setOnClickListener(new DismissDialogClickListenerTwo(dialog));

        dialog.show();

        DisplayMetrics outMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        // The size is set after show, because the dialog window applies its own layout when shown.
        // Example: on a 1080 px wide screen the dialog becomes 990 by 400 px.
        dialog.getWindow().setLayout(width - 90, 400);

    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
}
