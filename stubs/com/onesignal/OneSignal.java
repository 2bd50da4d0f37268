// Stand-in for the OneSignal push SDK, whose service is not rebuilt here: only the members this app calls.
package com.onesignal;

import android.content.Context;

/** Keeps the application context for the SDK's preference store; starts no push service. */
public class OneSignal {
    static Context appContext;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
