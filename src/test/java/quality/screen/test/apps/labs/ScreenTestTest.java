/*
 * Robolectric tests for ScreenTestActivity and ScreenColorTestActivity. In ScreenTestActivity, a
 * grid of cells is marked by clicks or by touch moves. A colour-picker dialog opens at start, and
 * a completion dialog opens once every cell is marked. colourOf reads a cell's colour from its
 * ShapeDrawable paint. move dispatches an ACTION_MOVE event at window coordinates, so each test
 * can mark cells both ways.
 */
package quality.screen.test.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Dot grid touch test with its colour and completion dialogs; colour test screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTestTest {

    /**
     * Casts to ShapeDrawable, so the test fails with a ClassCastException if a cell's background
     * is of another type.
     */
    private static int colourOf(View cell) {
        return ((ShapeDrawable) cell.getBackground()).getPaint().getColor();
    }

    private static void move(ScreenTestActivity activity, int x, int y) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
    }

    @Test
    public void pickingAColourClosesDialogAndMarksInIt() {
        ScreenTestActivity activity = Robolectric.buildActivity(ScreenTestActivity.class).setup().get();
        // 320x470 has no common divisor from 37 to 55, so the size falls back to 55
        assertEquals(55, activity.cellSize);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView colours = dialog.findViewById(R.id.image_rv);
        // The swatch at adapter position 1 is red, as the next check shows. Picking it dismisses
        // the dialog.
        colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.color_swatch).performClick();
        assertFalse(dialog.isShowing());

        // A click marks the cell with the picked colour, while unmarked cells stay white.
        activity.cells[0][0].performClick();
        assertEquals(activity.getResources().getColor(R.color.red), colourOf(activity.cells[0][0]));
        assertEquals(Color.WHITE, colourOf(activity.cells[1][1]));
        // white dots show only on the grid's dark background
        View grid = activity.findViewById(R.id.screen_test_grid_layout);
        assertEquals(Color.BLACK, ((ColorDrawable) grid.getBackground()).getColor());
    }

    @Test
    @Config(qualifiers = "w240dp-h320dp-mdpi")
    public void markingEveryCellShowsCompletionOnce() {
        ScreenTestActivity activity = Robolectric.buildActivity(ScreenTestActivity.class).setup().get();
        int size = activity.cellSize;
        assertEquals(40, size);
        int rows = activity.cells.length;
        int columns = activity.cells[0].length;
        // Cell [0][0] is clicked again in the loop below. Marking it twice must not count as two
        // marks.
        activity.cells[0][0].performClick();
        for (int r = 0; r < rows - 1; r++) {
            for (int c = 0; c < columns; c++) {
                activity.cells[r][c].performClick();
            }
        }
        // A move to the right of the grid hits no cell and is ignored.
        move(activity, columns * size + 5, 5);
        for (int c = 0; c < columns - 1; c++) {
            move(activity, c * size + size / 2, (rows - 1) * size + size / 2);
        }
        // All but the last cell are marked. The only dialog shown so far is the colour picker, so
        // completion has not fired yet.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The last pixel inside the grid falls in the bottom-right cell. This completes the grid
        // and shows the completion dialog.
        move(activity, columns * size - 1, rows * size - 1);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertNotNull(done.findViewById(R.id.text_ok_dialog));
        move(activity, 1, 1);
        activity.cells[0][0].performClick();
        // Further moves and clicks after completion show no new dialog, so the count stays at the
        // picker plus one completion.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void colourTestTapFillsLayoutWithAListedColour() {
        ScreenColorTestActivity activity = Robolectric.buildActivity(ScreenColorTestActivity.class).setup().get();
        View main = activity.findViewById(R.id.main);
        // The colour is random, so 20 taps are checked, and each one must land on a colour from
        // backgroundColors.
        for (int i = 0; i < 20; i++) {
            main.performClick();
            int colour = ((ColorDrawable) main.getBackground()).getColor();
            assertTrue(Arrays.stream(activity.backgroundColors).anyMatch(c -> c == colour));
        }
    }
}
