/*
 * Holds the views of one chapter row, the LinearLayout root with the chapterName and number text
 * views, handed in through the constructor by the code that inflates the row.
 */
package app.bible.listeners.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of layout chapter_view. */
public final class ChapterItemBinding {
    public final LinearLayout rootView;
    public final TextView chapterName;
    public final TextView number;

    public ChapterItemBinding(LinearLayout rootView, TextView chapterName, TextView number) {
        this.rootView = rootView;
        this.chapterName = chapterName;
        this.number = number;
    }
}
