/*
 * Set on a favourite row, it reads the holder's adapter position at tap time and casts the element
 * of getCurrentList at that position to BookmarkVerse, since the adapter's list is untyped.
 */
package app.bible.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BookmarkVerse;

/**
 * Hands the tapped row's item to the adapter's onItemClicked.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final BookmarkAdapter.BookmarkViewHolder viewHolder;
    public final BookmarkAdapter adapter;

    public BookmarkClickListener(BookmarkAdapter.BookmarkViewHolder viewHolder, BookmarkAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Reading the position now rather than at bind time means rows shifted by a list update
        // still give the item now under them.
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.onItemClicked.invoke((BookmarkVerse) adapter.getCurrentList().get(position));
        }
    }
}
