/*
 * Robolectric tests for Exit_Activity: the grid of other apps fetched from a local MoreAppsServer,
 * the offline alert, and the Privacy, No and Rate buttons. Every test builds the activity through
 * start, which can cut the network before creation. The grid test sets ShadowSplashScreen.backUrl
 * so the activity's fetch reaches the local server. That field is static and shared with other
 * test classes, so it is cleared in finally, together with stopping the server.
 */
package quality.screen.test.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import moreapps.MoreAppsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// Yes and Back call Process.killProcess and System.exit, which would end the test JVM: left untested.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSplashScreen.class)
public class ExitTest {

    /**
     * Returns a created, started and resumed activity. When online is false, the active network
     * info is cleared before the build, so the activity's connectivity check during setup already
     * sees no network.
     */
    private Exit_Activity start(boolean online) {
        if (!online) {
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(Exit_Activity.class).setup().get();
    }

    @Test
    public void gridShowsOtherAppsAndTapOpensStorePage() throws Exception {
        // The server is started before the activity is built, so its address is live when the
        // activity fetches the list during setup.
        MoreAppsServer server = new MoreAppsServer(0);
        server.start();
        try {
            // QualityBack is answered from this field by the shadow, so the activity's list
            // request goes to the local server instead of the native address.
            ShadowSplashScreen.backUrl = server.url();
            Exit_Activity activity = start(true);
            GridView grid = activity.findViewById(R.id.rvAppList);
            // the fetch and the icons load on real threads; wait until all three cells show an icon
            for (int i = 0; i < 200 && !iconsShown(grid, 3); i++) {
                // Each round sleeps 25 ms so the background threads can progress, then runs 20 ms
                // of main-looper time so the callbacks they posted reach the grid. The 200 rounds
                // give at least 5 seconds of real waiting before the assert below fails.
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertTrue(iconsShown(grid, 3));
            // Expected names and package ids served by the local server. The names are compared as
            // a set, so the order in which the grid shows them does not matter.
            Map<String, String> catalogue = new HashMap<>();
            catalogue.put("Pocket Ruler", "com.example.moreapps.ruler");
            catalogue.put("Tone Maker", "com.example.moreapps.tone");
            catalogue.put("Battery Watch", "com.example.moreapps.battery");
            Set<String> shown = new HashSet<>();
            for (int i = 0; i < 3; i++) {
                shown.add(name(grid, i));
            }
            assertEquals(catalogue.keySet(), shown);

            // Taps the third cell. The expected package is then looked up by the name that cell
            // shows, so the check holds for any grid order.
            grid.performItemClick(grid.getChildAt(2), 2, 2);
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + catalogue.get(name(grid, 2)), store.getDataString());
        } finally {
            server.stop();
            ShadowSplashScreen.backUrl = null;
        }
    }

    /**
     * Returns true only when the grid has exactly n children and every child's icon view has a
     * drawable. It returns false before the list arrives (too few children) and while icons are
     * still loading (null drawable).
     */
    private static boolean iconsShown(GridView grid, int n) {
        if (grid.getChildCount() != n) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.imgAppIcon)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    private static String name(GridView grid, int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.txtAppName)).getText().toString();
    }

    @Test
    public void offlineAlertClosesOnOk() {
        start(false);
        // The offline alert is shown during setup, so it is the latest alert once start returns.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        // A non-cancelable alert cannot be dismissed with Back or an outside tap, so OK is its
        // only way out.
        assertFalse(shadowOf(alert).isCancelable());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work posted by the click so the dismissal has taken effect before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void noOpensMainAndPrivacyOpensPolicy() {
        // Offline start, so no list fetch is made and no server is needed.
        Exit_Activity activity = start(false);
        activity.findViewById(R.id.btnPrivacy).performClick();
        assertEquals(PolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Privacy leaves the exit screen open, while No below opens MainActivity and finishes this
        // screen.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btnNo).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensStorePageOrToasts() {
        Exit_Activity activity = start(false);
        View rate = activity.findViewById(R.id.btnRate);
        rate.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store link carries the app's own package id.
        assertEquals("market://details?id=quality.screen.test.apps.labs", store.getDataString());
        // no app takes market: links
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rate.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
