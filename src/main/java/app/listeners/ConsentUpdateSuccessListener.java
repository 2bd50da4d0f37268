package app.listeners;

import com.obtarel.runyankorebible.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Once consent info is updated, shows the consent form only if one is required.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainActivity this$0 = this.activity;
        // The dismiss listener runs even when no form is shown, so ads setup can still happen
        // there.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this$0, new ConsentFormDismissListener(this$0));
    }

    public ConsentUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
