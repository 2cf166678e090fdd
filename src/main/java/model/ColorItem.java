/*
 * Holds one colour int for ColorAdapter's swatches.
 */
package model;

/** One colour offered in the colour picker. */
public class ColorItem {
    public int color;

    public ColorItem(int color) {
        this.color = color;
    }
}
