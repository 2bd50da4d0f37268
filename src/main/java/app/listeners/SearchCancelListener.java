/*
 * Handles a search dialog's cancel button by only showing a long toast through the search
 * fragment's context; no search, navigation or favourite state changes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obtarel.runyankorebible.SearchFragment;

public final class SearchCancelListener implements DialogInterface.OnClickListener {
    public final SearchFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Toast.makeText(fragment.getContext(), "Canceled", Toast.LENGTH_LONG).show();
    }

    public SearchCancelListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
