/*
 * Dialog button handler that only cancels the dialog it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

final public class CancelDialogListener implements DialogInterface.OnClickListener {

    /**
     * The class holds no fields, so this single object can serve any dialog.
     */
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    final public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
