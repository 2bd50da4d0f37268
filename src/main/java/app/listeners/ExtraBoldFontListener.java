/*
 * Picks NunitoSans ExtraBold as the reading font: records 6 as the shared typeface number, then
 * sets the current typeface from StringHelper.loadTypefaceFromAsset, passing the preferences, the
 * "typefaceno" key, 6, the fragment and the font path.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

import com.obtarel.runyankorebible.SettingsFragment;

final public class ExtraBoldFontListener implements View.OnClickListener {

    public final SharedPreferences preferences;
    public final SettingsFragment settingsFragment;
    public ExtraBoldFontListener(SharedPreferences preferences, SettingsFragment settingsFragment){
        this.preferences = preferences;
        this.settingsFragment = settingsFragment;
    }

    @Override
    final public void onClick(View v) {
        SharedPreferences sharedPref = preferences;
        SettingsFragment fragment = settingsFragment;
        BibleState.typefaceNumber = 6;
        // The 6 passed here must agree with the 6 set above.
        BibleState.typeface = StringHelper.loadTypefaceFromAsset(sharedPref, "typefaceno", 6, fragment, "fonts/NunitoSans-ExtraBold.ttf");
    }
}
