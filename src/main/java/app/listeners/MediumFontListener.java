/*
 * Picks the San Francisco Display medium font for reading: sets the shared typeface number to 12
 * and assigns the typeface from StringHelper.loadTypefaceFromAsset, passed the preferences, the
 * "typefaceno" key, 12, the fragment and the font path.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

import com.obtarel.runyankorebible.SettingsFragment;

final public class MediumFontListener implements View.OnClickListener {

    public final SharedPreferences preferences;
    public final SettingsFragment settingsFragment;

    public MediumFontListener(SharedPreferences preferences, SettingsFragment settingsFragment){
        this.preferences = preferences;
        this.settingsFragment = settingsFragment;
    }

    @Override
    final public void onClick(View v) {
        SharedPreferences sharedPref = preferences;
        SettingsFragment fragment = settingsFragment;
        BibleState.typefaceNumber = 12;
        // Keep this 12 and the 12 set above equal when renumbering fonts.
        BibleState.typeface = StringHelper.loadTypefaceFromAsset(sharedPref, "typefaceno", 12, fragment, "fonts/sanfranciscodisplay-medium-webfont.ttf");
    }
}
