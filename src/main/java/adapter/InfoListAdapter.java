/*
 * Shows InfoItem rows in a RecyclerView. onCreateViewHolder inflates item_info and caches its two
 * text views in the holder, and onBindViewHolder copies the item's title and value into them. The
 * adapter reads the constructor's list directly, so changes to that list show only after the
 * caller notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.InfoItem;
import quality.screen.test.apps.labs.R;

/** Rows of title and value. */
public class InfoListAdapter extends RecyclerView.Adapter<InfoListAdapter.ViewHolder> {
    public final Context context;
    public final List<InfoItem> items;

    public InfoListAdapter(Context context, List<InfoItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up the views once per inflated row, so binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.info_title);
            value = itemView.findViewById(R.id.info_value);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, while false leaves attaching the row to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InfoItem item = items.get(position);
        holder.title.setText(item.title);
        holder.value.setText(item.value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
