/*
 * Switches the app-wide typeface to Source Sans Pro Italic when clicked: the static typeface code
 * becomes 13, 13 is saved under "typefaceno", and the font file is read from assets through the
 * settings fragment's context, which must be attached.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

import com.obtarel.runyankorebible.SettingsFragment;

public final class SourceSansItalicClickListener implements View.OnClickListener {
    public final SharedPreferences sharedPref;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        BibleState.typefaceNumber = 13;
        BibleState.typeface = StringHelper.loadTypefaceFromAsset(sharedPref, "typefaceno", 13, fragment, "fonts/SourceSansPro-Italic.ttf");
    }

    public SourceSansItalicClickListener(SharedPreferences sharedPref, SettingsFragment fragment) {
        this.sharedPref = sharedPref;
        this.fragment = fragment;
    }
}
