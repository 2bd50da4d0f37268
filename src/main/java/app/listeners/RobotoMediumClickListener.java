package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.bible.view.BibleState;
import app.util.StringHelper;

import com.obtarel.runyankorebible.SettingsFragment;

/**
 * Selects code 10 with Roboto Medium, loaded from assets.
 */
public final class RobotoMediumClickListener implements View.OnClickListener {
    public final SharedPreferences sharedPref;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        // The code is set before the load; if the asset load throws, typefaceNumber and the
        // preference already hold 10.
        BibleState.typefaceNumber = 10;
        BibleState.typeface = StringHelper.loadTypefaceFromAsset(sharedPref, "typefaceno", 10, fragment, "fonts/Roboto-Medium.ttf");
    }

    public RobotoMediumClickListener(SharedPreferences sharedPref, SettingsFragment fragment) {
        this.sharedPref = sharedPref;
        this.fragment = fragment;
    }
}
