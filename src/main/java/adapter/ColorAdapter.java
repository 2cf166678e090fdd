/*
 * Shows a list of ColorItem as round swatches in a RecyclerView and reports taps through
 * OnColorClickListener. onBindViewHolder builds each swatch's background from the item's colour.
 * It also installs a click listener that passes that colour on. The listener is called without a
 * null check, so one must be supplied.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.ColorItem;
import quality.screen.test.apps.labs.R;

/** Round swatches; a tap passes the swatch's colour to the listener. */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    public interface OnColorClickListener {
        void onColorClick(int color);
    }

    public final Context context;
    public final List<ColorItem> colors;
    public final OnColorClickListener listener;

    public ColorAdapter(Context context, List<ColorItem> colors, OnColorClickListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View swatch;

        public ViewHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.color_swatch);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int color = colors.get(position).color;
        // A new drawable is made on every bind, so swatches never share one mutable background.
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(color);
        holder.swatch.setBackground(oval);
        // The lambda captures the int colour at bind time; when the holder is rebound for another
        // position, this listener is replaced with one for the new colour.
        holder.swatch.setOnClickListener(v -> listener.onColorClick(color));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
