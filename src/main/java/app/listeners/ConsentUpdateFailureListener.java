package app.listeners;

import android.util.Log;

import com.obtarel.runyankorebible.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

/**
 * Logs the failure as "code: message" under the activity's tag; the app keeps running.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final MainActivity activity;

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        MainActivity this$0 = this.activity;
        String tag = this$0.logTag;
        // Arrays.copyOf only copies the two-element array; it does not change the arguments.
        String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));
        Log.w(tag, message);
    }

    public ConsentUpdateFailureListener(MainActivity activity) {
        this.activity = activity;
    }
}
