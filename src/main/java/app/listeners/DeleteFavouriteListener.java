/*
 * Deletes a bookmarked verse from favourites when a dialog button is clicked. The deletion runs as
 * a FavouriteRepositoryAction coroutine in the favourites view model's scope, while the
 * interstitial ad and the toast follow at once, without waiting for that coroutine.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.bible.view.BibleState;
import app.bible.ui.viewmodel.FavouriteRepositoryAction;
import app.bible.core.viewmodel.FavouritesViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.obtarel.runyankorebible.BookmarkFragment;

public final class DeleteFavouriteListener implements DialogInterface.OnClickListener {
    public final BookmarkFragment fragment;
    public final BookmarkVerse item;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FavouritesViewModel vm = fragment.viewModelLazy.getValue();
        // viewModelScope ties the work to the view model rather than to the dialog, so closing the
        // dialog does not cancel the deletion.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavouriteRepositoryAction(vm, item, null));
        BibleState.showInterstitialAd(fragment.requireActivity());
        Toast.makeText(fragment.getContext(), "Deleted from favourites", Toast.LENGTH_LONG).show();
    }

    public DeleteFavouriteListener(BookmarkFragment fragment, BookmarkVerse item) {
        this.fragment = fragment;
        this.item = item;
    }
}
