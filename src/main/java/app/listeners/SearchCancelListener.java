package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obtarel.runyankorebible.SearchFragment;

/**
 * Shows a cancel toast and takes no other action.
 */
public final class SearchCancelListener implements DialogInterface.OnClickListener {
    public final SearchFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment this$0 = this.fragment;
        // getContext returns null when the fragment is detached.
        Toast.makeText(this$0.getContext(), "Canceled", Toast.LENGTH_LONG).show();
    }

    public SearchCancelListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
