/*
 * Dialog choice handler for English text alone: it sets reading mode 2, saves 2 under "showOption"
 * through StringHelper.putIntPreference and updates the settings label. Across the three option
 * handlers, 1 means Runyankore only, 2 English only and 3 both.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.bible.view.BibleState;
import app.util.StringHelper;

import com.obtarel.runyankorebible.SettingsFragment;

final public class EnglishOnlyOptionListener implements DialogInterface.OnClickListener {

    public final SharedPreferences preferences;
    public final SettingsFragment settingsFragment;

    public EnglishOnlyOptionListener(SharedPreferences preferences, SettingsFragment settingsFragment){
        this.preferences = preferences;
        this.settingsFragment = settingsFragment;
    }

    @Override
    final public void onClick(DialogInterface dialog, int id) {
        SharedPreferences sharedPref = preferences;
        SettingsFragment fragment = settingsFragment;
        BibleState.readingMode = 2;
        StringHelper.putIntPreference(sharedPref, "showOption", 2);
        // The label is a fixed string and should stay in line with the labels set by the other two
        // option handlers.
        fragment.binding.showOptionText.setText("Show: English only");
    }
}
