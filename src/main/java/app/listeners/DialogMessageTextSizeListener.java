/*
 * Sets an AlertDialog's message text to 18 sp once it appears; RateAppBackPressedCallback attaches
 * it to the rate-app dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.TextView;

final public class DialogMessageTextSizeListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public DialogMessageTextSizeListener(AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    final public void onShow(DialogInterface dialogInterface) {
        // Searches the dialog given to the constructor; when there is no message view the result
        // is null and nothing is resized.
        TextView textView = dialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }
}
