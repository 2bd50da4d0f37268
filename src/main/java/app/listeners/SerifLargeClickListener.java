/*
 * Switches the app-wide typeface to the system serif font when clicked, setting the static
 * typeface code to 18 and saving 18 under "typefaceno"; no font asset is loaded.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

public final class SerifLargeClickListener implements View.OnClickListener {
    public final SharedPreferences sharedPref;

    @Override
    public final void onClick(View view) {
        BibleState.typefaceNumber = 18;
        StringHelper.putIntPreference(sharedPref, "typefaceno", 18);
        BibleState.typeface = Typeface.SERIF;
    }

    public SerifLargeClickListener(SharedPreferences sharedPref) {
        this.sharedPref = sharedPref;
    }
}
