/*
 * Inflates fragment_settings and keeps its root and showOptionText, which SettingsFragment fills
 * with the current language option and makes clickable; inflate is the only entry point, as the
 * constructor is private.
 */
package app.bible.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtarel.runyankorebible.R;

/** The views of layout fragment_settings. */
public final class SettingsBinding {
    public final View rootView;
    public final TextView showOptionText;

    private SettingsBinding(View root) {
        rootView = root;
        showOptionText = root.findViewById(R.id.showOptionText);
    }

    public View getRoot() {
        return rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SettingsBinding(inflater.inflate(R.layout.fragment_settings, parent, attachToParent));
    }
}
