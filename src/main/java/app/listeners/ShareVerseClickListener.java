/*
 * Saves one verse as a favourite on click. It calls addFavourite on the fragment's view model with
 * the book name, the chapter, verse number and text captured at construction, and the current
 * date, then shows a confirmation toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.VersesFragment;

import java.time.LocalDate;

final public class ShareVerseClickListener implements View.OnClickListener {

    public final VersesFragment fragment;
    public final int chapter;
    public final int verseNumber;
    public final String savedVerse;

    public ShareVerseClickListener(VersesFragment fragment, int chapter, int verseNumber, String savedVerse){
        this.fragment = fragment;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.savedVerse = savedVerse;
    }

    @Override
    final public void onClick(View v) {
        // getValue on the lazy holder creates the view model on first use and returns that same
        // one afterwards. The date string is LocalDate's ISO year-month-day form, in the device's
        // default time zone.
        fragment.viewModelLazy.getValue().addFavourite(fragment.realName, chapter, verseNumber, savedVerse, String.valueOf(LocalDate.now()));
        // Shown as soon as addFavourite returns. No result is checked here.
        Toast.makeText(fragment.getContext(), R.string.added_successfully, Toast.LENGTH_SHORT).show();
    }
}
