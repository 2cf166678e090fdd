/*
 * Closes the dialog it was built with when the clicked view fires, and does nothing else.
 */
package app.screen.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;


    public DismissDialogClickListener(AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
