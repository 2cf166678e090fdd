/*
 * Click listener whose only effect is dismissing the AlertDialog passed to its constructor when
 * any view is clicked.
 */
package app.screen.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListenerThree implements View.OnClickListener{
    public final AlertDialog dialog;

    public DismissDialogClickListenerThree(AlertDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
