/*
 * Set on a book row, it reads the holder's adapter position only when the row is tapped and
 * indexes getCurrentList with it. The element is cast to BibleVerse because the adapter's list is
 * untyped.
 */
package app.bible.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BibleVerse;

/**
 * Hands the tapped row's item to the adapter's onItemClicked.
 */
public final class BookClickListener implements View.OnClickListener {
    public final BookAdapter.BookViewHolder viewHolder;
    public final BookAdapter adapter;

    public BookClickListener(BookAdapter.BookViewHolder viewHolder, BookAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION comes while a row is being removed or before layout, and such taps are
        // dropped.
        if (position != RecyclerView.NO_POSITION) {
            adapter.onItemClicked.invoke((BibleVerse) adapter.getCurrentList().get(position));
        }
    }
}
