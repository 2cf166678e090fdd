/*
 * Builds the settings screen. When ads are enabled it first requests one native ad, then wires the
 * rows: back, rate in the store, share a store link, wipe the app's local data, and open the
 * policy screen. The version label is filled once, at creation, from the package manager. The wipe
 * row uses deleteRecursive on each entry of the app data directory. onDestroy releases nativeAd
 * when it is non-null.
 */
package quality.screen.test.apps.labs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.VideoOptionsParcel;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.screen.ui.EmptyAdListenerOne;
import app.screen.ui.EmptyCallbackThirteen;
import app.screen.ui.NativeAdBinder;

import config.AppConfig;

public class SettingActivity extends AppCompatActivity {

    public ImageView img_back;
    public NativeAd nativeAd;
    public RelativeLayout clearDataLayout;
    public FrameLayout frameLayout;
    public RelativeLayout layout_adContainer;
    public RelativeLayout privacyLayout;
    public RelativeLayout rateUsLayout;
    public RelativeLayout shareLayout;
    public String ver;
    public TextView version;
    public TextView title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        layout_adContainer = findViewById(R.id.qulityadlayout);
        frameLayout = findViewById(R.id.qulityframlayout);
        // Ad loading runs only when AppConfig.adsEnabled equals "true", ignoring case; any other value skips
        // it, and every row below still works.
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            MobileAds.initialize(SettingActivity.this, new EmptyCallbackThirteen());
            // The loader is built on the application context, while NativeAdBinder receives this
            // activity for handling the loaded ad.
            AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), AppConfig.nativeAdUnitId);
            builder.forNativeAd(new NativeAdBinder(this));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // With startMuted false, video in the native ad plays with sound from the start.
            videoOptionsBuilder.startMuted = false;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            try {
                // If setNativeAdOptions throws RemoteException, it is logged and loading continues
                // with the builder as it stands.
                builder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to specify native ad options", e);
            }
            builder.withAdListener(new EmptyAdListenerOne());
            // Options and listener are set before build(), so the loader created here carries
            // both.
            AdLoader adLoader = builder.build();
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            adLoader.loadAd(adRequest);
        }

        img_back = findViewById(R.id.img_back);
        title = findViewById(R.id.text_title);
        version = findViewById(R.id.text_version);
        clearDataLayout=  findViewById(R.id.relative_clear_data);
        rateUsLayout = findViewById(R.id.relative_rate_us);
        shareLayout = findViewById(R.id.relative_share);
        privacyLayout = findViewById(R.id.relative_privacy);



        title.setText("Setting");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.onBackPressed();
            }
        });


        try {
            // Flag 0 asks for no extra package data; only versionName is read from the result.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            ver = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the lookup threw NameNotFoundException, ver is still null here and the label gets no
        // version text.
        SettingActivity.this.version.setText(ver);

        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = SettingActivity.this;
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // With no app installed that handles market:, startActivity throws
                    // ActivityNotFoundException, so the same details page is opened by its web URL
                    // instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The link ends with this app's own package name, so it points at this app's store
                // page.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out your touch screen at: https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                // createChooser makes the system list the share targets instead of going straight
                // to a default app.
                SettingActivity.this.startActivity(Intent.createChooser(shareIntent, "Share app via"));
            }
        });
        clearDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top-level entries of the cache directory are deleted first.
                for (File file : SettingActivity.this.getCacheDir().listFiles()) {
                    file.length();
                    // File.delete removes files and empty directories only. A non-empty
                    // subdirectory survives this loop but is reached again below, because the
                    // cache directory is itself a child of dataDir.
                    file.delete();
                }
                // The parent of the cache directory is the directory that gets wiped; every child
                // of it except lib goes through deleteRecursive, the cache directory included.
                File dataDir = new File(SettingActivity.this.getCacheDir().getParent());
                if (dataDir.exists()) {
                    for (String child : dataDir.list()) {
                        // native libraries are left in place
                        if (!child.equals("lib")) {
                            // The boolean result is ignored, so one entry that cannot be removed
                            // does not stop the loop from trying the remaining children.
                            deleteRecursive(new File(dataDir, child));
                        }
                    }
                }
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens PolicyActivity with no extras; the settings screen stays on the back
                // stack.
                SettingActivity.this.startActivity(new Intent(SettingActivity.this, PolicyActivity.class));
            }
        });
    }


    // Deletes every entry below the given file, each after its children, then the file itself.
    public static boolean deleteRecursive(File fileOrDirectory) {
        // Stops at the first child that cannot be deleted.
        if (fileOrDirectory.isDirectory()) {
            // Children are handled before the directory because File.delete refuses a directory
            // that still has entries. Example: children a, b and c where b cannot be deleted: a is
            // removed, b fails, c is never visited, and false returns without trying the directory
            // itself.
            for (String child : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }
        }
        // For a plain file this is the only step; the result is true only when this entry itself
        // is gone.
        return fileOrDirectory.delete();
    }

    @Override
    public final void onDestroy() {
        // The native ad is released before super.onDestroy; null means nothing was ever set, so
        // there is nothing to release.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }


}
