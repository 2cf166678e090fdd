/*
 * Shows today's, yesterday's and average screen counts and lets the user start or stop the
 * FloatingWindow service that supplies the live count. Counts come from two sources. One is the
 * list of records held by CountStore. The other is the live value that an "ACTION_COUNT" broadcast
 * delivers to CountReceiver, which also copies it into the static FloatingWindow.currentCount.
 * onCreate wires the views, the receiver and the buttons. onResume reloads an interstitial if none
 * is held, syncs the switch with whether the service is really running, and redraws the counts.
 * Ads load only when AppConfig.adsEnabled equals "true" in any letter case.
 */
package quality.screen.test.apps.labs;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.DisplayMetrics;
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

import quality.screen.test.apps.labs.Service.FloatingWindow;

import config.AppConfig;

import app.screen.ui.DismissDialogClickListenerThree;
import app.screen.ui.EmptyAdListenerSix;
import app.screen.ui.EmptyCallbackNine;
import app.screen.ui.NativeAdListener;
import app.screen.ui.OverlayPermissionClickListener;
import app.screen.ui.ResetTodayCountClickListener;
import app.screen.ui.SwitchPreferenceWriter;

import database.CountStore;


public class ScreenCountActivity extends AppCompatActivity {

    public ImageView backButton, switchButton, historyButton,resetButton;
    public TextView titleText, todayCountText, yesterdayCountText, averageCountText;
    public LinearLayout nativeAdLayout;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    /**
     * Inverted switch flag: true means the service is treated as stopped, so the next switch tap
     * starts it, and false means the next tap stops it. onResume resets it from the actual service
     * state.
     */
    public boolean serviceRunning = true;
    public final SwitchPreferenceWriter overlayHelper = new SwitchPreferenceWriter();
    public static final int ZERO_VALUE = 0;


