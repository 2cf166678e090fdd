/*
 * Handles taps on the exit screen's grid: the tapped position indexes the AppInfo list, and that
 * app's package name is sent to the store. It first tries the store's market URI. When no
 * installed app can handle that, the ActivityNotFoundException is caught and the same package is
 * opened as a web page instead.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import model.AppInfo;
import quality.screen.test.apps.labs.Exit_Activity;

/** Opens the store page of the app tapped in the exit screen's grid. */
public class AppClickListener implements AdapterView.OnItemClickListener {

    private final Exit_Activity activity;
    private final ArrayList<AppInfo> apps;

    public AppClickListener(Exit_Activity activity, ArrayList<AppInfo> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list must be the one the grid's adapter shows, or the position points at the wrong
        // app.
        String packageName = apps.get(position).appPackageName;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
