package app.bible.view;

import android.view.View;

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
        adapter.onItemClicked.invoke((BibleVerse) adapter.getCurrentList().get(viewHolder.getAdapterPosition()));
    }
}
