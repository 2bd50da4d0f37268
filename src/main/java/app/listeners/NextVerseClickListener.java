/*
 * Moves the verse screen on to the next chapter when the button is clicked, with interstitial ads
 * shown around the move. The fragment's stored chapter is advanced but capped at its chapter
 * count. Below that cap the title is updated and a VersesLoadCoroutine in the fragment's lifecycle
 * scope loads the new chapter into the held adapter; at the cap only a toast and the title change.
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
import kotlin.jvm.internal.Ref;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.VersesFragment;

public final class NextVerseClickListener implements View.OnClickListener {
    public final VersesFragment fragment;
    public final FragmentVersesBinding binding;
    public final VerseAdapter versesAdapter;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.requireActivity();
        // An ad is shown on every click before anything else; the limit branch shows a second one.
        BibleState.showInterstitialAd(activity);
        int nextChapter = fragment.getChapter() + 1;
        // The stored chapter never goes past getChapterCount, so at the end it stays on the last
        // chapter, as the title shows.
        fragment.setChapter(Math.min(nextChapter, fragment.getChapterCount()));
        // Holder for the chapter to show, shared with the loading coroutine.
        Ref.IntRef chapterRef = new Ref.IntRef();
        chapterRef.element = nextChapter;
        // Example: at chapter 50 of 50, next asks for 51, and the title shows 50.
        if (nextChapter > fragment.getChapterCount()) {
            BibleState.showInterstitialAd(fragment.requireActivity());
            Toast.makeText(fragment.getContext(), R.string.end_of_chapter, Toast.LENGTH_SHORT).show();
            binding.chapterTextView.setText(fragment.realName + ": " + fragment.getChapterCount());
            chapterRef.element = fragment.getChapterCount();
        } else {
            // Example: at chapter 3 of 50, nextChapter is 4, the stored chapter becomes 4, the
            // title reads name : 4, and the coroutine gets a holder with 4.
            binding.chapterTextView.setText(fragment.realName + " : " + chapterRef.element);
            binding.recyclerView.setAdapter(versesAdapter);
            // The load is bound to the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersesLoadCoroutine(fragment, chapterRef, versesAdapter, null));
        }
        // Runs in both branches, after the ads above have been shown.
        BibleState.reloadInterstitialAd(fragment.requireContext());
    }

    public NextVerseClickListener(VersesFragment fragment, FragmentVersesBinding binding, VerseAdapter versesAdapter) {
        this.fragment = fragment;
        this.binding = binding;
        this.versesAdapter = versesAdapter;
    }
}
