// Stand-in for the ads SDK, which no registry here serves: only the members this app calls; no network.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
