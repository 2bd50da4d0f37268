/*
 * Back-press handler for the verses screen that asks the user to rate the app instead of leaving
 * at once. The Rate button opens the store link, updates the "rateApp", "counter_no" and
 * "neverRate" preferences and finishes the activity. The other button only cancels the dialog, so
 * that back press does not close the screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.VersesFragment;

final public class RateAppBackPressedCallback extends OnBackPressedCallback{

    public final VersesFragment fragment;
    public final SharedPreferences preferences;

    public RateAppBackPressedCallback(VersesFragment fragment, SharedPreferences preferences) {
        // Passing true enables the callback at once, so it catches every back press while it is
        // registered.
        super(true);
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void handleOnBackPressed() {
        Intent intent = new Intent(Intent.ACTION_VIEW, fragment.appStoreLink);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setIcon(R.drawable.ic_book);
        builder.setTitle("Do you Love this App?");
        builder.setMessage("We request that you rate us a 5 star on Play store.\n" +
                " Your 5 star rating will enable this good app to be seen by everyone.\n" +
                " Thank you");
        builder.setPositiveButton("Rate", (dialog, which) -> {
            SharedPreferences sharedPref = preferences;
            // Any failure to open the store link is swallowed, so the preference updates and the
            // finish still run.
            try {
                fragment.startActivity(intent);
            } catch (Exception ignored) {}
            // Worked trace: the first Rate tap sets rateApp. Later taps raise the counter from its
            // default 1 to 2, 3, 4 and 5, and the tap that reaches exactly 5 sets neverRate. After
            // that, taps only finish the activity.
            int counter = sharedPref.getInt("counter_no", 1);
            if(sharedPref.getBoolean("neverRate", false)){
                fragment.requireActivity().finish();
            }else if(sharedPref.getBoolean("rateApp", false)){
                counter++;
                sharedPref.edit().putInt("counter_no", counter).apply();
                if(counter == 5){
                    sharedPref.edit().putBoolean("neverRate", true).apply();
                }
                fragment.requireActivity().finish();
            }else{
                sharedPref.edit().putBoolean("rateApp", true).apply();
                fragment.requireActivity().finish();
            }
        });
        // Cancelling changes no preference and leaves the activity open.
        builder.setNegativeButton("Remind me later", CancelDialogListener.instance);

        // Create the AlertDialog object and show it
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogMessageTextSizeListener(dialog));
        // A cancelable dialog can also be dismissed with back or an outside tap, again without
        // touching the rating preferences.
        dialog.setCancelable(true);
        dialog.show();
    }
}
