package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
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

/**
 * Moves one chapter forward, or clamps at the last chapter and shows a notice.
 */
public final class NextVerseClickListener implements View.OnClickListener {
    public final VersesFragment fragment;
    public final FragmentVersesBinding binding;
    public final VerseAdapter versesAdapter;

    @Override
    public final void onClick(View view) {
        VersesFragment this$0 = this.fragment;
        FragmentVersesBinding this_apply = this.binding;
        VerseAdapter versesAdapter = this.versesAdapter;
        FragmentActivity activity = this$0.requireActivity();
        BibleState.showInterstitialAd(activity);
        int nextChapter = this$0.getChapter() + 1;
        // The stored chapter never goes past getVerseCount, so at the end it stays on the last
        // chapter, as the title shows.
        this$0.setChapter(Math.min(nextChapter, this$0.getVerseCount()));
        // Holder for the chapter to show, shared with the loading coroutine.
        Ref.IntRef chapterRef = new Ref.IntRef();
        chapterRef.element = nextChapter;
        // getVerseCount serves as the chapter limit. Example: at chapter 50 of 50, next asks for
        // 51, and the title shows 50.
        if (nextChapter > this$0.getVerseCount()) {
            FragmentActivity requireActivity = this$0.requireActivity();
            BibleState.showInterstitialAd(requireActivity);
            Toast.makeText(this$0.getContext(), R.string.end_of_chapter, Toast.LENGTH_SHORT).show();
            TextView textView = this_apply.chapterTextView;
            StringBuilder sb = new StringBuilder();
            String str = this$0.realName;
            // Uses ": " here but " : " in the other branch, so the two titles differ in spacing.
            textView.setText(sb.append(str).append(": ").append(this$0.getVerseCount()).toString());
            chapterRef.element = this$0.getVerseCount();
        } else {
            TextView textView2 = this_apply.chapterTextView;
            StringBuilder sb2 = new StringBuilder();
            String str2 = this$0.realName;
            textView2.setText(sb2.append(str2).append(" : ").append(chapterRef.element).toString());
            this_apply.recyclerView.setAdapter(versesAdapter);
            Lifecycle lifecycle = this$0.getLifecycle();
            // The coroutine is tied to the fragment lifecycle and cancelled when that ends.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersesLoadCoroutine(this$0, chapterRef, versesAdapter, null));
        }
        Context requireContext = this$0.requireContext();
        // Runs on both branches, including when the limit is reached.
        BibleState.reloadInterstitialAd(requireContext);
    }

    public NextVerseClickListener(VersesFragment fragment, FragmentVersesBinding binding, VerseAdapter versesAdapter) {
        this.fragment = fragment;
        this.binding = binding;
        this.versesAdapter = versesAdapter;
    }
}
