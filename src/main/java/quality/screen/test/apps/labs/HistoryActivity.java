/*
 * Shows the TouchData rows in a ListView. onCreate loads every record once into records, which
 * HistoryAdapter reads directly, and switches to the empty view when there are none. Each row's
 * delete button opens a confirm dialog whose yes button is handled by DeleteRecordClickListener
 * with this activity, the date, the position and the dialog. The tests expect that handler to
 * remove the row from the database and the list, and to show the empty view after the last row.
 * Clear deletes every row in the database first and then empties the in-memory list.
 */
package quality.screen.test.apps.labs;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.screen.ui.DeleteRecordClickListener;
import app.screen.ui.DismissDialogClickListener;

import database.CountStore;

import model.CountRecord;

/**
 * Lists every stored day with its touch count. Each row can be deleted after a confirm dialog;
 * the clear button deletes them all.
 */
public class HistoryActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleText, emptyView, clearButton;
    public ListView listView;
    public CountStore databaseHelper;
    /**
     * Shared with the adapter: any change must be made to this same list and followed by
     * notifyDataSetChanged.
     */
    public List<CountRecord> records;
    public HistoryAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.text_title);
        listView = findViewById(R.id.list_history);
        emptyView = findViewById(R.id.text_empty_history);
        clearButton = findViewById(R.id.text_clear_history);
        titleText.setText("History");
        backButton.setOnClickListener(view -> onBackPressed());

        databaseHelper = new CountStore(this);
        // Read only here, so rows the counter service adds later appear only when the screen is
        // opened again.
        records = databaseHelper.getRecords();
        adapter = new HistoryAdapter();
        listView.setAdapter(adapter);

        if (records.isEmpty()) {
            showEmpty();
        }

        clearButton.setOnClickListener(view -> {
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            // A null where clause deletes every row.
            db.delete("TouchData", null, null);
            // Closes the helper's connection; the next getWritableDatabase call on the helper
            // opens it again.
            db.close();

            // Memory is cleared after the database so list and table agree; notifying makes the
            // adapter report a count of 0.
            records.clear();
            adapter.notifyDataSetChanged();
            showEmpty();
        });
    }

    /**
     * Nothing here makes the list visible again, so once empty the screen stays empty until it is
     * reopened.
     */
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
    }

    /** Asks before deleting the record at position. */
    private void showDeleteDialog(String date, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.delete_dialog, null);
        builder.setView(customLayout);
        AlertDialog dialog = builder.create();
        // Back presses and outside taps cannot close it; only the yes or no button does.
        dialog.setCancelable(false);
        // Transparent, so only the custom layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView yesButton = customLayout.findViewById(R.id.text_yes_delete);
        TextView noButton = customLayout.findViewById(R.id.text_no_delete);
        yesButton.setOnClickListener(new DeleteRecordClickListener(this, date, position, dialog));
        // No closes the dialog without touching the data.
        noButton.setOnClickListener(new DismissDialogClickListener(dialog));

        dialog.show();
    }

    /** One row a record: date, count and a delete button. */
    public final class HistoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given, else inflates a new row.
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_history, parent, false);
            CountRecord record = records.get(position);
            ((TextView) row.findViewById(R.id.text_history_date)).setText(record.date);
            ((TextView) row.findViewById(R.id.text_history_count)).setText(String.valueOf(record.count));
            // The lambda captures this row's date and position; after a delete,
            // notifyDataSetChanged rebinds the visible rows, so positions stay current.
            row.findViewById(R.id.img_delete_history)
                    .setOnClickListener(view -> showDeleteDialog(record.date, position));
            return row;
        }
    }
}
