/*
 * Takes the text typed in the search box, strips edge characters at or below a space, and records
 * the result in BibleState as the last query. An empty result gives a toast asking for text;
 * otherwise the query is passed as the "query" argument when navigating from this fragment to the
 * search results fragment.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.bible.ui.databinding.SearchBinding;
import app.bible.view.BibleState;

import com.obtarel.runyankorebible.R;
import com.obtarel.runyankorebible.ToSearchFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchBinding binding;
    public final ToSearchFragment fragment;
    public final View fragmentView;

    @Override
    public final void onClick(View view) {
        String input = binding.searchInput.getText().toString();
        // Trim characters up to ' ' from both ends of the entered text.
        int startIndex = 0;
        // Example: for "  john " the loop stops startIndex at 2 and endIndex at 5, so the query is
        // "john"; for empty or all-blank input the range is empty and the query is "".
        int endIndex = input.length() - 1;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            // Until the first non-blank character is found the start is tested; after that, the
            // end.
            boolean match = input.charAt(!startFound ? startIndex : endIndex) <= ' ';
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else if (!match) {
                break;
            } else {
                endIndex--;
            }
        }
        String query = input.subSequence(startIndex, endIndex + 1).toString();
        // Stored even when empty, so an empty query replaces the previous one.
        BibleState.lastQuery = query;
        if (query.length() == 0) {
            Toast.makeText(fragment.getContext(), "You must write a text to get results", Toast.LENGTH_LONG).show();
        } else {
            NavController findNavController = Navigation.findNavController(fragmentView);
            Bundle args = new Bundle();
            args.putString("query", query);
            findNavController.navigate(R.id.action_toSearchFragment_to_searchFragment, args);
        }
    }

    public SearchClickListener(SearchBinding binding, ToSearchFragment fragment, View fragmentView) {
        this.binding = binding;
        this.fragment = fragment;
        this.fragmentView = fragmentView;
    }
}
