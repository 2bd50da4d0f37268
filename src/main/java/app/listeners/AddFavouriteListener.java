package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.bible.view.BibleState;
import app.bible.core.viewmodel.FavouritesViewModel;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.SearchFragment;

import java.time.LocalDate;

/**
 * Saves a search result as a favourite, stamped with today's ISO date such as 2024-01-31.
 */
public final class AddFavouriteListener implements DialogInterface.OnClickListener {
    public final SearchFragment fragment;
    public final BibleVerse item;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SearchFragment this$0 = this.fragment;
        BibleVerse $it = this.item;
        FavouritesViewModel favouritesViewModel = (FavouritesViewModel) this$0.viewModelLazy.getValue();
        // The stored book name comes from getSwahiliBookName, not from the raw book field.
        String bookName = BibleState.getSwahiliBookName($it.bookNumber);
        int chapter = $it.chapter;
        int verse = $it.verseNumber;
        String text = $it.text;
        String localDate = LocalDate.now().toString();
        favouritesViewModel.addFavourite(bookName, chapter, verse, text, localDate);
        // The literal 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(this$0.getContext(), R.string.added_successfully, 0).show();
    }

    public AddFavouriteListener(SearchFragment fragment, BibleVerse item) {
        this.fragment = fragment;
        this.item = item;
    }
}
