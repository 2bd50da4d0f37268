// Stand-in for the OneSignal push SDK, whose service is not rebuilt here: only the members this app calls.
package com.onesignal.language;

/** Gives the language code to use. */
public interface LanguageProvider {
    String getLanguage();
}
