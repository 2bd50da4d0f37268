/*
 * Drives the search and favourites screens through Screens as a user would. Each action idles the
 * main looper before asserting, and list reads wait for rows that arrive from background queries.
 * One test runs search into adding a verse to favourites; the other bookmarks a verse from a
 * chapter and then cancels and confirms its deletion.
 */
package com.obtarel.runyankorebible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bible.view.BibleState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final Screens app = new Screens();

    /**
     * Clicks the given button of the most recently shown dialog, then idles so the click's toast
     * and list changes are applied before the caller asserts.
     */
    private void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        app.idle();
    }

    /**
     * Clicking runs the app's own search listener, so any trimming or rejection of the query
     * happens there, not in this helper.
     */
    private void search(String query) {
        app.<EditText>find(R.id.searchInput).setText(query);
        app.click(R.id.searchButton);
    }

    @Test
    public void searchFindsVersesAndAddsOneToFavourites() {
        app.nav().navigate(R.id.toSearchFragment);
        // A blank query is rejected with a toast, and the current destination stays on the
        // search-entry screen.
        search("   ");
        assertEquals("You must write a text to get results", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.toSearchFragment, app.nav().getCurrentDestination().getId());

        // The stored query is trimmed: " light " becomes "light" in BibleState.lastQuery, and
        // navigation moves on to the results screen.
        search(" light ");
        assertEquals("light", BibleState.lastQuery);
        assertEquals(R.id.searchFragment, app.nav().getCurrentDestination().getId());
        // Waits until at least 6 results exist and some are laid out; row 1 is the verse labelled
        // "Okutandika 1:3".
        RecyclerView results = app.list(R.id.list, 6);
        assertEquals(6, results.getAdapter().getItemCount());
        assertEquals("Okutandika 1:3", ((TextView) results.getChildAt(1).findViewById(R.id.tv_versebooketchapter)).getText().toString());

        // Tapping a result opens a dialog, and its positive button adds that verse to favourites.
        app.tapRow(R.id.list, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        app.nav().navigate(R.id.bookmarkFragment);
        TextView text = app.list(R.id.list, 1).getChildAt(0).findViewById(R.id.tv_versedetails);
        assertTrue(text.getText().toString().startsWith("The light was set apart"));
    }

    @Test
    public void bookmarkRowsCanBeDeleted() {
        // Opens Okutandika chapter 1 and taps row 1, which is verse 2, so the bookmark row reads
        // "Okutandika-1:2" with a dash, unlike the spaced label in search results.
        app.openChapter(1, 1, "Okutandika");
        app.tapRow(R.id.recyclerView, 1);
        app.click(R.id.bookmark);
        app.nav().navigate(R.id.bookmarkFragment);
        RecyclerView bookmarks = app.list(R.id.list, 1);
        assertEquals("Okutandika-1:2", ((TextView) bookmarks.getChildAt(0).findViewById(R.id.tv_versebooketchapter)).getText().toString());

        app.tapRow(R.id.list, 0);
        // The negative button only shows the toast; the favourite is still listed afterwards.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Cancled", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bookmarks.getAdapter().getItemCount());

        app.tapRow(R.id.list, 0);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Deleted from favourites", ShadowToast.getTextOfLatestToast());
        // The deletion completes off the main thread, so the count is polled rather than asserted
        // at once.
        Screens.waitFor(() -> bookmarks.getAdapter().getItemCount() == 0);
    }
}
