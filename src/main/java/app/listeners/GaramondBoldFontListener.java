/*
 * Picks EB Garamond Bold as the reading font: sets the shared typeface number to 3 and takes the
 * current typeface from StringHelper.loadTypefaceFromAsset, which receives the preferences, the
 * "typefaceno" key, 3, the fragment and the font path.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

import com.obtarel.runyankorebible.SettingsFragment;

final public class GaramondBoldFontListener implements View.OnClickListener {

    public final SharedPreferences preferences;
    public final SettingsFragment settingsFragment;

    public GaramondBoldFontListener(SharedPreferences preferences, SettingsFragment settingsFragment){
        this.preferences = preferences;
        this.settingsFragment = settingsFragment;
    }

    @Override
    final public void onClick(View v) {
        SharedPreferences sharedPref = preferences;

        SettingsFragment fragment = settingsFragment;
        BibleState.typefaceNumber = 3;
        // The number argument and the number set above describe the same choice; keep both at 3.
        BibleState.typeface = StringHelper.loadTypefaceFromAsset(sharedPref, "typefaceno", 3, fragment, "fonts/EBGaramond-Bold.ttf");
    }
}
