package com.onesignal.language;

import com.onesignal.OSSharedPreferences;
import com.onesignal.OneSignalPrefs;

/**
 * Implements LanguageProvider by returning the stored PREFS_OS_LANGUAGE value, or "en" when none is stored.
 */
public class LanguageProviderAppDefined implements LanguageProvider {
    public final OSSharedPreferences preferences;

    public LanguageProviderAppDefined(OSSharedPreferences preferences) {
        super();
        this.preferences = preferences;
    }

    /**
     * Returns "en" when the key is absent. A value stored after construction is seen on the next
     * call, as LibraryTest checks.
     */
    @Override
    public String getLanguage() {
        // Reads through OneSignalPrefs.PREFS_ONESIGNAL, not through the preferences passed to the constructor.
        return OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en");
    }
}
