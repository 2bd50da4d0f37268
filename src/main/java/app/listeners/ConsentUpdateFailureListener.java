/*
 * Logs a failed consent info update as a warning under the activity's log tag, in the form "code:
 * message"; on this path no consent form is shown and ads are not initialized.
 */
package app.listeners;

import android.util.Log;

import com.obtarel.runyankorebible.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final MainActivity activity;

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        String tag = activity.logTag;
        String message = String.format("%s: %s", error.getErrorCode(), error.getMessage());
        Log.w(tag, message);
    }

    public ConsentUpdateFailureListener(MainActivity activity) {
        this.activity = activity;
    }
}
