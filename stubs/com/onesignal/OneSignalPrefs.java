// Stand-in for the OneSignal push SDK, whose service is not rebuilt here: only the members this app calls.
package com.onesignal;

import android.content.Context;

/** Reads the SDK's values from the app's SharedPreferences file of the given name. */
public class OneSignalPrefs {
    public static final String PREFS_ONESIGNAL = "OneSignal";

    public static String getString(String prefsName, String key, String defValue) {
        return OneSignal.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
