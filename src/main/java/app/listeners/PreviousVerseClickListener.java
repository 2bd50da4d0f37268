/*
 * Moves the verse screen back one chapter when the button is clicked, with interstitial ads shown
 * around the move. The stored chapter is lowered but never below 1. From chapter 2 or higher the
 * title is updated and a VersesPreviousCoroutine in the fragment's lifecycle scope loads the lower
 * chapter into the held adapter; from chapter 1 only a toast and the title change.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import app.bible.core.databinding.FragmentVersesBinding;
import app.bible.view.BibleState;
import app.bible.view.VerseAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.VersesFragment;

public final class PreviousVerseClickListener implements View.OnClickListener {
    public final VersesFragment fragment;
    public final FragmentVersesBinding binding;
    public final VerseAdapter versesAdapter;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.requireActivity();
        BibleState.showInterstitialAd(activity);
        int currentChapter = fragment.getChapter();
        // The stored chapter never goes below 1, so from chapter 1 it stays 1, as the title shows.
        fragment.setChapter(Math.max(currentChapter - 1, 1));
        // Example: at chapter 5 this is 4, so the title reads name : 4 and chapter 4 is loaded; at
        // chapter 1 it is 0 and the early branch runs.
        int realChapter = currentChapter - 1;
        if (realChapter < 1) {
            BibleState.showInterstitialAd(fragment.requireActivity());
            Toast.makeText(fragment.getContext(), R.string.caught_up, Toast.LENGTH_SHORT).show();
            binding.chapterTextView.setText(fragment.realName + ": 1");
            // Returning early skips reloadInterstitialAd, unlike the next-chapter listener, which
            // calls it at the limit too.
            return;
        }
        binding.chapterTextView.setText(fragment.realName + " : " + realChapter);
        binding.recyclerView.setAdapter(versesAdapter);
        // The chapter goes in as a plain int here, unlike the shared holder the next-chapter
        // listener passes; the launch is cancelled if the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersesPreviousCoroutine(fragment, realChapter, versesAdapter, null));
        BibleState.reloadInterstitialAd(fragment.requireContext());
    }

    public PreviousVerseClickListener(VersesFragment fragment, FragmentVersesBinding binding, VerseAdapter versesAdapter) {
        this.fragment = fragment;
        this.binding = binding;
        this.versesAdapter = versesAdapter;
    }
}
