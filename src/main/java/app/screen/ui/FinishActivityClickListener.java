/*
 * Exit handler for a dialog on MainActivity. It calls finish() on the activity and then dismisses
 * the dialog; finish() only schedules the close, so the dismiss still runs.
 */
package app.screen.ui;

import android.app.AlertDialog;
import android.view.View;

import quality.screen.test.apps.labs.MainActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;
    public FinishActivityClickListener(MainActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        activity.finish();
        dialog.dismiss();
    }


}
