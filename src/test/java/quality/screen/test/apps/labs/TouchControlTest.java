/*
 * Drives the app's screens under Robolectric. The menu opens the touch and count screens, and the
 * touch screen shows 1 while a finger is down. The count screen reads rows of the TouchData table
 * through CountStore, takes live counts from the ACTION_COUNT broadcast, resets today's row and
 * toggles the FloatingWindow service. Rows must be stored before a count screen is built, since it
 * shows them as soon as setup() returns. FloatingWindow.currentCount is static and shared by the
 * screen and these tests, so setUp zeroes it first.
 */
package quality.screen.test.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import database.CountStore;
import quality.screen.test.apps.labs.Service.FloatingWindow;

@RunWith(RobolectricTestRunner.class)
public class TouchControlTest {

    @Before
    public void setUp() {
        // The broadcast test leaves this at 5, and a non-zero live count takes the place of the
        // stored today count, so a leftover value would break the stored-row tests.
        FloatingWindow.currentCount = 0;
    }

    /**
     * Each call opens its own CountStore and closes it through try-with-resources. Rows keep their
     * insert order, which later tests rely on: the last row is read as today and getRecords()
     * indexes follow insertion.
     */
    private static void store(String date, int count) {
        ContentValues values = new ContentValues();
        values.put("Date", date);
        values.put("Today_Count", count);
        try (CountStore store = new CountStore(RuntimeEnvironment.getApplication())) {
            store.getWritableDatabase().insert("TouchData", null, values);
        }
    }

    private static String today() {
        // Same dd/MM/yyyy form as the fixed dates such as "01/01/2024", so a row stored with it
        // matches the screen's today.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
    }

    private static ScreenCountActivity countScreen() {
        // A fresh activity is built each time, so it re-reads the rows; setup() runs it through
        // create, start and resume.
        return Robolectric.buildActivity(ScreenCountActivity.class).setup().get();
    }

    /** today, yesterday, average as shown */
    private static String counts(Activity a) {
        // Joined with commas, such as "32,20,20", so one assertion checks all three fields.
        return ((TextView) a.findViewById(R.id.text_today_count)).getText() + ","
                + ((TextView) a.findViewById(R.id.text_yesterday_count)).getText() + ","
                + ((TextView) a.findViewById(R.id.text_average_count)).getText();
    }

    @Test
    public void buttonsOpenTouchAndCountScreens() {
        TouchControlActivity a = Robolectric.buildActivity(TouchControlActivity.class).setup().get();
        a.findViewById(R.id.img_screen_touch).performClick();
        // getNextStartedActivity takes the queued intents one by one, so each click is checked
        // right after it.
        assertEquals(ScreenTouchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.img_screen_count).performClick();
        assertEquals(ScreenCountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void touchShowsOneWhileDownAndZeroOnUp() {
        ScreenTouchActivity a = Robolectric.buildActivity(ScreenTouchActivity.class).setup().get();
        TextView text = a.findViewById(R.id.text);
        // The arguments are downTime, eventTime, action, x, y and metaState; the event goes to the
        // root view R.id.main.
        a.findViewById(R.id.main).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals("1", text.getText().toString());
        a.findViewById(R.id.main).dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals("0", text.getText().toString());
    }

    @Test
    public void countsComeFromStoredDays() {
        assertEquals("0,0,0", counts(countScreen()));
        store("01/01/2024", 10);
        // One row of 10 gives today 10, no yesterday (0) and an average of 10/1.
        assertEquals("10,0,10", counts(countScreen()));
        store("02/01/2024", 20);
        store("03/01/2024", 32);
        // Rows 10, 20 and 32 give today 32 (the last row), yesterday 20 and an average of
        // (10+20+32)/3.
        assertEquals("32,20,20", counts(countScreen())); // 62 / 3 truncated
    }

    @Test
    public void broadcastCountShowsAndOutlivesStoredRow() {
        store(today(), 3);
        ActivityController<ScreenCountActivity> screen = Robolectric.buildActivity(ScreenCountActivity.class).setup();
        ScreenCountActivity a = screen.get();
        // setPackage keeps the broadcast inside the app; the screen's receiver gets it only after
        // the main looper is idled on the next line.
        a.sendBroadcast(new Intent("ACTION_COUNT").setPackage(a.getPackageName()).putExtra("count", 5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", ((TextView) a.findViewById(R.id.text_today_count)).getText().toString());
        // The receiver both shows the count and copies it into the static currentCount.
        assertEquals(5, FloatingWindow.currentCount);
        // a closed screen no longer takes the broadcasts
        screen.destroy();
        // Sent after destroy, this 9 must not reach currentCount, which shows the receiver was
        // unregistered.
        a.sendBroadcast(new Intent("ACTION_COUNT").setPackage(a.getPackageName()).putExtra("count", 9));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, FloatingWindow.currentCount);
        // a non-zero live count wins over the stored row when the screen comes back
        assertEquals("5,0,3", counts(countScreen()));
    }

    @Test
    public void resetSetsTodaysRowToZero() {
        // The older row is stored first, so today's row is index 1 in getRecords().
        store("01/01/2024", 7);
        store(today(), 12);
        ScreenCountActivity a = countScreen();
        a.findViewById(R.id.img_reset).performClick();
        // The confirm dialog that the reset button opened is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.text_yes_dialog).performClick();
        assertEquals(7, a.countStore.getRecords().get(0).count);
        // Today's row stays in the table with a count of 0, and the older row keeps its 7.
        assertEquals(0, a.countStore.getRecords().get(1).count);
        assertEquals("0", ((TextView) a.findViewById(R.id.text_today_count)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void switchStartsAndStopsFloatingWindow() {
        // Robolectric returns this value from Settings.canDrawOverlays.
        ShadowSettings.setCanDrawOverlays(true);
        ScreenCountActivity a = countScreen();
        a.findViewById(R.id.img_switch).performClick();
        assertEquals(FloatingWindow.class.getName(),
                shadowOf(a.getApplication()).getNextStartedService().getComponent().getClassName());
        // The same button toggles: the first click starts the service, the second stops it.
        a.findViewById(R.id.img_switch).performClick();
        assertEquals(FloatingWindow.class.getName(),
                shadowOf(a.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void switchWithoutPermissionAsksForTheSetting() {
        ShadowSettings.setCanDrawOverlays(false);
        ScreenCountActivity a = countScreen();
        a.findViewById(R.id.img_switch).performClick();
        assertNull(shadowOf(a.getApplication()).getNextStartedService());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.text_open_setting).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // The result at the end must come back with this request so that Robolectric hands it to
        // the activity as request code 100.
        assertEquals(100, asked.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertFalse(dialog.isShowing());
        // granted in the setting: coming back starts the service
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals(FloatingWindow.class.getName(),
                shadowOf(a.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
