/*
 * Sends the user to the system screen that grants this app permission to draw over other apps,
 * then closes the dialog that asked for it.
 */
package app.screen.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import quality.screen.test.apps.labs.ScreenCountActivity;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final ScreenCountActivity activity;
    public final Dialog dialog;
    public OverlayPermissionClickListener(ScreenCountActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        // The package: URI points the settings screen at this app's own entry rather than the full
        // list.
        final Uri uri = Uri.parse("package:" + activity.getPackageName());
        final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        // Request code 100 is the value the activity's result callback receives when the user
        // returns from settings.
        activity.startActivityForResult(intent, 100);
        dialog.dismiss();
    }
}
