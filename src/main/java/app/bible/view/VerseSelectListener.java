package app.bible.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.runyankorebible.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one verse row that toggles its selection in the shared BibleState list and
 * then forwards the verse to the adapter's callback.
 */
public final class VerseSelectListener implements View.OnClickListener {
    public final VerseAdapter.VerseViewHolder viewHolder;
    public final VerseAdapter adapter;

    public VerseSelectListener(VerseAdapter.VerseViewHolder viewHolder, VerseAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        VerseAdapter.VerseViewHolder viewHolder = this.viewHolder;
        VerseAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The position is read at click time, so it follows later inserts or removals. It is used
        // both as the selection key and as the getItem index.
        int adapterPosition = viewHolder.getAdapterPosition();
        // A row that is being removed or laid out has no position, and so no verse to select.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Toggle the selection highlight of the tapped verse
        if (BibleState.selectedPositions.contains(adapterPosition)) {
            // Boxing matters here: remove(int) would delete by index, while remove(Integer)
            // deletes the stored position value.
            BibleState.selectedPositions.remove(Integer.valueOf(adapterPosition));
            // Deselecting restores the plain row colour, white (-1) on the black theme and black
            // (-16777216) otherwise.
            viewHolder.itemView.setBackgroundColor(BibleState.theme == R.color.black ? -1 : -16777216);
        } else {
            BibleState.selectedPositions.add(Integer.valueOf(adapterPosition));
            // The highlight is yellow (-256) on the black theme and blue (-16776961) otherwise, so
            // it contrasts with the restored colours.
            viewHolder.itemView.setBackgroundColor(BibleState.theme == R.color.black ? -256 : -16776961);
        }
        // The callback runs on both select and deselect. The receiver must check selectedPositions
        // to learn which one happened.
        Function1 onItemClicked = adapter.onItemClicked;
        Object item = adapter.getItem(adapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        onItemClicked.invoke(item);
    }
}
