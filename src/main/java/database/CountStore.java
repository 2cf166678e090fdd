/*
 * Opens the TouchData database, creates its single table on first use and reads all rows back as
 * CountRecord objects. The table has no key or unique constraint on Date. Keeping one row per day
 * is therefore up to the writer, which updates today's row and inserts only when no row matched.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.CountRecord;

/** Daily touch counts, table TouchData(Date 'dd/MM/yyyy', Today_Count). */
public class CountStore extends SQLiteOpenHelper {

    public CountStore(Context context) {
        // Version 1; onCreate runs only when the database file does not exist yet.
        super(context, "TouchData.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TouchData (Date TEXT, Today_Count INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every row, oldest first, so the last one is today. */
    public List<CountRecord> getRecords() {
        List<CountRecord> records = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT Date, Today_Count FROM TouchData ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                records.add(new CountRecord(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return records;
    }
}
