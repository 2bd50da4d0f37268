// Stand-in for the OneSignal push SDK, whose service is not rebuilt here: only the members this app calls.
package com.onesignal;

/** The SDK's preference store, as handed to a language provider; this app calls none of its members. */
public interface OSSharedPreferences {
}
