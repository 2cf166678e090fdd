/*
 * Shows a one-screen list of device facts, with an optional adaptive banner ad. onCreate builds
 * label/value InfoItem pairs in a fixed order and hands the finished list to an InfoListAdapter on
 * a vertical RecyclerView. The values come from Build, sticky battery broadcasts, a reflective
 * battery capacity lookup, memory and storage totals, telephony identifiers, and the active
 * network. onPause and onResume forward to the AdView only when one was created.
 */
package quality.screen.test.apps.labs;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.InfoListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import config.AppConfig;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.screen.ui.EmptyCallbackOne;

import model.InfoItem;

public class DeviceInfoActivity extends AppCompatActivity {
    /**
     * Stays null when ads are disabled, which is why the lifecycle methods check it.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public ImageView imgBack;
    public TextView textTitle;
    public RecyclerView rvDeviceInfo;
    /**
     * Filled once in onCreate and passed to the adapter in insertion order.
     */
    public final ArrayList<InfoItem> list = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);

        // Banner ad, only when ads are enabled.
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            // Runs only when the config string equals "true" ignoring case, so "TRUE" also enables
            // ads.
            MobileAds.initialize(this, new EmptyCallbackOne());
            adContainer = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            adView.setAdUnitId(AppConfig.bannerAdUnitId);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            final Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts the screen width to dp with truncation. For example, 1080 px at density
            // 2.625 gives 411.43, so 411.
            int adWidth = (int) (widthPixels / density);
            // Adaptive ad size for the screen width in dp.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }

        imgBack = findViewById(R.id.img_back);
        textTitle = findViewById(R.id.text_title);
        rvDeviceInfo = findViewById(R.id.rv_device_info);

        textTitle.setText("Device Information");

        // The back icon behaves like the system back action.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        list.add(new InfoItem("Manufacturer", Build.MANUFACTURER));
        list.add(new InfoItem("Model", Build.MODEL));
        list.add(new InfoItem("HARDWARE", Build.HARDWARE));
        list.add(new InfoItem("Device", Build.DEVICE));
        list.add(new InfoItem("Board", Build.BOARD));
        list.add(new InfoItem("Brand", Build.BRAND));

        list.add(new InfoItem("Battery Percent", String.valueOf(((BatteryManager) getSystemService(BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))));
        String batteryHealth;
        // The health extra is read from a fresh sticky battery intent. A missing extra reads as 0,
        // and BATTERY_HEALTH_UNKNOWN or any unlisted value lands in the default case, "UNKNOWN".
        switch (getBatteryIntent().getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                batteryHealth = "GOOD";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                batteryHealth = "OVERHEAT";
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                batteryHealth = "DEAD";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                batteryHealth = "OVER VOLTAGE";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                batteryHealth = "FAILURE";
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                batteryHealth = "COLD";
                break;
            default:
                batteryHealth = "UNKNOWN";
                break;
        }
        list.add(new InfoItem("Battery Health", batteryHealth));

        int plugged = this.getBatteryIntent().getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        String chargingState = "Not Charging";
        // Only AC and USB count as charging. Any other plug value, such as wireless, keeps "Not
        // Charging".
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                chargingState = "Charging";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                chargingState = "Charging";
                break;
        }
        list.add(new InfoItem("Battery InPlunging", chargingState));

        // PowerProfile is reached by reflection. If construction fails, powerProfile stays null,
        // and invoking the instance method on null throws. That exception is caught, leaving
        // batteryCapacity 0.0 and showing "0.0".
        Object powerProfile = null;
        try {
            powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class)
                    .newInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double batteryCapacity = 0.0;
        try {
            batteryCapacity = (Double) Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", String.class)
                    .invoke(powerProfile, "battery.capacity");
        } catch (Exception e) {
            e.printStackTrace();
        }
        list.add(new InfoItem("Battery capacity", String.valueOf(batteryCapacity)));
        // Registering a null receiver only returns the current sticky intent. The temperature
        // extra is in tenths of a degree, so 315 becomes 31.5 and is shown as "31.5*C".
        float temper = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)).getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f;
        list.add(new InfoItem("Battery Temperature", String.valueOf(temper + "*" + "C")));
        list.add(new InfoItem("Battery Voltage", String.valueOf(getBatteryIntent().getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0))));
        // Unlike the other entries, this value is not passed through String.valueOf, so an absent
        // extra reaches InfoItem as null.
        list.add(new InfoItem("Battery Technology", getBatteryIntent().getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)));

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);

        StatFs internalStatFs = new StatFs(Environment.getDataDirectory().getPath());
        // Total internal storage in bytes is block size times block count. For example, 4096 ×
        // 30000000 = 122880000000, shown unformatted like totalMem.
        long internalTotal = internalStatFs.getBlockSizeLong() * internalStatFs.getBlockCountLong();
        list.add(new InfoItem("Total Ram", String.valueOf(memoryInfo.totalMem)));
        list.add(new InfoItem("Internal Storage Size", String.valueOf(internalTotal)));

        String imei;
        // Below Q the telephony device id is tried first when READ_PHONE_STATE is granted, with
        // ANDROID_ID as fallback. From Q on, only ANDROID_ID is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && manager.getDeviceId() != null) {
                imei = manager.getDeviceId();
            } else {
                imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } else {
            imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // String.valueOf turns a null id into the text "null".
        list.add(new InfoItem("IMEI", String.valueOf(imei)));

        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        String carrierName = telephonyManager.getNetworkOperatorName();
        // The SIM operator name is used only when the network operator name is null, not when it
        // is empty.
        if (carrierName == null) {
            carrierName = telephonyManager.getSimOperatorName();
        }
        list.add(new InfoItem("Operator", String.valueOf(carrierName)));

        String strPhoneType;
        TelephonyManager telephonyManager1 = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // Only CDMA and GSM are named; SIP and no phone both show "NONE".
        switch (telephonyManager1.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_CDMA:
                strPhoneType = "CDMA";
                break;
            case TelephonyManager.PHONE_TYPE_GSM:
                strPhoneType = "GSM";
                break;
            default:
                strPhoneType = "NONE";
        }
        list.add(new InfoItem("PhoneType", strPhoneType));

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        String network_type = "NOT_FOUND_VAL";

        // With no active network, networkInfo is null and the entry keeps "NOT_FOUND_VAL". Wi-Fi
        // and WiMAX both show "WIFI", and other non-mobile types such as Ethernet keep the
        // default.
        if (null != networkInfo) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_WIMAX) {
                network_type = "WIFI";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager mTelMan = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                // The mobile generation is read only with READ_PHONE_STATE granted; without it the
                // entry shows "Permission Not Allow".
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    network_type = "Permission Not Allow";
                } else {

                    // 1xRTT, CDMA, EDGE, GPRS and IDEN map to 2G, and the EVDO, HSPA-family, UMTS
                    // and EHRPD types map to 3G. Only LTE maps to 4G, so newer types such as NR
                    // fall to the default.
                    switch (mTelMan.getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                            network_type = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            network_type = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            network_type = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            network_type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            network_type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            network_type = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                            network_type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                            network_type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                            network_type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            network_type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            network_type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            network_type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            network_type = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            network_type = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            network_type = "4G";
                            break;
                        // Unknown
                        case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                            network_type = "NOT_FOUND_VAL";
                            break;
                        default:
                            network_type = "NOT_FOUND_VAL";
                            break;
                    }

                }

            }
        }
        list.add(new InfoItem("NetworkType", String.valueOf(network_type)));

        // Runs after every item is added, so the adapter receives the complete list.
        rvDeviceInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvDeviceInfo.setAdapter(new InfoListAdapter(this, list));

    }

    /**
     * Each call returns a new snapshot of the sticky battery intent. onCreate calls it several
     * times, so its values can come from slightly different moments.
     */
    public final Intent getBatteryIntent() {
        return registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    // Called when leaving the activity
    @Override
    public final void onPause() {
        // The ad is paused before the superclass pause runs.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Called when returning to the activity
    @Override
    public final void onResume() {
        super.onResume();
        // The ad resumes only after the superclass resume has run.
        if (adView != null) {
            adView.resume();
        }
    }

}
