/*
 * Click handler on the welcome screen. It shows an interstitial ad, then opens the books screen
 * with the old-testament string resource passed under the "testament" argument key. The
 * NavController is found from the view given at construction.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.bible.view.BibleState;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.WelcomeFragment;

final public class OldTestamentListener implements View.OnClickListener {
    public final WelcomeFragment fragment;
    public final View view;

    public OldTestamentListener(WelcomeFragment fragment, View view){
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    final public void onClick(View v) {
        FragmentActivity activity = fragment.requireActivity();
        BibleState.showInterstitialAd(activity);
        // The cast from CharSequence holds only while the resource is unstyled plain text.
        String testament = (String) fragment.getText(R.string.old_testament);
        // The lookup starts at the stored view, which must lie within a NavHost.
        NavController controller = Navigation.findNavController(view);
        Bundle data = new Bundle();
        // The key matches the one NewTestamentListener uses, so the destination tells the two
        // apart only by the string value.
        data.putString("testament", testament);
        controller.navigate(R.id.action_welcomeFragment_to_booksFragment, data);
    }
}
