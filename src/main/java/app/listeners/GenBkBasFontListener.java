/*
 * Picks the GenBkBasI font for reading: sets the shared typeface number to 4 and assigns the
 * typeface that StringHelper.loadTypefaceFromAsset returns for the preferences, the "typefaceno"
 * key, 4, the fragment and the font path.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

import com.obtarel.runyankorebible.SettingsFragment;

final public class GenBkBasFontListener implements View.OnClickListener {

    public final SharedPreferences preferences;
    public final SettingsFragment settingsFragment;

    public GenBkBasFontListener(SharedPreferences preferences, SettingsFragment settingsFragment){
        this.preferences = preferences;
        this.settingsFragment = settingsFragment;
    }

    @Override
    final public void onClick(View v) {
        SettingsFragment fragment = settingsFragment;
        SharedPreferences sharedPref = preferences;
        BibleState.typefaceNumber = 4;
        // Both places use 4; changing one without the other would split the stored number from the
        // field.
        BibleState.typeface = StringHelper.loadTypefaceFromAsset(sharedPref,"typefaceno", 4, fragment, "fonts/GenBkBasI.ttf");
    }
}
