/*
 * Makes the platform bold typeface the reading font: sets the shared typeface number to 15, saves
 * 15 under the "typefaceno" preference key and assigns Typeface.DEFAULT_BOLD.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

final public class BoldFontListener implements View.OnClickListener {

    public final SharedPreferences preferences;

    public BoldFontListener(SharedPreferences preferences){
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences sharedPref = preferences;
        BibleState.typefaceNumber = 15;
        // No font file is loaded for this choice, so the number is saved explicitly here.
        StringHelper.putIntPreference(sharedPref, "typefaceno", 15);
        BibleState.typeface = Typeface.DEFAULT_BOLD;
    }
}
