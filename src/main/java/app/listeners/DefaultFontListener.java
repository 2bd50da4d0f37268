/*
 * Restores the platform default typeface: sets typeface number 14, saves 14 under "typefaceno" and
 * assigns Typeface.DEFAULT.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

final public class DefaultFontListener implements View.OnClickListener {

    public final SharedPreferences preferences;

    public DefaultFontListener(SharedPreferences preferences){
        this.preferences = preferences;
    }

    @Override
    final public void onClick(View v) {
        SharedPreferences sharedPref = preferences;
        BibleState.typefaceNumber = 14;
        // No font file is loaded for this choice, so the number is stored here explicitly.
        StringHelper.putIntPreference(sharedPref, "typefaceno", 14);
        BibleState.typeface = Typeface.DEFAULT;
    }
}
