/*
 * Holds one title/value pair for InfoListAdapter's rows.
 */
package model;

/** One title/value row of an info screen. */
public class InfoItem {
    public String title;
    public String value;

    public InfoItem(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
