/*
 * Dialog choice handler that switches the reading mode to 3, showing Runyankore and English
 * together. It updates the settings label to match and saves 3 under "showOption".
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.bible.view.BibleState;

import com.obtarel.runyankorebible.SettingsFragment;

final public class BothLanguagesOptionListener implements DialogInterface.OnClickListener {

    public final SettingsFragment settingsFragment;
    public final SharedPreferences preferences;

    public BothLanguagesOptionListener(SettingsFragment settingsFragment, SharedPreferences preferences){
        this.settingsFragment = settingsFragment;
        this.preferences = preferences;
    }

    @Override
    final public void onClick(DialogInterface dialog, int id){
        SettingsFragment fragment = settingsFragment;
        SharedPreferences sharedPref = preferences;
        BibleState.readingMode = 3;
        fragment.binding.showOptionText.setText("Show: Runyankore and English");
        // Unlike the English-only and Runyankore-only handlers, this one edits the preferences
        // directly; apply() updates memory at once and writes to disk in the background.
        sharedPref.edit().putInt("showOption", 3).apply();
    }
}
