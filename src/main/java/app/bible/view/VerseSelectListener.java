package app.bible.view;

import android.graphics.Color;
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
            // Deselecting restores the plain row colour, white on the black theme and black
            // otherwise.
            viewHolder.itemView.setBackgroundColor(BibleState.theme == R.color.black ? Color.WHITE : Color.BLACK);
        } else {
            BibleState.selectedPositions.add(adapterPosition);
            // The highlight is yellow on the black theme and blue otherwise, so
            // it contrasts with the restored colours.
            viewHolder.itemView.setBackgroundColor(BibleState.theme == R.color.black ? Color.YELLOW : Color.BLUE);
        }
        // The callback runs on both select and deselect. The receiver must check selectedPositions
        // to learn which one happened.
        Function1 onItemClicked = adapter.onItemClicked;
        Object item = adapter.getItem(adapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        onItemClicked.invoke(item);
    }
}
