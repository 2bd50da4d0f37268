/*
 * A ListAdapter whose row diffing comes from BookAdapter.diffCallback. onCreateViewHolder inflates
 * a row, wraps it in a holder that finds the place and text views, and sets one click listener per
 * holder. onBindViewHolder then fills those views for whatever verse sits at the bound position.
 */
package app.bible.view;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BibleVerse;

import com.obtarel.runyankorebible.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter for search results, in the rows of bookmark_view: the book, chapter and verse, then
 * the verse text.
 */
public final class SearchAdapter extends ListAdapter {
    public final Function1<BibleVerse, Unit> onItemClicked;

    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final TextView place;
        public final TextView text;

        public SearchViewHolder(View view) {
            super(view);
            this.place = view.findViewById(R.id.tv_versebooketchapter);
            this.text = view.findViewById(R.id.tv_versedetails);
        }
    }

    public SearchAdapter(Function1<? super BibleVerse, Unit> onItemClicked) {
        super(BookAdapter.diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // The unchecked cast narrows a function accepting any supertype of BibleVerse to the
        // field's type; it holds because the adapter passes it only BibleVerse items.
        this.onItemClicked = (Function1<BibleVerse, Unit>) onItemClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder viewHolder = (SearchViewHolder) holder;
        BibleVerse verse = (BibleVerse) getItem(position);
        // The book number is turned into a name by BibleState.getRunyankoreBookName; book 2,
        // chapter 3, verse 16 shows that name followed by 3:16.
        viewHolder.place.setText(BibleState.getRunyankoreBookName(verse.bookNumber) + " " + verse.chapter + ":" + verse.verseNumber);
        // Html.fromHtml renders tags such as <b> as styling instead of showing them as text.
        viewHolder.text.setText(Html.fromHtml(verse.text));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_view, parent, false);
        SearchViewHolder viewHolder = new SearchViewHolder(view);
        // The listener is set once per holder and reads the position only when tapped, so a
        // recycled holder reports the item it shows now; taps during NO_POSITION are ignored.
        viewHolder.itemView.setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemClicked.invoke((BibleVerse) getItem(position));
            }
        });
        return viewHolder;
    }
}
