/*
 * Runs the launch screen. When there is an active network it starts Firebase and attaches a
 * listener at the root of the Realtime Database; without one it only shows a toast. When ads are
 * enabled it starts loading an app-open ad, whatever the network state. It always posts a
 * SplashNavigator to the main thread three seconds after creation. firebase_init_proj resolves the
 * database URL and instance from the app options.
 */
package quality.screen.test.apps.labs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;

import app.screen.ui.SplashAdLoadCallback;
import app.screen.ui.SplashNavigator;

import config.AppConfig;

public class SplashScreen extends AppCompatActivity implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd = null;
    public String cachedValue;
    public SplashAdLoadCallback adLoadCallback;
    public boolean isLoaded;
    public long startTime = 0L;
    public LinearLayout nativeAdContainer;
    public NativeAd nativeAd;

    static {
        // Runs when the class is initialised, before either native method below can be called; if
        // the library cannot be loaded, loading the class fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in native-lib; neither native method is called within this class.
     */
    public static native String QualityPrivacy();

    public static native String QualityBack();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RelativeLayout layout_adContainer = findViewById(R.id.ad_smalllayout);
        nativeAdContainer = findViewById(R.id.smallnative);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo, meaning no active network, short-circuits to the toast branch, and
        // Firebase is then never initialised by this activity.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // Runs before firebase_init_proj, which reads the instance back through
            // FirebaseApp.getInstance().
            FirebaseApp.initializeApp(this);
            firebase_init_proj();
        } else {
            Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            adLoadCallback = new SplashAdLoadCallback(this);
            // SplashAdLoadCallback receives this activity and handles the load result.
            AppOpenAd.load(this, AppConfig.appOpenAdUnitId, new AdRequest(new AdRequest.Builder()), adLoadCallback);
        }
        // Posted on the main looper 3000 ms after onCreate, so SplashNavigator runs on the UI
        // thread whether or not the Firebase setup or the ad load has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 3000);
    }

    private void firebase_init_proj() {
        // Precondition: FirebaseApp.initializeApp has already run, as onCreate ensures by calling
        // it just before.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        String url = firebaseApp.getOptions().getDatabaseUrl();
        if (url == null) {
            if (firebaseApp.getOptions().getProjectId() == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            url = "https://" + firebaseApp.getOptions().getProjectId() + "-default-rtdb.firebaseio.com";
        }
        FirebaseDatabase database;
        synchronized (FirebaseDatabase.class) {
            // Held under the FirebaseDatabase class lock; an empty URL throws before any component
            // lookup.
            if (TextUtils.isEmpty(url)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            // The database component comes from the app's component registry; checkNotNull throws
            // with the given message when it is absent.
            FirebaseDatabaseComponent component = firebaseApp.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(url);
            // Only a root URL is accepted; any path segment after the host throws DatabaseException
            // naming that path.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + url
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            // The instance is taken from the component, keyed by the repo info parsed from the
            // URL.
            database = component.get(parsedUrl.repoInfo);
        }
        // The listener is registered on the root reference, so it covers the whole database.
        database.getReference().addValueEventListener(new ValueEventListener() {
        });
    }

    /**
     * These ActivityLifecycleCallbacks bodies are empty, and onCreate does not register this
     * activity with the Application.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onDestroy() {
        // nativeAd is released, when non-null, before the superclass tears the activity down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
