package quality.screen.test.apps.labs;

import android.app.Activity;
import android.app.Application;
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

import b6.f_2;

import androidx.appcompat.app.AppCompatActivity;

import j6.i_2;

import n5.c0_2;

import s3.l_2;

import app.screen.ui.SplashAdLoadCallback;
import app.screen.ui.SplashNavigator;

import config.AppConfig;

/**
 * Entry screen: checks connectivity, then sets up the database connection; the activity lifecycle
 * callbacks all do nothing.
 */
public class SplashScreen extends AppCompatActivity implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public r2.a_2 adOptions = null;
    public String cachedValue;
    public SplashAdLoadCallback adConfig;
    public boolean isLoaded;
    public long startTime = 0L;
    public LinearLayout nativeAdContainer;
    public f3.b_2 adDisposable;

    static {
        // Loaded once when the class initialises; QualityPrivacy binds to it, and a missing
        // library fails class init with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public static native String QualityPrivacy();

    public static native String QualityBack();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RelativeLayout layout_adContainer = findViewById(R.id.ad_smalllayout);
        nativeAdContainer = findViewById(R.id.smallnative);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Offline, or with no active network, only a toast is shown and database setup is skipped
        // entirely.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // Runs before firebase_init_proj, which reads the instance back through s5.d_2.c().
            s5.d_2.f(this);
            firebase_init_proj();
        } else {
            Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            adConfig = new SplashAdLoadCallback(this);
            r2.a_2.b(this, AppConfig.appOpenAdUnitId, new p2.e(new p2.e.a_2()), adConfig);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 3000);
    }

    private void firebase_init_proj() {
        s5.d_2 firebaseApp = s5.d_2.c();
        firebaseApp.b();
        String url = firebaseApp.c.c;
        if (url == null) {
            firebaseApp.b();
            if (firebaseApp.c.g == null) {
                throw new b6.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder("https://");
            firebaseApp.b();
            url = c0_2.a(builder, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
        }
        b6.e database;
        synchronized (b6.e.class) {
            // Held under the b6.e class lock; an empty URL throws before any component lookup.
            if (TextUtils.isEmpty(url)) {
                throw new b6.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            firebaseApp.b();
            f_2 component = (f_2) firebaseApp.d.a(f_2.class);
            l_2.j(component, "Firebase Database component is not present.");
            j6.e parsedUrl = i_2.d(url);
            // Only a root URL is accepted; any path segment after the host throws b6.b_2 naming
            // that path.
            if (!parsedUrl.b.isEmpty()) {
                throw new b6.b_2("Specified Database URL '" + url
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        database.a().a(new b6.i_2() {
        });
    }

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
        f3.b_2 disposable = adDisposable;
        if (disposable != null) {
            disposable.a();
        }
        super.onDestroy();
    }
}
