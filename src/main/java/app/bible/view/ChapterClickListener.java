/*
 * Set on a chapter row, it takes the holder's position at the moment of the tap and passes the
 * BibleVerse at that index of getCurrentList on to the adapter's callback.
 */
package app.bible.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BibleVerse;

/**
 * Hands the tapped row's item to the adapter's onItemClicked.
 */
public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter.ChapterViewHolder viewHolder;
    public final ChapterAdapter adapter;

    public ChapterClickListener(ChapterAdapter.ChapterViewHolder viewHolder, ChapterAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = viewHolder.getAdapterPosition();
        // Taps arriving while the row has no position, as during removal, are ignored.
        if (position != RecyclerView.NO_POSITION) {
            adapter.onItemClicked.invoke((BibleVerse) adapter.getCurrentList().get(position));
        }
    }
}
