/*
 * A plain holder filled by CountStore.getRecords and shown in the history list.
 */
package model;

/** One TouchData row: a day ('dd/MM/yyyy') and its touch count. */
public class CountRecord {
    public String date;
    public int count;

    public CountRecord(String date, int count) {
        this.date = date;
        this.count = count;
    }
}
