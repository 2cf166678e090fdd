/*
 * Resets today's stored touch count to zero from a confirmation dialog. It updates the TouchData
 * row for today, shows 0 in the on-screen counter, and closes the dialog.
 */
package app.screen.ui;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import quality.screen.test.apps.labs.ScreenCountActivity;

public final class ResetTodayCountClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ScreenCountActivity activity;
    public ResetTodayCountClickListener(ScreenCountActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;

    }
    @Override
    public final void onClick(View v) {
        // The Date column is matched by exact string, so this pattern and the default locale must
        // produce the same text the rows were stored with, or the update changes nothing.
        final String format = "dd/MM/yyyy";
        SimpleDateFormat dataFor = new SimpleDateFormat(format, Locale.getDefault());
        String todayDate = dataFor.format(new Date());
        SQLiteDatabase dbs = activity.countStore.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Set the latest count to 0
        int latestCount = 0;
        // Only Today_Count is written; other columns of the row keep their values. If no row has
        // today's date, no row changes, yet the text still shows 0.
        values.put("Today_Count", latestCount);
        // Update the database
        dbs.update("TouchData", values, "Date=?", new String[]{todayDate});
        // Update the UI
        activity. todayCountText.setText(String.valueOf(latestCount));

        dialog.dismiss();
    }
}
