// Stand-in for the ads SDK, which no registry here serves: only the members this app calls; no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing; the real SDK starts its initialization here.
     */
    public static void initialize(Context context) {
    }
}
