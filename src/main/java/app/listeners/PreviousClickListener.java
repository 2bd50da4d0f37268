/*
 * Shares the selected verses as plain text. It builds an ACTION_SEND intent holding the collected
 * verse text and starts it only when some activity can handle it. It then clears the selection
 * state and hides the bottom bar, whether or not sharing started.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import app.bible.view.BibleState;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.VersesFragment;

final public class PreviousClickListener implements View.OnClickListener {
    public final VersesFragment fragment;

    public PreviousClickListener(VersesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The extras hold the text of verseTexts as it is now, so the selection can be cleared
        // below without changing what is shared.
        Intent myIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.whatsapp))
                .putExtra(Intent.EXTRA_TEXT, BibleState.verseTexts.toString());
        Activity activity = fragment.getActivity();
        // Stays null when the fragment is detached or no app matches, and then startActivity is
        // skipped; starting an intent that nothing handles would throw ActivityNotFoundException.
        ResolveInfo resolveInfo = null;
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            if (packageManager != null) {
                resolveInfo = packageManager.resolveActivity(myIntent, 0);
            }
        }
        if (resolveInfo != null) {
            fragment.startActivity(myIntent);
        }
        // Both collections are cleared together so positions and text stay in step; for example,
        // after sharing two selected verses both are empty and the next selection starts fresh.
        BibleState.selectedPositions.clear();
        BibleState.verseTexts.clear();
        // With nothing selected, the bar holding the selection actions is hidden.
        fragment.binding.bottomLayout.setVisibility(View.GONE);
    }
}
