package app.screen.ui;

import android.app.AlertDialog;

import quality.screen.test.apps.labs.ScreenTestActivity;

import app.screen.adapter.ColorAdapter;

/**
 * Holds only the activity and dialog; it declares no methods beyond the constructor.
 */
public final class ScreenTestDialogListener implements ColorAdapter.OnColorClickListener {
    public final AlertDialog dialog;
    public final ScreenTestActivity activity;

    public ScreenTestDialogListener(ScreenTestActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
}
