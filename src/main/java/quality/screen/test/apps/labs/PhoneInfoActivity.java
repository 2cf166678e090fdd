/*
 * Menu of phone information screens that also loads a native ad and an interstitial when ads are
 * enabled. onCreate starts a native ad load through AdLoader and wires the four buttons. The
 * system and display info buttons show the held interstitial after starting their screen. The
 * device info button first needs READ_PHONE_STATE: it asks with request code 101, and
 * onRequestPermissionsResult finishes the navigation. onResume loads the interstitial whenever
 * none is held, and onDestroy releases the native ad.
 */
package quality.screen.test.apps.labs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.ui.EmptyAdListenerFive;
import app.screen.ui.EmptyCallbackEight;
import app.screen.ui.NativeAdListener;

public class PhoneInfoActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView titleView;
    public ImageView systemInfoButton;
    public ImageView deviceInfoButton;
    public ImageView sensorInfoButton;
    public ImageView displayInfoButton;
    public LinearLayout nativeAdLayout;
    /**
     * This class never assigns it; NativeAdListener is given the activity, and onDestroy destroys
     * the ad only when the field is non-null.
     */
    public NativeAd nativeAd;
    /**
     * Null until a load in onResume succeeds and reset to null on failure; it is shown only from
     * the system and display info clicks.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_info);
        RelativeLayout nativeAdTopLayout = findViewById(R.id.ad_smalllayout);
        nativeAdLayout = findViewById(R.id.smallnative);

        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            // Initialized with the application context rather than the activity.
            MobileAds.initialize(getApplicationContext(), new EmptyCallbackEight());
            AdLoader.Builder nativeAdsBuilder = new AdLoader.Builder(this, AppConfig.nativeAdUnitId);
            // Loaded native ads are delivered to NativeAdListener, which is given this activity.
            nativeAdsBuilder.forNativeAd(new NativeAdListener(this));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // startMuted set to false asks for native ad video to start with sound.
            videoOptionsBuilder.startMuted = false;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);

            // Native ad options for the loader
            try {
                // The options parcel is set directly on the builder's delegate; if that remote
                // call fails, only a warning is logged and the loader is still built and the load
                // below still runs.
                nativeAdsBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to specify native ad options", e);
            }
            nativeAdsBuilder.withAdListener(new EmptyAdListenerFive());
            AdLoader adLoader = nativeAdsBuilder.build();
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            adLoader.loadAd(adRequest);
        }

        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.text_title);
        systemInfoButton = findViewById(R.id.img_system_info);
        deviceInfoButton = findViewById(R.id.img_device_info);
        sensorInfoButton = findViewById(R.id.img_sensor_info);
        displayInfoButton = findViewById(R.id.img_display_info);

        titleView.setText("Phone Information");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        systemInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PhoneInfoActivity.this, SystemInfoActivity.class));
                if (interstitialAd != null) {
                    interstitialAd.show(PhoneInfoActivity.this);
                }
            }
        });

        deviceInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Device info needs READ_PHONE_STATE; when it is already granted, the screen opens
                // at once with no prompt.
                boolean permission = ContextCompat.checkSelfPermission(PhoneInfoActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
                if (permission) {
                    Intent intent = new Intent(PhoneInfoActivity.this, DeviceInfoActivity.class);
                    startActivity(intent);
                } else {
                    // Request code 101 must match the check in onRequestPermissionsResult, which
                    // completes the navigation once the user grants.
                    ActivityCompat.requestPermissions(PhoneInfoActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 101);
                }
            }
        });

        sensorInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sensor info opens without showing the interstitial, unlike the system and
                // display buttons.
                startActivity(new Intent(PhoneInfoActivity.this, SensorInfoActivity.class));
            }
        });

        displayInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PhoneInfoActivity.this, DisplayInfoActivity.class));
                if (interstitialAd != null) {
                    interstitialAd.show(PhoneInfoActivity.this);
                }
            }
        });


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Load an interstitial unless one is already held
        if (AppConfig.adsEnabled.equalsIgnoreCase("true") && interstitialAd == null) {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this, AppConfig.interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd interstitialAd) {
                    PhoneInfoActivity.this.interstitialAd = interstitialAd;
                    interstitialAd.setFullScreenContentCallback(new PhoneInfoAdCallback(PhoneInfoActivity.this));
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    PhoneInfoActivity.this.interstitialAd = null;
                }
            });
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here.
        if (requestCode != 101) {
            return;
        }
        // The permission is checked again rather than read from grantResults, so a denial just
        // leaves the user on this screen.
        boolean permission = ContextCompat.checkSelfPermission(PhoneInfoActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (permission) {
            Intent intent = new Intent(PhoneInfoActivity.this, DeviceInfoActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        // The native ad is released before super.onDestroy; a null field means none was held.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
