// Stand-in for the ads SDK, which no registry here serves: only the members this app calls; no network.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Shared part of the stand-in full-screen ads: loads answer on the main thread, show reports shown then dismissed. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    protected static void answer(Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Dismissal follows at once; the real SDK waits for the user.
     */
    protected void present(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
