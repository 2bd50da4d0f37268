/*
 * Inflates fragment_verses once and keeps its chapter heading, verse list and bottom bar with the
 * back, next, share, copy, audio and bookmark buttons in public final fields. The constructor is
 * private, so inflate is the only way to build one, and every lookup happens once, at
 * construction.
 */
package app.bible.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.runyankorebible.R;

/** The views of layout fragment_verses. */
public final class FragmentVersesBinding {
    public final LinearLayout rootView;
    public final TextView chapterTextView;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomLayout;
    public final Button backButton;
    public final Button nextButton;
    public final Button share;
    public final Button copy;
    public final Button audio;
    public final Button bookmark;

    private FragmentVersesBinding(View root) {
        // The layout's root must be a LinearLayout or this cast throws ClassCastException; each
        // findViewById below yields null when its id is missing.
        rootView = (LinearLayout) root;
        chapterTextView = root.findViewById(R.id.chapterTextView);
        recyclerView = root.findViewById(R.id.recyclerView);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        backButton = root.findViewById(R.id.backButton);
        nextButton = root.findViewById(R.id.nextButton);
        share = root.findViewById(R.id.share);
        copy = root.findViewById(R.id.copy);
        audio = root.findViewById(R.id.audio);
        bookmark = root.findViewById(R.id.bookmark);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, LayoutInflater returns parent instead of the new view, so parent
     * becomes the root that is cast and searched.
     */
    public static FragmentVersesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentVersesBinding(inflater.inflate(R.layout.fragment_verses, parent, attachToParent));
    }
}
