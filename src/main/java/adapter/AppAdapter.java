/*
 * Fills the exit screen's grid from a list of AppInfo. getView inflates or reuses a cell, sets the
 * name, blanks the icon and tags it with the icon URL, and then loadIcon downloads the bitmap on a
 * new thread and posts it to the main thread. The tag is the only state shared between binding and
 * loading. A late download is applied only if the cell's tag still equals its URL, so a recycled
 * cell never shows another app's icon.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import model.AppInfo;
import quality.screen.test.apps.labs.R;

/** Cells of the exit screen's app grid: icon and name. */
public class AppAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<AppInfo> apps;
    /**
     * Bound to the main looper, so the decoded bitmap is set on the UI thread, where views may be
     * touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppAdapter(Context context, ArrayList<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A null convertView means there is no cell to recycle; otherwise the old cell's views are
        // reused and overwritten below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        }
        AppInfo app = apps.get(position);
        ImageView icon = view.findViewById(R.id.imgAppIcon);
        TextView name = view.findViewById(R.id.txtAppName);
        name.setText(app.appName);
        // Clearing first keeps a recycled cell from showing the previous app's icon while the new
        // one downloads.
        icon.setImageDrawable(null);
        // Example: a cell bound to app A is recycled for app B, so its tag becomes B's URL; when
        // A's download ends the equals check fails and A's bitmap is dropped.
        icon.setTag(app.appIcon);
        // Every bind starts a fresh download with no cache, so a cell scrolled back into view
        // fetches its icon again.
        loadIcon(icon, app.appIcon);
        return view;
    }

    /** Loads the icon on a background thread; sets it on the main thread if the cell still shows that app. */
    private void loadIcon(final ImageView icon, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                // try-with-resources closes the stream whether decoding succeeds or not.
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // Any failure, such as a malformed URL or a network error, ends the thread
                    // without posting, so the cell stays blank.
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The URL is compared with the tag when the posted task runs, not when the
                        // download began.
                        if (url.equals(icon.getTag())) {
                            icon.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }
}
