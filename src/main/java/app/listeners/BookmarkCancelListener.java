package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obtarel.runyankorebible.BookmarkFragment;

/**
 * Shows a cancel toast and takes no other action.
 */
public final class BookmarkCancelListener implements DialogInterface.OnClickListener {
    public final BookmarkFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment this$0 = this.fragment;
        // A detached fragment has a null context at this point.
        Toast.makeText(this$0.getContext(), "Cancled", Toast.LENGTH_LONG).show();
    }

    public BookmarkCancelListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }
}
