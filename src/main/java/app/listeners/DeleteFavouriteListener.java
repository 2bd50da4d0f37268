package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.bible.view.BibleState;
import app.bible.ui.viewmodel.FavouriteRepositoryAction;
import app.bible.ui.viewmodel.FavouritesViewModel;

import b.a.y4;

import com.obtarel.runyankorebible.BookmarkFragment;

/**
 * Deletes the item through the view model, records a user action, then confirms with a toast.
 */
public final class DeleteFavouriteListener implements DialogInterface.OnClickListener {
    public final BookmarkFragment fragment;
    public final FavouriteItem item;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BookmarkFragment this$0 = this.fragment;
        FavouriteItem $it = this.item;
        FavouritesViewModel vm = (FavouritesViewModel) this$0.viewModelLazy.getValue();
        // The removal runs in a coroutine tied to the view model, so the toast shows before the
        // delete finishes.
        y4.C(d.o.a.D(vm), null, null, new FavouriteRepositoryAction(vm, $it, null), 3, null);
        FragmentActivity requireActivity = this$0.requireActivity();
        BibleState.onUserAction(requireActivity);
        Toast.makeText(this$0.getContext(), "Deleted from favourites", Toast.LENGTH_LONG).show();
    }

    public DeleteFavouriteListener(BookmarkFragment fragment, FavouriteItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
