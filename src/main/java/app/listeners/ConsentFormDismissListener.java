package app.listeners;

import android.util.Log;

import com.obtarel.runyankorebible.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

/**
 * Logs any form error, then starts Mobile Ads at most once if consent allows.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    @Override
    public final void onConsentFormDismissed(FormError error) {
        MainActivity this$0 = this.activity;
        String sb = this$0.logTag;
        Object[] formatArgs = new Object[2];
        // The error is null when dismissal succeeds, so "null: null" is logged then.
        formatArgs[0] = error == null ? null : Integer.valueOf(error.getErrorCode());
        formatArgs[1] = error == null ? null : error.getMessage();
        String format = String.format("%s: %s", Arrays.copyOf(formatArgs, 2));
        Log.w(sb, format);
        ConsentInformation consentInformation = this$0.consentInformation;
        // Initialize ads only once, and only when consent allows it.
        if (consentInformation.canRequestAds() && !this$0.adsInitialized.get()) {
            // The flag is set before initialize runs, so a repeat call never initializes twice;
            // the check and the set are two separate steps.
            this$0.adsInitialized.set(true);
            MobileAds.initialize(this$0);
        }
    }

    public ConsentFormDismissListener(MainActivity activity) {
        this.activity = activity;
    }
}
