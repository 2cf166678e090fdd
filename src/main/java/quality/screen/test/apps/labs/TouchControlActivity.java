/*
 * Drives the touch-control menu. One button opens ScreenTouchActivity; the other opens
 * ScreenCountActivity and then shows a loaded interstitial over it. When ads are enabled, onCreate
 * requests a native ad, and each onResume requests an interstitial whenever the interstitialAd
 * field is empty. The load callback stores the ad and attaches a TouchControlAdCallback, which
 * empties the field again on dismissal; that empty field is what triggers the next request.
 */
package quality.screen.test.apps.labs;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.VideoOptionsParcel;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.ui.EmptyAdListenerFour;
import app.screen.ui.EmptyCallbackSeven;
import app.screen.ui.NativeAdListener;

import config.AppConfig;

public class TouchControlActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleText;
    public ImageView screenTouchButton,screenCountButton;
    /**
     * Null until a load succeeds; set back to null on a failed load or after the ad is dismissed.
     */
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public LinearLayout nativeAdContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_control);
        RelativeLayout layout_adContainer =  findViewById(R.id.ad_smalllayout);
        nativeAdContainer = findViewById(R.id.smallnative);

        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            // MobileAds.initialize gets the application context, while the loader builder gets
            // the activity.
            MobileAds.initialize(getApplicationContext(), new EmptyCallbackSeven());
            // NativeAdListener receives this activity and handles the native ad once it loads.
            AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.nativeAdUnitId);
            builder.forNativeAd(new NativeAdListener(this));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // With startMuted false, native video ads play with sound from the start.
            videoOptionsBuilder.startMuted = false;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            try {
                // On RemoteException the options are skipped with a warning, and the loader is
                // still built and used.
                builder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to specify native ad options", e);
            }
            builder.withAdListener(new EmptyAdListenerFour());
            AdLoader adLoader = builder.build();
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            adLoader.loadAd(adRequest);
        }
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.text_title);
        screenTouchButton = findViewById(R.id.img_screen_touch);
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
                // The new activity is started first and the interstitial is shown right after, so
                // the ad appears over ScreenCountActivity.
                TouchControlActivity.this.startActivity(new Intent(TouchControlActivity.this, ScreenCountActivity.class));
                // Shown only after a load has finished; null means not loaded, failed, or already
                // cleared by TouchControlAdCallback.onAdDismissedFullScreenContent.
                if (interstitialAd != null) {
                    interstitialAd.show(TouchControlActivity.this);
                }
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            // A non-null ad is kept for the next click, so returning to this screen does not
            // request another.
            if (interstitialAd == null) {
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                InterstitialAd.load(this, AppConfig.interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        // The field is assigned before the callback is attached, because
                        // defineInterstitialCallback reads it.
                        interstitialAd = loadedAd;
                        defineInterstitialCallback();
                    }

                    private void defineInterstitialCallback() {
                        interstitialAd.setFullScreenContentCallback(new TouchControlAdCallback(TouchControlActivity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Leaving the field null lets the next onResume try again.
                        interstitialAd = null;
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroy() {
        // nativeAd is released, when non-null, before the superclass onDestroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
