/*
 * Robolectric tests for the touch counter and the history screen, sharing the TouchData database.
 * Helpers insert rows through their own CountStore and read them back with getRecords, closing the
 * helper each time. One test drives FloatingWindow with synthetic outside touches and checks the
 * table, the static count, the overlay text and the broadcast. The others open HistoryActivity,
 * delete rows through the confirm dialog and clear the history, checking both the list and the
 * table.
 */
package quality.screen.test.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import database.CountStore;
import model.CountRecord;
import quality.screen.test.apps.labs.Service.FloatingWindow;

@RunWith(RobolectricTestRunner.class)
public class CountHistoryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The count is static, so it is reset before each test instead of depending on what ran
        // earlier.
        FloatingWindow.currentCount = 0;
    }

    /**
     * Inserts one row directly, as the counter would, through a helper closed by
     * try-with-resources.
     */
    private void store(String date, int count) {
        ContentValues values = new ContentValues();
        values.put("Date", date);
        values.put("Today_Count", count);
        try (CountStore store = new CountStore(app)) {
            store.getWritableDatabase().insert("TouchData", null, values);
        }
    }

    /**
     * Reads all rows, in insertion order, through a fresh helper.
     */
    private List<CountRecord> rows() {
        try (CountStore store = new CountStore(app)) {
            return store.getRecords();
        }
    }

    /**
     * Builds a fresh view for the row at position, clicks its delete icon to open the confirm
     * dialog, then clicks the given dialog button.
     */
    private static void clickDelete(HistoryActivity a, int position, int button) {
        View row = a.adapter.getView(position, null, a.listView);
        row.findViewById(R.id.img_delete_history).performClick();
        // The dialog just opened is the latest one, and its buttons are found through the dialog's
        // own view.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void floatingWindowCountsOutsideTouchesIntoTodaysRow() {
        // A row for an earlier day, which the service must leave untouched.
        store("01/01/2024", 9);
        ServiceController<FloatingWindow> controller = Robolectric.buildService(FloatingWindow.class).create();
        FloatingWindow service = controller.get();
        assertTrue(service.floatingView.isAttachedToWindow());
        // The overlay shows 0 because no row exists for today yet.
        assertEquals("0", service.countText.getText().toString());
        for (int i = 0; i < 2; i++) {
            // Two synthetic ACTION_OUTSIDE events: the first inserts today's row with 1, and the
            // second updates it to 2.
            service.floatingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        }
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        List<CountRecord> rows = rows();
        // Two rows: the untouched earlier day with 9, then today's new row with 2.
        assertEquals(2, rows.size());
        assertEquals(9, rows.get(0).count);
        assertEquals(today, rows.get(1).date);
        assertEquals(2, rows.get(1).count);
        assertEquals(2, FloatingWindow.currentCount);
        assertEquals("2", service.countText.getText().toString());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast carries the final count.
        assertEquals("ACTION_COUNT", sent.get(sent.size() - 1).getAction());
        assertEquals(2, sent.get(sent.size() - 1).getIntExtra("count", -1));
        controller.destroy();
        // Destroying the service removes the overlay from the window.
        assertFalse(service.floatingView.isAttachedToWindow());
    }

    @Test
    public void historyListsDeletesThroughDialogAndClears() {
        store("01/01/2024", 4);
        store("02/01/2024", 5);
        store("03/01/2024", 6);
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // All three stored rows are listed.
        assertEquals(3, a.listView.getAdapter().getCount());
        View row = a.adapter.getView(1, null, a.listView);
        assertEquals("02/01/2024", ((TextView) row.findViewById(R.id.text_history_date)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.text_history_count)).getText().toString());

        // Answering no closes the dialog and keeps all three rows.
        clickDelete(a, 1, R.id.text_no_delete);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, rows().size());

        // Answering yes on the middle row removes it from the table and the list, leaving the
        // first and third rows in order.
        clickDelete(a, 1, R.id.text_yes_delete);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, a.listView.getAdapter().getCount());
        List<CountRecord> rows = rows();
        assertEquals("01/01/2024", rows.get(0).date);
        assertEquals("03/01/2024", rows.get(1).date);

        // Clear empties the table and the list and swaps the list for the empty view.
        a.findViewById(R.id.text_clear_history).performClick();
        assertEquals(0, rows().size());
        assertEquals(0, a.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_empty_history).getVisibility());
        assertEquals(View.GONE, a.listView.getVisibility());
    }

    @Test
    public void deletingTheLastDayShowsTheEmptyView() {
        store("01/01/2024", 4);
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // With one row, the empty view starts hidden.
        assertEquals(View.GONE, a.findViewById(R.id.text_empty_history).getVisibility());
        // Deleting the only row must switch to the empty view and hide the clear button too.
        clickDelete(a, 0, R.id.text_yes_delete);
        assertEquals(0, rows().size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_empty_history).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.text_clear_history).getVisibility());
    }
}
