// Stand-in for the ads SDK, which no registry here serves: only the members this app calls; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view; loading shows nothing. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; the real SDK fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
