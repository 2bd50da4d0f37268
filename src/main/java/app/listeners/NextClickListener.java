package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.bible.view.BibleState;

import com.obtarel.runyankorebible.VersesFragment;

/**
 * Copies the current verse selection to the clipboard as plain text, then clears the selection.
 */
final public class NextClickListener implements View.OnClickListener {
    public final VersesFragment fragment;

    public NextClickListener(VersesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VersesFragment fragment = this.fragment;
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds whatever text the selection built up in verseTexts.
        clipboard.setPrimaryClip(ClipData.newPlainText("verses", BibleState.verseTexts.toString()));
        Toast.makeText(fragment.getContext(), "Copied", Toast.LENGTH_SHORT).show();
        // As with sharing, the selection is cleared and the bar hidden.
        BibleState.selectedPositions.clear();
        // Cleared together with the positions so the two stay in step and the next copy starts
        // empty.
        BibleState.verseTexts.clear();
        fragment.binding.bottomLayout.setVisibility(View.GONE);
    }
}
