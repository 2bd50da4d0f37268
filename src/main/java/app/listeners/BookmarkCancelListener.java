/*
 * Handles a bookmark dialog's cancel button by only showing a long toast through the held
 * fragment's context; no favourite or bookmark state is touched.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obtarel.runyankorebible.BookmarkFragment;

public final class BookmarkCancelListener implements DialogInterface.OnClickListener {
    public final BookmarkFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Toast.makeText(fragment.getContext(), "Cancled", Toast.LENGTH_LONG).show();
    }

    public BookmarkCancelListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }
}
