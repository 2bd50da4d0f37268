/*
 * Holds the views of one favourite row: the rootView card, a separate cardView field, the
 * ivFavVerse image and the tvVerseBookChapter, tvVerseDetails and tvVerseNumber text views.
 * Nothing is looked up here; the code that inflates the row finds each view and passes it to the
 * constructor.
 */
package app.bible.listeners.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of layout bookmark_view. */
public final class BookmarkItemBinding {
    public final CardView rootView;
    public final CardView cardView;
    public final ImageView ivFavVerse;
    public final TextView tvVerseBookChapter;
    public final TextView tvVerseDetails;
    public final TextView tvVerseNumber;

    public BookmarkItemBinding(CardView rootView, CardView cardView, ImageView ivFavVerse,
            TextView tvVerseBookChapter, TextView tvVerseDetails, TextView tvVerseNumber) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivFavVerse = ivFavVerse;
        this.tvVerseBookChapter = tvVerseBookChapter;
        this.tvVerseDetails = tvVerseDetails;
        this.tvVerseNumber = tvVerseNumber;
    }
}
