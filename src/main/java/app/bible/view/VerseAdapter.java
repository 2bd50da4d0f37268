/*
 * Binds each verse of a chapter to a verse_view row, diffing rows with BookAdapter.diffCallback.
 * Holders find the verse_number and verse_text views once, and each bind restyles them from the
 * shared settings in BibleState before setting the number and HTML text.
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
 * List adapter for the verses of a chapter: the verse number and its HTML text. A tap toggles the
 * row's selection through VerseSelectListener.
 */
public final class VerseAdapter extends ListAdapter {

    public final Function1<BibleVerse, Unit> onItemClicked;

    public static final class VerseViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView text;

        public VerseViewHolder(View view) {
            super(view);
            this.number = view.findViewById(R.id.verse_number);
            this.text = view.findViewById(R.id.verse_text);
        }
    }

    public VerseAdapter(Function1<? super BibleVerse, Unit> onItemClicked) {
        super(BookAdapter.diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function1<BibleVerse, Unit>) onItemClicked;
    }

    /**
     * ListAdapter declares getItem protected; this override makes it public, so classes outside
     * the adapter can read the item at a position.
     */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VerseViewHolder viewHolder = (VerseViewHolder) holder;
        BibleVerse verse = (BibleVerse) getItem(position);
        // Size and typeface are read from static BibleState on every bind, not kept in the holder,
        // so notifying the adapter after a change restyles the rows.
        viewHolder.number.setTextSize(BibleState.textSize);
        viewHolder.text.setTextSize(BibleState.textSize);
        viewHolder.text.setTypeface(BibleState.typeface);
        // String.valueOf is needed because setText with an int is taken as a string resource id
        // and throws Resources.NotFoundException.
        viewHolder.number.setText(String.valueOf(verse.verseNumber));
        viewHolder.text.setText(Html.fromHtml(verse.text));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.verse_view, parent, false);
        VerseViewHolder viewHolder = new VerseViewHolder(view);
        // Each holder gets its own listener built with the holder and this adapter, so it can find
        // the tapped row's position and item.
        viewHolder.itemView.setOnClickListener(new VerseSelectListener(viewHolder, this));
        return viewHolder;
    }
}
