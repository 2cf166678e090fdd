package app.screen.ui;

import android.app.AlertDialog;

import quality.screen.test.apps.labs.ScreenTestActivity;

import adapter.ColorAdapter;

/**
 * The picked colour becomes the one that marks cells, and the colour dialog closes.
 */
public final class ScreenTestDialogListener implements ColorAdapter.OnColorClickListener {
    public final AlertDialog dialog;
    public final ScreenTestActivity activity;

    public ScreenTestDialogListener(ScreenTestActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onColorClick(int color) {
        activity.markDrawable = ScreenTestActivity.createDot(color);
        dialog.dismiss();
    }
}
