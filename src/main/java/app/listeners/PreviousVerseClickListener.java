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

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.VersesFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves one chapter back, or stops at chapter 1 with a notice.
 */
public final class PreviousVerseClickListener implements View.OnClickListener {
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
        int currentChapter = this$0.getChapter();
        // The stored chapter never goes below 1, so from chapter 1 it stays 1, as the title shows.
        this$0.setChapter(Math.max(currentChapter - 1, 1));
        int realChapter = currentChapter - 1;
        // Example: from chapter 1, realChapter is 0, so no load happens.
        if (realChapter < 1) {
            FragmentActivity requireActivity = this$0.requireActivity();
            BibleState.showInterstitialAd(requireActivity);
            Toast.makeText(this$0.getContext(), R.string.caught_up, Toast.LENGTH_SHORT).show();
            TextView textView = this_apply.chapterTextView;
            String str = this$0.realName;
            textView.setText(Intrinsics.stringPlus(str, ": 1"));
            // Returning early skips reloadInterstitialAd, unlike the next-chapter listener, which
            // calls it at the limit too.
            return;
        }
        TextView textView2 = this_apply.chapterTextView;
        StringBuilder sb = new StringBuilder();
        String str2 = this$0.realName;
        textView2.setText(sb.append(str2).append(" : ").append(realChapter).toString());
        this_apply.recyclerView.setAdapter(versesAdapter);
        Lifecycle lifecycle = this$0.getLifecycle();
        // The chapter is passed as a plain int, unlike the shared holder the next listener uses.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersesPreviousCoroutine(this$0, realChapter, versesAdapter, null));
        Context requireContext = this$0.requireContext();
        BibleState.reloadInterstitialAd(requireContext);
    }

    public PreviousVerseClickListener(VersesFragment fragment, FragmentVersesBinding binding, VerseAdapter versesAdapter) {
        this.fragment = fragment;
        this.binding = binding;
        this.versesAdapter = versesAdapter;
    }
}
