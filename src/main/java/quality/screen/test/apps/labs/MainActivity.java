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

import config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.ui.DismissDialogClickListenerTwo;
import app.screen.ui.EmptyCallbackFive;
import app.screen.ui.FinishActivityClickListener;

import p2.f_2;
import p2.j_2;

import database.CountStore;

/**
 * Home screen. Buttons open the test and info screens, and back shows an exit dialog. With ads
 * enabled, a banner and an interstitial are loaded.
 */
public class MainActivity extends AppCompatActivity {
    public ImageView screenTestButton;
    public ImageView phoneInfoButton;
    public ImageView touchControlButton;
    public ImageView colorTestButton;
    public ImageView settingButton;

    public b3.a_2 interstitialAd;
    public FrameLayout adContainer;
    public p2.g_2 adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Any case of "true" turns ads on. Otherwise adView stays null and no interstitial is ever
        // requested.
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            MobileAds.a(this, new EmptyCallbackFive());
            adContainer = findViewById(R.id.ad_view_container);

            adView = new p2.g_2(this);
            adView.setAdUnitId(AppConfig.bannerAdUnitId);
            adContainer.addView(adView);
            p2.e.a_2 builder = new p2.e.a_2();
            p2.e adRequest = new p2.e(builder);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float widthPixels = outMetrics.widthPixels;
            float adWidthPixels = widthPixels;

            // Banner width in dp, spanning the full screen width
            int adWidth = (int) (adWidthPixels / density);
            // Example: a screen 1440 px wide at density 3.5 gives 411 dp.
            f_2 adSize = f_2.a(this, adWidth);
            adView.setAdSize(adSize);

            adView.a(adRequest);

        }

        settingButton = (ImageView) findViewById(R.id.img_setting);
        screenTestButton = (ImageView) findViewById(R.id.img_screen_test);
        phoneInfoButton = (ImageView) findViewById(R.id.img_phone_info);
        touchControlButton = (ImageView) findViewById(R.id.img_touch_control);
        colorTestButton = (ImageView) findViewById(R.id.img_screen_color_test);

        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });


        // The instance is not kept; only its construction matters here.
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
                startActivity(new Intent(MainActivity.this, ScreenColorTestActivity.class));
                // The next screen starts first. The interstitial shows only if one has loaded;
                // otherwise the tap just navigates.
                if (interstitialAd != null) {
                    interstitialAd.e(MainActivity.this);
                }
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.c();
        }

        // Load an interstitial unless one is already held
        if (AppConfig.adsEnabled.equalsIgnoreCase("true") && interstitialAd == null) {
            p2.e.a_2 builder = new p2.e.a_2();
            p2.e adRequest = new p2.e(builder);
            b3.a_2.b(this, AppConfig.interstitialAdUnitId, adRequest, new b3.b_2() {
                @Override
                public final void r(Object obj) {
                    b3.a_2 interstitialAd = (b3.a_2) obj;
                    // Holding the loaded ad stops later onResume calls from requesting another.
                    MainActivity.this.interstitialAd = interstitialAd;
                    MainActivityAdCallback contentCallback = new MainActivityAdCallback(MainActivity.this);
                    interstitialAd.c(contentCallback);
                }

                @Override
                public final void o(j_2 loadAdError) {
                    // Clearing on failure lets the next onResume retry the load.
                    MainActivity.this.interstitialAd = null;
                }
            });
        }
    }

    @Override
    public final void onBackPressed() {
        // Replaces the default back action, so the activity closes only through the dialog's yes
        // button.
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.exit_dialog, null);
        exitDialog.setView(view);
        AlertDialog dialog = exitDialog.create();
        // Not cancelable, so back presses and outside taps do nothing. Only the two buttons close
        // it.
        dialog.setCancelable(false);
        // A transparent window background lets the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView noExit = view.findViewById(R.id.text_no_exit);
        TextView yesExit = view.findViewById(R.id.text_yes_exit);

        yesExit.setOnClickListener(new FinishActivityClickListener(this, dialog));
        noExit.setOnClickListener(new DismissDialogClickListenerTwo(dialog));

        dialog.show();

        DisplayMetrics outMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        // setLayout comes after show because the dialog sizes its window when shown and would
        // override earlier values. Sizes are raw pixels: on a 1080 px wide screen the dialog is
        // 990 x 400.
        dialog.getWindow().setLayout(width - 90, 400);

    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.b();
        }
        super.onPause();
    }
}
