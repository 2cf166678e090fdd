/*
 * Handles the confirm click in a delete dialog on the history screen. It removes every TouchData
 * row with the given date, drops the entry at position from the records list, and refreshes the
 * adapter. When no records remain, it swaps the list and clear button for the empty view.
 */
package app.screen.ui;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import quality.screen.test.apps.labs.HistoryActivity;

public final class DeleteRecordClickListener implements View.OnClickListener {
    public final HistoryActivity activity;
    public final String date;
    public final int position;
    public final AlertDialog dialog;
    public DeleteRecordClickListener(HistoryActivity activity, String date, int position, AlertDialog dialog){
        this.activity = activity;
        this.date = date;
        this.position = position;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
        SQLiteDatabase db = activity.databaseHelper.getWritableDatabase();
        // The where clause matches on Date alone, so all rows with that date are deleted, not just
        // one.
        db.delete("TouchData", "Date = ?", new String[]{date});
        db.close();

        // position must still index this record in activity.records; remove(int) throws if it is
        // out of range.
        activity.records.remove(position);
        activity.adapter.notifyDataSetChanged();

        if (activity.records.isEmpty()) {
            activity. emptyView.setVisibility(View.VISIBLE);
            activity. listView.setVisibility(View.GONE);
            activity. clearButton.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
