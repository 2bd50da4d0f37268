/*
 * Picks the San Francisco Display light font for reading: sets the shared typeface number to 11
 * and assigns the typeface StringHelper.loadTypefaceFromAsset returns for the preferences, the
 * "typefaceno" key, 11, the fragment and the font path.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

import com.obtarel.runyankorebible.SettingsFragment;

final public class LightFontListener implements View.OnClickListener {

    public final SharedPreferences preferences;
    public final SettingsFragment settingsFragment;

    public LightFontListener(SharedPreferences preferences, SettingsFragment settingsFragment){
        this.preferences = preferences;
        this.settingsFragment = settingsFragment;
    }

    @Override
    final public void onClick(View v) {
        SharedPreferences sharedPref = preferences;
        SettingsFragment fragment = settingsFragment;
        BibleState.typefaceNumber = 11;
        // This 11 must match the 11 set above, since both name the same choice.
        BibleState.typeface = StringHelper.loadTypefaceFromAsset(sharedPref,"typefaceno", 11, fragment, "fonts/sanfranciscodisplay-light-webfont.ttf");
    }
}
