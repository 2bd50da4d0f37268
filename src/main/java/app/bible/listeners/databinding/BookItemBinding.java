/*
 * Holds the views of one book row, the RelativeLayout root with imgListNext, noofchapters and
 * title, all passed in through the constructor, so whoever inflates the row must look them up
 * first.
 */
package app.bible.listeners.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of layout books_view. */
public final class BookItemBinding {
    public final RelativeLayout rootView;
    public final ImageView imgListNext;
    public final TextView noofchapters;
    public final TextView title;

    public BookItemBinding(RelativeLayout rootView, ImageView imgListNext, TextView noofchapters, TextView title) {
        this.rootView = rootView;
        this.imgListNext = imgListNext;
        this.noofchapters = noofchapters;
        this.title = title;
    }
}
