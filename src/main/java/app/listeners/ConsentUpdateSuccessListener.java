/*
 * After consent info updates successfully, asks the User Messaging Platform to load and show the
 * consent form only if one is required, with a new ConsentFormDismissListener for the same
 * activity taking over once the form is dismissed.
 */
package app.listeners;

import com.obtarel.runyankorebible.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(activity));
    }

    public ConsentUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
