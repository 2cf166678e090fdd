/*
 * Runs a touch-coverage test. The screen is split into a grid of square cells, and each cell turns
 * green once it is tapped or swept over; when every cell is marked, a completion dialog appears.
 * onCreate picks the cell size from the display size, builds the grid and the progress
 * bookkeeping, and opens a color-choice dialog backed by ColorAdapter. Drags reach markCell
 * through dispatchTouchEvent, and taps reach it through each cell's click listener. Pressing back
 * shows a held interstitial instead of finishing.
 */
package quality.screen.test.apps.labs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;

import java.util.ArrayList;

import app.screen.ui.EmptyCallbackTen;
import app.screen.ui.InterstitialLoadCallback;
import app.screen.ui.ScreenTestDialogListener;

import adapter.ColorAdapter;

import model.ColorItem;

public class ScreenTestActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public final ArrayList colorList = new ArrayList<>();
    /**
     * Each of these drawables is a single instance shared by all cells.
     */
    public final ShapeDrawable dotDrawable = createDot(Color.WHITE);
    /**
     * markedCells, totalCells and markedCount track progress together. markedCount counts each
     * cell once, and the test is complete when it equals totalCells.
     */
    public boolean[][] markedCells;
    public int cellSize, totalCells, markedCount;
    public static final int ZERO_VALUE = 0;
    public View[][] cells;
    /**
     * Set once the completion dialog has been shown, so later moves over a full grid never open it
     * again.
     */
    public boolean completed = false;
    public Drawable markDrawable = createDot(Color.GREEN);


    public static ShapeDrawable createDot(int color) {
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(color);
        return dot;
    }

    public static final class CellView extends View {
        public final int row;
        public final int column;

        public CellView(Context context, int row, int column) {
            super(context);
            this.row = row;
            this.column = column;
        }
    }

    public final void showCompleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.touch_complete_dialog, null);
        builder.setView(customLayout);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView okButton = customLayout.findViewById(R.id.text_ok_dialog);
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
            onBackPressed();
        });

        dialog.show();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // The height is fixed and the width is 90 pixels short of the screen, for example 990 by
        // 600 on a 1080-pixel-wide display.
        dialog.getWindow().setLayout(width - 90, 600);
    }

    /**
     * Marks the cell at the given row and column, and returns true only when all cells are marked.
     * Repeated hits repaint the cell but do not count it again. Row or column values past the
     * grid, such as a touch below the last full row, throw inside the try and make the method
     * return false.
     */
    public final boolean markCell(int row, int column) {
        try {
            cells[row][column].setBackground(markDrawable);
            if (!markedCells[row][column]) {
                markedCells[row][column] = true;
                markedCount++;
            }
            if (markedCount == totalCells) {
                if (!completed) {
                    showCompleteDialog();
                    completed = true;
                }
                return true;
            }
        } catch (IndexOutOfBoundsException e) {
            e.toString();
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_test);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        GridLayout gridLayout = findViewById(R.id.screen_test_grid_layout);
        // Searches from 55 down for a size that divides both width and height. On a 1080 by 1920
        // pixel display that size is 40, which gives 27 columns and 48 rows. If the first common
        // divisor found is below 37, 55 is used instead, and the grid may not cover the screen
        // exactly.
        int optimalCellSize = 55;
        for (int i = optimalCellSize; i != 0; i--) {
            if (size.y % i == 0 && size.x % i == 0) {
                if (i < 37)
                    i = optimalCellSize;
                cellSize = i;
                break;
            }
        }
        if (cellSize == 0) {
            throw new RuntimeException("cannot calculate !!!");
        }

        // Integer division drops any leftover strip at the right and bottom edges.
        int rows = size.y / cellSize;
        int columns = size.x / cellSize;
        markedCells = new boolean[rows][columns];
        totalCells = rows * columns;
        markedCount = ZERO_VALUE;
        gridLayout.setRowCount(rows);
        gridLayout.setColumnCount(columns);

        cells = new View[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                cells[i][j] = new CellView(getApplicationContext(), i, j);
                cells[i][j].setLayoutParams(new LinearLayout.LayoutParams(cellSize, cellSize));
                cells[i][j].setBackground(dotDrawable);
                // A tap paints the cell and then updates the count; markCell repaints the same
                // cell as well.
                cells[i][j].setOnClickListener(view -> {
                    CellView cellView = (CellView) view;
                    cellView.setBackground(markDrawable);
                    markCell(cellView.row, cellView.column);
                });
                gridLayout.addView(cells[i][j]);
            }
        }

        colorList.add(new ColorItem(getResources().getColor(R.color.green)));
        colorList.add(new ColorItem(getResources().getColor(R.color.red)));
        colorList.add(new ColorItem(getResources().getColor(R.color.dark_pink)));
        colorList.add(new ColorItem(getResources().getColor(R.color.pink)));
        colorList.add(new ColorItem(getResources().getColor(R.color.purple)));
        colorList.add(new ColorItem(getResources().getColor(R.color.dark_purple)));
        colorList.add(new ColorItem(getResources().getColor(R.color.dark_blue)));
        colorList.add(new ColorItem(getResources().getColor(R.color.light_blue)));

        // The color dialog opens as soon as the grid is built. setCancelable(false) keeps back
        // presses and outside taps from closing it, and it is sized like the completion dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.color_dialog, null);
        builder.setView(customLayout);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView recyclerView = customLayout.findViewById(R.id.image_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new ColorAdapter(this, colorList, new ScreenTestDialogListener(this, dialog)));
        dialog.show();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        dialog.getWindow().setLayout(width - 90, 600);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only moves are handled here, so a drag marks the cells under the finger. The row is Y
        // divided by cellSize and the column is X divided by cellSize. The event is still passed
        // on, so taps reach the cell listeners.
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            markCell((int) event.getY() / cellSize, (int) event.getX() / cellSize);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new interstitial is requested only while none is held.
        if (interstitialAd == null) {
            MobileAds.initialize(this, new EmptyCallbackTen());
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this, AppConfig.interstitialAdUnitId, adRequest, new InterstitialLoadCallback(this));
        }
    }

    @Override
    public final void onBackPressed() {
        // While an interstitial is held, back shows it and the activity stays open. Back finishes
        // the activity only when none is held.
        if (interstitialAd != null) {
            interstitialAd.show(ScreenTestActivity.this);
        } else {
            super.onBackPressed();
            finish();
        }
    }
}
