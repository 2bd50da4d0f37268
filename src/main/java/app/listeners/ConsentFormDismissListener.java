/*
 * Runs after the consent form closes: it logs any form error as a warning, then starts the Mobile
 * Ads SDK if consent now allows ad requests. The activity's shared adsInitialized flag limits the
 * SDK start to the first time that flag is found unset.
 */
package app.listeners;

import android.util.Log;

import com.obtarel.runyankorebible.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    @Override
    public final void onConsentFormDismissed(FormError error) {
        String tag = activity.logTag;
        // With no error, both parts are null, so the logged text reads "null: null".
        String message = String.format("%s: %s", error == null ? null : error.getErrorCode(), error == null ? null : error.getMessage());
        Log.w(tag, message);
        ConsentInformation consentInformation = activity.consentInformation;
        // Initialize ads only once, and only when consent allows it.
        if (consentInformation.canRequestAds() && !activity.adsInitialized.get()) {
            // The flag is set before initialize, so a later dismissal sees it and skips the call.
            activity.adsInitialized.set(true);
            MobileAds.initialize(activity);
        }
    }

    public ConsentFormDismissListener(MainActivity activity) {
        this.activity = activity;
    }
}
