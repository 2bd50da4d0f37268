/*
 * Switches the app-wide typeface to Open Sans SemiBold when clicked: the static typeface code in
 * BibleState becomes 9, 9 is saved under "typefaceno", and the font file is loaded from assets
 * through the settings fragment's context.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

import com.obtarel.runyankorebible.SettingsFragment;

public final class OpenSansClickListener implements View.OnClickListener {
    public final SharedPreferences sharedPref;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        BibleState.typefaceNumber = 9;
        BibleState.typeface = StringHelper.loadTypefaceFromAsset(sharedPref, "typefaceno", 9, fragment, "fonts/OpenSans-SemiBold.ttf");
    }

    public OpenSansClickListener(SharedPreferences sharedPref, SettingsFragment fragment) {
        this.sharedPref = sharedPref;
        this.fragment = fragment;
    }
}
