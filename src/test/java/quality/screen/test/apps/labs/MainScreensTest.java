/*
 * Robolectric tests for the MainActivity menu and its exit dialog, and for the SettingActivity
 * rows: version, rate, share, clear data and privacy. assertStarts clicks a view and checks which
 * activity the click started. Each started intent is consumed as it is checked, so the clicks and
 * checks within a test run in matching pairs.
 */
package quality.screen.test.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Main menu buttons and exit dialog; settings rows. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * getNextStartedActivity takes the oldest unread started intent off the queue. Because of
     * that, each call here checks the intent started by its own click, as long as every earlier
     * start was also read.
     */
    private static void assertStarts(android.app.Activity activity, int viewId, Class<?> expected) {
        activity.findViewById(viewId).performClick();
        assertEquals(expected.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertStarts(main, R.id.img_setting, SettingActivity.class);
        assertStarts(main, R.id.img_screen_test, ScreenTestActivity.class);
        assertStarts(main, R.id.img_phone_info, PhoneInfoActivity.class);
        assertStarts(main, R.id.img_touch_control, TouchControlActivity.class);
        assertStarts(main, R.id.img_screen_color_test, ScreenColorTestActivity.class);
    }

    @Test
    public void backShowsExitDialogWhoseButtonsStayOrFinish() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back shows the custom exit dialog instead of finishing the activity right away.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The No text dismisses the dialog and leaves the menu running.
        dialog.findViewById(R.id.text_no_exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A second Back opens a new dialog, so the latest dialog is fetched again before Yes is
        // clicked.
        main.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.text_yes_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsShowsVersionAndRateFallsBackToWebStore() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.0", ((TextView) setting.findViewById(R.id.text_version)).getText().toString());

        // The first rate tap runs with the default shadow package manager, so the market intent is
        // started without any resolution check.
        setting.findViewById(R.id.relative_rate_us).performClick();
        Intent market = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=quality.screen.test.apps.labs", market.getDataString());

        // No app takes market: now, only the web store page resolves
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=quality.screen.test.apps.labs"));
        // Registers a browser for exactly the web store intent only. With checkActivities(true)
        // the market link then throws on start, and the activity falls back to this http address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(setting.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(setting.getApplication()).checkActivities(true);
        setting.findViewById(R.id.relative_rate_us).performClick();
        // Compared by data URI, so the scheme, host and query of the fallback must match this
        // intent exactly.
        assertEquals(web.getData(), shadowOf(setting).getNextStartedActivity().getData());
    }

    @Test
    public void shareClearDataAndPrivacyRows() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.relative_share).performClick();
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT. Its text must end with the https
        // store link, while any text before it is left unchecked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=quality.screen.test.apps.labs"));

        // The parent of the cache directory is the app's data directory. The file, the folder with
        // a nested file, and lib are placed there to see what clearing removes.
        File dataDir = new File(setting.getCacheDir().getParent());
        File file = new File(dataDir, "file");
        File folder = new File(dataDir, "folder");
        File lib = new File(dataDir, "lib");
        folder.mkdirs();
        lib.mkdirs();
        assertTrue(file.createNewFile() && new File(folder, "inner").createNewFile()
                && new File(lib, "native.so").createNewFile());
        // Clear data deletes the top-level file and the folder together with its contents.
        setting.findViewById(R.id.relative_clear_data).performClick();
        assertFalse(file.exists());
        assertFalse(folder.exists());
        // The lib directory and its contents survive clearing.
        assertTrue(new File(lib, "native.so").exists());

        assertStarts(setting, R.id.relative_privacy, PolicyActivity.class);
    }
}
