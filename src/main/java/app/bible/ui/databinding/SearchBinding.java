/*
 * Inflates fragment_to_search and keeps its root, the searchInput field and the searchButton in
 * public final fields. The private constructor leaves inflate as the only way in, and the lookups
 * happen once.
 */
package app.bible.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.obtarel.runyankorebible.R;

/** The views of layout fragment_to_search. */
public final class SearchBinding {
    public final View rootView;
    public final EditText searchInput;
    public final Button searchButton;

    private SearchBinding(View root) {
        rootView = root;
        // findViewById returns null when the layout lacks the id, so a renamed id fails only when
        // the field is first used.
        searchInput = root.findViewById(R.id.searchInput);
        searchButton = root.findViewById(R.id.searchButton);
    }

    public View getRoot() {
        return rootView;
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SearchBinding(inflater.inflate(R.layout.fragment_to_search, parent, attachToParent));
    }
}