    private void loadNativeAd() {
        // The ads SDK is initialized here, and the native ad request is built and sent right
        // after, without waiting for the completion callback.
        MobileAds.initialize(getApplicationContext(), new EmptyCallbackNine());
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.nativeAdUnitId);
        builder.forNativeAd(new NativeAdListener(this));
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads are set to play with sound.
        videoOptionsBuilder.startMuted = false;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            // If passing these options to the loader fails, a warning is logged and the ad is
            // still requested, only without these options.
            builder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to specify native ad options", e);
        }
        builder.withAdListener(new EmptyAdListenerSix());
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
    }


    public final class CountReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A broadcast without a "count" extra yields 0, which updateCounts treats as no live
            // count, so it falls back to the last stored record.
            int count = intent.getIntExtra("count", ZERO_VALUE);
            // The value is kept in the static field so that updateCounts shows this live number
            // after a resume, instead of the last stored record.
            FloatingWindow.currentCount = count;
            todayCountText.setText(String.valueOf(count));
        }
    }

    public CountStore countStore;
    public CountReceiver countReceiver;

    /**
     * Records are read in list order: the last entry is today and the one before it is yesterday.
     * A nonzero live count takes precedence over today's stored record, but the average uses
     * stored records only.
     */
    private void updateCounts() {
        int totalRecords = countStore.getRecords().size();
        int averageCount = ZERO_VALUE;

        if (totalRecords != ZERO_VALUE) {
            int currentCount = FloatingWindow.currentCount;
            if (currentCount != ZERO_VALUE) {
                todayCountText.setText(String.valueOf(currentCount));
            } else {
                int todayCount = countStore.getRecords().get(totalRecords - 1).count;
                todayCountText.setText(String.valueOf(todayCount));
            }

            // With a single record, the yesterday text keeps whatever it already showed.
            if (totalRecords >= 2) {
                int yesterdayCount = countStore.getRecords().get(totalRecords - 2).count;
                yesterdayCountText.setText(String.valueOf(yesterdayCount));
            }

            for (int i = ZERO_VALUE; i < countStore.getRecords().size(); i++) {
                averageCount += countStore.getRecords().get(i).count;
            }
            // Integer division truncates. For example, counts 10, 20 and 35 sum to 65, and 65 / 3
            // gives an average of 21. totalRecords is nonzero on this branch, so the division is
            // always defined.
            averageCount /= totalRecords;
        } else {
            // With no records, averageCount stays 0 and is shown as 0 below.
            todayCountText.setText("0");
            yesterdayCountText.setText("0");
        }

        averageCountText.setText(String.valueOf(averageCount));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_count);

        RelativeLayout smallADtable = findViewById(R.id.ad_smalllayout);

        nativeAdLayout = findViewById(R.id.smallnative);
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            loadNativeAd();
        }

        backButton = findViewById(R.id.img_back);
        switchButton = findViewById(R.id.img_switch);
        historyButton = findViewById(R.id.img_history);
        titleText = findViewById(R.id.text_title);
        todayCountText = findViewById(R.id.text_today_count);
        yesterdayCountText = findViewById(R.id.text_yesterday_count);
        averageCountText = findViewById(R.id.text_average_count);
        resetButton = findViewById(R.id.img_reset);
        titleText.setText("Screen Count");

        // Listens for the same "ACTION_COUNT" action that carries the live count, so updates that
        // arrive while the screen is open appear at once.
        IntentFilter filter = new IntentFilter("ACTION_COUNT");
        countReceiver = new CountReceiver();
        registerReceiver(countReceiver, filter);

        // updateCounts reads this store, so it must exist before the first onResume.
        countStore = new CountStore(ScreenCountActivity.this);

        backButton.setOnClickListener(view -> onBackPressed());
        // The history screen is started first, and the interstitial, if one has loaded, is shown
        // on top of it.
        historyButton.setOnClickListener(view -> {
            startActivity(new Intent(ScreenCountActivity.this, HistoryActivity.class));
            if (interstitialAd != null) {
                interstitialAd.show(ScreenCountActivity.this);
            }
        });

        // A fresh confirm dialog is built on each tap. setCancelable(false) stops back presses and
        // outside taps from closing it, so it closes only through its two buttons' listeners.
        resetButton.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View customLayout = getLayoutInflater().inflate(R.layout.reset_dialog, null);
            builder.setView(customLayout);
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            TextView cancelButton = customLayout.findViewById(R.id.text_no_dialog);
            TextView okButton = customLayout.findViewById(R.id.text_yes_dialog);
            okButton.setOnClickListener(new ResetTodayCountClickListener(this, dialog));
            cancelButton.setOnClickListener(new DismissDialogClickListenerThree(dialog));

            dialog.show();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            // The width is 90 pixels short of the screen and the height is fixed: on a
            // 1080-pixel-wide display the dialog becomes 990 by 400 pixels.
            dialog.getWindow().setLayout(width - 90, 400);
        });

        switchButton.setOnClickListener(v -> {
            // Devices at API 23 or below skip the overlay check and are treated as having
            // permission.
            boolean hasPermission = Build.VERSION.SDK_INT <= 23 || Settings.canDrawOverlays(this);
            if (hasPermission) {
                if (serviceRunning) {
                    switchButton.setImageResource(R.drawable.on_switch);
                    serviceRunning = false;
                    startService(new Intent(this, FloatingWindow.class));
                    // The new switch state is also written through saveSwitchState, and the stop
                    // branch below writes false.
                    overlayHelper.saveSwitchState(this, true);
                } else {
                    switchButton.setImageResource(R.drawable.off_switch);
                    serviceRunning = true;
                    stopService(new Intent(this, FloatingWindow.class));
                    overlayHelper.saveSwitchState(this, false);
                }
            } else {
                // Without permission, a non-cancelable dialog opens whose settings button hands
                // control to OverlayPermissionClickListener.
                Dialog overlayDialog = new Dialog(this);
                overlayDialog.setCancelable(false);
                overlayDialog.setContentView(R.layout.overlay_permission_dialog);
                overlayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));

                TextView openSettingsButton = overlayDialog.findViewById(R.id.text_open_setting);
                openSettingsButton.setOnClickListener(new OverlayPermissionClickListener(this, overlayDialog));

                overlayDialog.show();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            // Only one interstitial is held at a time. A failed load sets the field back to null,
            // so the next resume requests another.
            if (interstitialAd == null) {
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                InterstitialAd.load(this, AppConfig.interstitialAdUnitId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public final void onAdLoaded(InterstitialAd loadedAd) {
                                interstitialAd = loadedAd;
                                // ScreenCountAdCallback receives the full-screen events of the
                                // loaded ad.
                                interstitialAd.setFullScreenContentCallback(new ScreenCountAdCallback(ScreenCountActivity.this));
                            }

                            @Override
                            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                                interstitialAd = null;
                            }
                        });
            }
        }

        // The switch icon and flag come from the running-service list, matching FloatingWindow by
        // class name, rather than from any saved switch state.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean isServiceRunning = false;
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (FloatingWindow.class.getName().equals(service.service.getClassName())) {
                isServiceRunning = true;
                break;
            }
        }

        if (isServiceRunning) {
            switchButton.setImageResource(R.drawable.on_switch);
            serviceRunning = false;
        } else {
            switchButton.setImageResource(R.drawable.off_switch);
            serviceRunning = true;
        }

        // Counts are redrawn on every resume, so changes made while another screen was in front
        // show up.
        updateCounts();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the only result handled. If overlay permission now holds, the
        // service starts, the switch shows on, and serviceRunning becomes false so the next tap
        // stops it.
        if (requestCode == 100) {
            boolean hasPermission = Build.VERSION.SDK_INT <= 23 || Settings.canDrawOverlays(this);
            if (hasPermission) {
                serviceRunning = false;
                startService(new Intent(this, FloatingWindow.class));
                switchButton.setImageResource(R.drawable.on_switch);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // nativeAd is null when no native ad was stored.
        if (nativeAd != null)
            nativeAd.destroy();

        // This pairs with the registration in onCreate and must not be dropped while that
        // registration remains.
        unregisterReceiver(countReceiver);
        super.onDestroy();
    }
}
