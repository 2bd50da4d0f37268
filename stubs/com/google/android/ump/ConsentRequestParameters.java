// Stand-in for the consent SDK, which no registry here serves: only the members this app calls; no network.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
