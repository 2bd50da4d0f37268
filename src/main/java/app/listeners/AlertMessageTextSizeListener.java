/*
 * Enlarges the message text of an AlertDialog to 18 scaled pixels each time the dialog is shown.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.TextView;

final public class AlertMessageTextSizeListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public AlertMessageTextSizeListener(AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    final public void onShow(DialogInterface dialog2) {
        // The lookup goes through the dialog stored at construction, not the callback argument; a
        // dialog without a message has no such view, and the null check then leaves it alone.
        TextView textView = dialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }
}
