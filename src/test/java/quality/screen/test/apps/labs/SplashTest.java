/*
 * Robolectric tests for the launcher SplashScreen online and offline, and for PolicyActivity
 * loading the privacy address. launchAndWait resolves the launcher intent and builds the splash
 * screen. It then advances the main looper past the splash delay and checks that MainActivity
 * opened and the splash is finishing. goOffline must run before the build, because the
 * connectivity checks happen during setup.
 */
package quality.screen.test.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.utilities.Utilities;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSplashScreen.class)
public class SplashTest {

    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Starts the launcher screen, runs out its delay and checks it ended on MainActivity. */
    private static void launchAndWait() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the first assert also checks that
        // SplashScreen is the launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // 5 seconds of looper time must cover the splash delay. Otherwise no activity has started
        // yet and the next check fails on a null intent.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherSplashOnlineOpensMainAndWatchesTheDatabase() {
        launchAndWait();
        // Online, the splash shows no toast.
        assertNull(ShadowToast.getLatestToast());

        String url = RuntimeEnvironment.getApplication().getString(R.string.firebase_database_url);
        FirebaseDatabaseComponent databases = FirebaseApp.getInstance().get(FirebaseDatabaseComponent.class);
        // Exactly one listener must be registered on the root reference of the database at the
        // app's configured URL.
        assertEquals(1, databases.get(Utilities.parseUrl(url).repoInfo).getReference().listeners.size());
    }

    @Test
    public void splashOfflineWarnsAndStillOpensMain() {
        goOffline();
        launchAndWait();
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyOnlineLoadsThePrivacyAddress() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // Online, the web view loads the address the shadow returns for QualityPrivacy.
        assertEquals(ShadowSplashScreen.privacyUrl, shadowOf(activity.webView).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void policyOfflineShowsToastAndLoadsNothing() {
        goOffline();
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals("Please Check Your Internet Connection...", ShadowToast.getTextOfLatestToast());
        // Offline, the web view never loads any address.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
