/*
 * Closes the exit screen's no-connection alert when its OK button is pressed.
 */
package listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import quality.screen.test.apps.labs.Exit_Activity;

/** OK button of the exit screen's no-connection alert: closes the alert. */
public class DialogOkListener implements DialogInterface.OnClickListener {

    private final Exit_Activity activity;
    private final AlertDialog alert;

    public DialogOkListener(Exit_Activity activity, AlertDialog alert) {
        this.activity = activity;
        this.alert = alert;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog passed to the constructor, so that must be the same alert this
        // listener is attached to.
        alert.dismiss();
    }
}
