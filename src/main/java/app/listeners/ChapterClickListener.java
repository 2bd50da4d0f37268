/*
 * On click, shows an interstitial ad through BibleState for the hosting activity, then navigates
 * from the verses screen to the all-books screen with no arguments.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.bible.view.BibleState;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.VersesFragment;

final public class ChapterClickListener implements View.OnClickListener {
    public final VersesFragment fragment;

    public ChapterClickListener(VersesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View view) {
        // requireActivity throws IllegalStateException when the fragment is detached, so such a
        // click stops here before any navigation.
        FragmentActivity activity = fragment.requireActivity();
        BibleState.showInterstitialAd(activity);
        NavController controller = NavHostFragment.findNavController(fragment);
        // Passing null means the destination gets no argument bundle.
        controller.navigate(R.id.action_versesFragment_to_allBooksFragment, null);
    }
}
