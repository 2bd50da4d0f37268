/*
 * Shows one RecyclerView row per chapter from a list of BibleVerse items; each row has the chapter
 * number followed by a period, next to a fixed string resource. Both diff checks compare only id,
 * so ListAdapter treats any two items with the same id as the same row with the same content.
 * onCreateViewHolder inflates chapter_view, looks up its two text views by hand and attaches a
 * ChapterClickListener. That listener receives the holder and this adapter, so it can invoke
 * onItemClicked.
 */
package app.bible.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BibleVerse;
import app.bible.listeners.databinding.ChapterItemBinding;

import com.obtarel.runyankorebible.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter for the chapter list. The text is built only from chapter and a fixed string
 * resource.
 */
public final class ChapterAdapter extends ListAdapter {

    public static final DiffUtil.ItemCallback<BibleVerse> diffCallback = new DiffUtil.ItemCallback<BibleVerse>() {
        @Override
        public boolean areContentsTheSame(BibleVerse oldItem, BibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents are judged by id alone, so an item whose id stays the same is not rebound
            // even if its chapter changes.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areItemsTheSame(BibleVerse oldItem, BibleVerse newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.id == newItem.id;
        }
    };
    /**
     * Public so that ChapterClickListener can invoke it with the tapped item.
     */
    public final Function1<BibleVerse, Unit> onItemClicked;

    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ChapterItemBinding binding;

        public ChapterViewHolder(ChapterItemBinding chapterItemBinding) {
            super(chapterItemBinding.rootView);
            Intrinsics.checkNotNullParameter(chapterItemBinding, "binding");
            this.binding = chapterItemBinding;
        }
    }

    public ChapterAdapter(Function1<? super BibleVerse, Unit> onItemClicked) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // Any function of BibleVerse or a supertype accepts a BibleVerse, so this cast is sound.
        this.onItemClicked = (Function1<BibleVerse, Unit>) onItemClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder viewHolder = (ChapterViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        BibleVerse verse = (BibleVerse) item;
        Intrinsics.checkNotNullParameter(verse, "holyBible");
       // Chapter 3 shows as "3.".
       viewHolder.binding.number.setText(verse.chapter + ".");
       // The resource-id overload of setText loads the string from resources, so the label is the
       // same on every row.
       viewHolder.binding.chapterName.setText(R.string.chapter);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_view, parent, false);
        // id tracks the view being looked up, so the exception below names the first one missing.
        int id = R.id.chaptername;
        TextView textView = view.findViewById(R.id.chaptername);
        if (textView != null) {
            id = R.id.number;
            TextView textView2 = view.findViewById(R.id.number);
            if (textView2 != null) {
               // Requires the root of chapter_view to be a LinearLayout; any other root type
               // throws ClassCastException here.
               LinearLayout linearLayout = (LinearLayout) view;
               ChapterItemBinding chapterItemBinding = new ChapterItemBinding(
                       linearLayout,
                       textView,
                       textView2
                );
                Intrinsics.checkNotNullExpressionValue(
                        chapterItemBinding,
                        "inflate(\n               \u2026      false\n            )"
                );
                ChapterViewHolder viewHolder = new ChapterViewHolder(chapterItemBinding);
                viewHolder.itemView.setOnClickListener(new ChapterClickListener(viewHolder, this));
                return viewHolder;
            }
        }
        // Reached only when one of the two lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
