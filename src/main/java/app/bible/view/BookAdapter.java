/*
 * Shows one RecyclerView row per book from a list of BibleVerse items, with a title made of the
 * English and Runyankore book names joined by " | ". ListAdapter runs diffCallback on each new
 * list: rows match by id, and a row counts as unchanged when the two items are equal.
 * onCreateViewHolder inflates the books_view layout, looks up its three child views by hand and
 * attaches a BookClickListener. That listener receives the holder and this adapter, so it can
 * reach onItemClicked. onBindViewHolder styles each title from BibleState's text size and
 * typeface.
 */
package app.bible.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BibleVerse;
import app.bible.listeners.databinding.BookItemBinding;

import com.obtarel.runyankorebible.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookAdapter extends ListAdapter {

    public static final DiffUtil.ItemCallback<BibleVerse> diffCallback = new DiffUtil.ItemCallback<BibleVerse>() {
        @Override
        public boolean areContentsTheSame(BibleVerse oldItem, BibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses BibleVerse equality, so any difference in equal-compared fields triggers a
            // rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(BibleVerse oldItem, BibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.id == newItem.id;
        }
    };
    /**
     * Public so that the click listener, not this class, can invoke it with the tapped item.
     */
    public final Function1<BibleVerse, Unit> onItemClicked;

    public static final class BookViewHolder extends RecyclerView.ViewHolder {
        public BookItemBinding binding;

        public BookViewHolder(BookItemBinding bookItemBinding) {
            super(bookItemBinding.rootView);
            Intrinsics.checkNotNullParameter(bookItemBinding, "binding");
            this.binding = bookItemBinding;
        }
    }

    public BookAdapter(Function1<? super BibleVerse, Unit> onItemClicked) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // The parameter accepts any function that takes BibleVerse or a supertype, so storing it
        // as a BibleVerse function is sound.
        this.onItemClicked = (Function1<BibleVerse, Unit>) onItemClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookViewHolder viewHolder = (BookViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        BibleVerse verse = (BibleVerse) item;
        Intrinsics.checkNotNullParameter(verse, "holyBible");
        // Text size and typeface are read at bind time, so a change in BibleState shows only on
        // rows that are bound again.
        viewHolder.binding.title.setTextSize(BibleState.textSize);
        viewHolder.binding.title.setTypeface(BibleState.typeface);

        // Book number 43 gives "John | Yohaana"; an unmatched number such as 66 falls to both
        // defaults and gives "Revelation | Okushuuruurirwa".
        viewHolder.binding.title.setText(BibleState.getEnglishBookName(verse.bookNumber) + " | " + BibleState.getRunyankoreBookName(verse.bookNumber));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.books_view, parent, false);
        // id always names the view being looked up, so the exception below reports the first one
        // that is missing.
        int id = R.id.img_list_next;
        ImageView imageView = view.findViewById(R.id.img_list_next);
        if (imageView != null) {
            id = R.id.noofchapters;
            TextView textView = view.findViewById(R.id.noofchapters);
            if (textView != null) {
                id = R.id.title;
                TextView textView2 = view.findViewById(R.id.title);
                if (textView2 != null) {
                    // The cast requires the root of books_view to be a RelativeLayout; any other
                    // root type throws ClassCastException.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    BookItemBinding bookItemBinding = new BookItemBinding(
                            relativeLayout,
                            imageView,
                            textView,
                            textView2
                    );
                    Intrinsics.checkNotNullExpressionValue(bookItemBinding, "inflate(\n               \u2026      false\n            )");
                    BookViewHolder viewHolder = new BookViewHolder(bookItemBinding);
                    viewHolder.itemView.setOnClickListener(new BookClickListener(viewHolder, this));
                    return viewHolder;
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
