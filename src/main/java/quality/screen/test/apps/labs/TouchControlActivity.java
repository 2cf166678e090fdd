package quality.screen.test.apps.labs;

import a3.m_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ls;

import androidx.appcompat.app.AppCompatActivity;

import p2.r_2;

import w2.v3_2;

import app.screen.ui.EmptyAdListenerFour;
import app.screen.ui.EmptyCallbackSeven;
import app.screen.ui.NativeAdListener;

import config.AppConfig;

/**
 * Hub screen that opens the touch and count tests, with a native ad and an interstitial when the
 * ad flag is "true".
 */
public class TouchControlActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleText;
    public ImageView screenTouchButton,screenCountButton;
    public b3.a_2 interstitialAd;
    public f3.b_2 adDisposable;
    public LinearLayout nativeAdContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_control);
        RelativeLayout layout_adContainer =  findViewById(R.id.ad_smalllayout);
        nativeAdContainer = (LinearLayout) findViewById(R.id.smallnative);

        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            // MobileAds.a gets the application context, while the loader builder gets the
            // activity.
            MobileAds.a(getApplicationContext(), new EmptyCallbackSeven());
            p2.d_2.a_2 builder = new p2.d_2.a_2(this, AppConfig.nativeAdUnitId);
            builder.b(new NativeAdListener(this));
            r_2.a_2 videoOptionsBuilder = new r_2.a_2();
            videoOptionsBuilder.a = false;
            r_2 videoOptions = new r_2(videoOptionsBuilder);
            try {
                // keeps the checked RemoteException handler valid
                if (false) {
                    throw (RemoteException) null;
                }
                builder.b.n3(new ls(4, false, -1, false, 1, new v3_2(videoOptions), false, 0, 0, false, 1 - 1));
            } catch (RemoteException e) {
                m_2.h("Failed to specify native ad options", e);
            }
            builder.c(new EmptyAdListenerFour());
            p2.d_2 adLoader = builder.a();
            p2.e adRequest = new p2.e(new p2.e.a_2());
            adLoader.a(adRequest);
        }
        backButton = (ImageView) findViewById(R.id.img_back);
        titleText = (TextView) findViewById(R.id.text_title);
        screenTouchButton = (ImageView) findViewById(R.id.img_screen_touch);
        screenCountButton = findViewById(R.id.img_screen_count);



        titleText.setText("Touch Control");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TouchControlActivity.this.onBackPressed();
            }
        });
        screenTouchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TouchControlActivity.this.startActivity(new Intent(TouchControlActivity.this, ScreenTouchActivity.class));
            }
        });
        screenCountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TouchControlActivity.this.startActivity(new Intent(TouchControlActivity.this, ScreenCountActivity.class));
                // Shown only after a load has finished; null means not loaded, failed, or already
                // cleared by TouchControlAdCallback.l.
                if (interstitialAd != null) {
                    interstitialAd.e(TouchControlActivity.this);
                }
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            // A new request is made only while no ad is held, so resuming does not replace one
            // that is still unused.
            if (interstitialAd == null) {
                p2.e adRequest = new p2.e(new p2.e.a_2());
                b3.a_2.b(this, AppConfig.interstitialAdUnitId, adRequest, new b3.b_2() {
                    @Override
                    public void r(Object o) {
                        // On success the ad is kept and given a callback that clears the field
                        // again.
                        b3.a_2 adOptions = (b3.a_2) o;
                        interstitialAd = adOptions;
                        defineInterstitialCallback();
                    }

                    private void defineInterstitialCallback() {
                        interstitialAd.c(new TouchControlAdCallback(TouchControlActivity.this));
                    }

                    @Override
                    public void o(p2.j_2 loadAdError) {
                        // Clearing on failure lets the next onResume retry the load.
                        interstitialAd = null;
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroy() {
        f3.b_2 disposable = adDisposable;
        if (disposable != null) {
            disposable.a();
        }
        super.onDestroy();
    }
}
