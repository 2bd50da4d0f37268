/*
 * Shows one RecyclerView row per BookmarkVerse: the verse text rendered from HTML, the bookmark's
 * date, and a label built from the book name, chapter and verse number. ListAdapter runs
 * diffCallback on each new list: rows match by id, and a row counts as unchanged when the two
 * items are equal. onCreateViewHolder inflates bookmark_view, looks up its four child views in
 * order and fails with the id of the first one missing. Each holder gets a BookmarkClickListener
 * that holds the adapter, so taps can reach onItemClicked.
 */
package app.bible.view;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BookmarkVerse;
import app.bible.listeners.databinding.BookmarkItemBinding;
import app.util.StringHelper;

import com.obtarel.runyankorebible.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkAdapter extends ListAdapter {

    public static final DiffUtil.ItemCallback<BookmarkVerse> diffCallback = new DiffUtil.ItemCallback<BookmarkVerse>() {
        @Override
        public boolean areContentsTheSame(BookmarkVerse oldItem, BookmarkVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses BookmarkVerse equality, so a change to any equal-compared field, such as the
            // date, rebinds the row.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(BookmarkVerse oldItem, BookmarkVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.id == newItem.id;
        }
    };
    /**
     * Public so that BookmarkClickListener can invoke it with the tapped bookmark.
     */
    public final Function1<BookmarkVerse, Unit> onItemClicked;

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public BookmarkItemBinding binding;

        public BookmarkViewHolder(BookmarkItemBinding bookmarkItemBinding) {
            super(bookmarkItemBinding.rootView);
            Intrinsics.checkNotNullParameter(bookmarkItemBinding, "binding");
            this.binding = bookmarkItemBinding;
        }
    }

    public BookmarkAdapter(Function1<? super BookmarkVerse, Unit> onItemClicked) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // Accepting any function of BookmarkVerse or a supertype makes this cast sound.
        this.onItemClicked = (Function1<BookmarkVerse, Unit>) onItemClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        BookmarkVerse verse = (BookmarkVerse) item;
        Intrinsics.checkNotNullParameter(verse, "holyBible");
        // Html.fromHtml turns markup in the stored verse into styled text rather than showing the
        // tags.
        viewHolder.binding.tvVerseDetails.setText(Html.fromHtml(verse.verse));
        viewHolder.binding.tvVerseNumber.setText(verse.date);
        StringBuilder builder = new StringBuilder();
        // Builds the book part of the label, then adds chapter and verse, giving for example
        // "John-3:16" when appendAll adds the "-" suffix.
        StringHelper.appendAll(builder, verse.name, "", "-", "");
        // The chapter and the verse number follow the book part with no spaces, so chapter 3 and
        // verse 16 add "3:16".
        String bookChapter = builder.append(String.valueOf(verse.chapter)).append(":").append(verse.verseNumber).toString();
        Intrinsics.checkNotNullExpressionValue(bookChapter, "StringBuilder().apply(builderAction).toString()");
        viewHolder.binding.tvVerseBookChapter.setText(bookChapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_view, parent, false);
        // The root is cast before any lookup, so a bookmark_view whose root is not a CardView
        // throws ClassCastException before the missing-view check runs.
        CardView cardView = (CardView) view;
        // id always holds the view being looked up, so the exception below names the first one
        // that is missing.
        int id = R.id.iv_fav_verse;
        ImageView imageView = view.findViewById(R.id.iv_fav_verse);
        if (imageView != null) {
            id = R.id.tv_versebooketchapter;
            TextView textView = view.findViewById(R.id.tv_versebooketchapter);
            if (textView != null) {
                id = R.id.tv_versedetails;
                TextView textView2 = view.findViewById(R.id.tv_versedetails);
                if (textView2 != null) {
                    id = R.id.tv_versenumber;
                    TextView textView3 = view.findViewById(R.id.tv_versenumber);
                    if (textView3 != null) {
                        // The card is passed both as the binding's root and as its own named view.
                        BookmarkItemBinding bookmarkItemBinding = new BookmarkItemBinding(
                                (CardView) view,
                                cardView,
                                imageView,
                                textView,
                                textView2,
                                textView3
                        );
                        Intrinsics.checkNotNullExpressionValue(bookmarkItemBinding, "inflate(\n               \u2026      false\n            )");
                        BookmarkViewHolder viewHolder = new BookmarkViewHolder(bookmarkItemBinding);
                        // The listener receives the holder and this adapter, so it can find the
                        // tapped item and invoke onItemClicked.
                        viewHolder.itemView.setOnClickListener(new BookmarkClickListener(viewHolder, this));
                        return viewHolder;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
