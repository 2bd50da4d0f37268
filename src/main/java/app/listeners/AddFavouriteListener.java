/*
 * Saves the verse behind a search result as a favourite when a dialog button is clicked, then
 * confirms with a short toast. The click gathers the book name, chapter, verse number and text
 * from the held verse, adds today's date, and passes them all to the favourites view model that
 * the search fragment exposes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.bible.view.BibleState;
import app.bible.core.viewmodel.FavouritesViewModel;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.SearchFragment;

import java.time.LocalDate;

public final class AddFavouriteListener implements DialogInterface.OnClickListener {
    public final SearchFragment fragment;
    public final BibleVerse item;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FavouritesViewModel favouritesViewModel = fragment.viewModelLazy.getValue();
        // The stored book name comes from getRunyankoreBookName, not from the raw book field.
        String bookName = BibleState.getRunyankoreBookName(item.bookNumber);
        int chapter = item.chapter;
        int verse = item.verseNumber;
        String text = item.text;
        // Today's date in ISO form (year-month-day), taken from the system clock in the default
        // time zone.
        String localDate = LocalDate.now().toString();
        favouritesViewModel.addFavourite(bookName, chapter, verse, text, localDate);
        Toast.makeText(fragment.getContext(), R.string.added_successfully, Toast.LENGTH_SHORT).show();
    }

    public AddFavouriteListener(SearchFragment fragment, BibleVerse item) {
        this.fragment = fragment;
        this.item = item;
    }
}
