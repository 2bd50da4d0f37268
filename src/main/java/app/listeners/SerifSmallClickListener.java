/*
 * Switches the app-wide typeface to the system serif font when clicked, under code 17 in both
 * BibleState and the "typefaceno" preference; the typeface is the same as for code 18, and only
 * the stored code differs.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

public final class SerifSmallClickListener implements View.OnClickListener {
    public final SharedPreferences sharedPref;

    @Override
    public final void onClick(View view) {
        // typefaceNumber matches the value stored in the preferences.
        BibleState.typefaceNumber = 17;
        StringHelper.putIntPreference(sharedPref, "typefaceno", 17);
        BibleState.typeface = Typeface.SERIF;
    }

    public SerifSmallClickListener(SharedPreferences sharedPref) {
        this.sharedPref = sharedPref;
    }
}
