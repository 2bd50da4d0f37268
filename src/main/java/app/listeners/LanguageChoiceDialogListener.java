/*
 * Opens a dialog, when a settings view is clicked, that lets the user pick Runyankole only,
 * English only or both. Each choice goes to its own listener built with the same fragment and
 * shared preferences, and a show listener receives the dialog and runs once it is on screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.SettingsFragment;

public final class LanguageChoiceDialogListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final SharedPreferences sharedPref;

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setIcon(R.drawable.ic_book);
        builder.setTitle("Choose your option");
        builder.setMessage("Please choose the option/ language you want to use for this bible app.\n You can choose Runyankole only, English only or Both at once.\n Thank you");
        // Positive, negative and neutral buttons map to Both, Runyankole only and English only;
        // the Both listener takes its constructor arguments in the opposite order to the other
        // two.
        builder.setPositiveButton("Both", new BothLanguagesOptionListener(fragment, sharedPref));
        builder.setNegativeButton("Runyankole only", new RunyankoreOnlyOptionListener(sharedPref, fragment));
        builder.setNeutralButton("English Only", new EnglishOnlyOptionListener(sharedPref, fragment));
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new AlertMessageTextSizeListener(dialog));
        // Cancelling with the back button closes the dialog without running any of the three
        // option listeners.
        dialog.setCancelable(true);
        dialog.show();
    }

    public LanguageChoiceDialogListener(SettingsFragment fragment, SharedPreferences sharedPref) {
        this.fragment = fragment;
        this.sharedPref = sharedPref;
    }
}
