// Stand-in for the consent SDK, which no registry here serves: only the members this app calls; no network.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** No consent form is ever required, so the dismissed listener is told at once, with no error. */
public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
