/*
 * Walks the reading path from the welcome screen through books and chapters to verses, and checks
 * chapter paging and the chapter-title shortcut to all books. Each test builds its own Screens,
 * and list reads wait until rows are laid out before their view holders are used. The assertions
 * depend on the small test Bible the app loads: 2 books per testament, 3 chapters in Matthew, one
 * chapter in book 65 and 4 books in the full list.
 */
package com.obtarel.runyankorebible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bible.view.VerseAdapter;
import app.listeners.BibleVerse;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
     * first wait through app.list.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheWelcomeScreenWithBothTestaments() {
        Screens app = new Screens();
        assertEquals(R.id.welcomeFragment, app.nav().getCurrentDestination().getId());
        assertEquals("Old Testament", app.<TextView>find(R.id.old_testament).getText().toString());
        assertEquals("New Testament", app.<TextView>find(R.id.new_testament).getText().toString());
    }

    @Test
    public void welcomeToBooksToChaptersToVerses() {
        Screens app = new Screens();
        app.click(R.id.old_testament);
        RecyclerView books = app.list(R.id.list, 2);
        assertEquals(2, books.getAdapter().getItemCount());
        // Book titles read "English | Runyankore", for example "Genesis | Okutandika".
        assertEquals("Genesis | Okutandika", text(books, 0, R.id.title));

        // Popping returns to the welcome screen, so the new-testament button can be clicked.
        app.nav().popBackStack();
        app.click(R.id.new_testament);
        assertEquals("Matthew | Matayo", text(app.list(R.id.list, 2), 0, R.id.title));
        app.tapRow(R.id.list, 0);
        RecyclerView chapters = app.list(R.id.list, 3);
        // Chapter rows show their number with a trailing dot; position 2 is "3.".
        assertEquals("3.", text(chapters, 2, R.id.number));
        // Row 0 opens chapter 1, so the verses screen gets book 40, chapter 1 and the title
        // "Matayo :1".
        app.tapRow(R.id.list, 0);

        VersesFragment verses = (VersesFragment) app.screen();
        assertEquals(40, verses.getBookName());
        assertEquals(1, verses.getChapter());
        assertEquals("Matayo :1", app.<TextView>find(R.id.chapterTextView).getText().toString());
        RecyclerView rows = app.list(R.id.recyclerView, 2);
        assertEquals("2", text(rows, 1, R.id.verse_number));
        assertEquals("A star gave its light, and travellers followed it from far away.", text(rows, 1, R.id.verse_text));
        // A text size above 10 px shows that a size was applied to verse text.
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.verse_text)).getTextSize() > 10);
    }

    @Test
    public void nextAndPreviousChapterStopAtTheEnds() {
        Screens app = new Screens();
        app.openChapter(40, 1, "Matayo");
        // Waits for chapter 1 to load before paging, so the next button acts on loaded data.
        app.list(R.id.recyclerView, 2);
        app.click(R.id.nextButton);
        RecyclerView rows = app.find(R.id.recyclerView);
        // The next chapter's verses arrive from a background query, so the first item's chapter is
        // polled until it reaches 2.
        Screens.waitFor(() -> ((BibleVerse) ((VerseAdapter) rows.getAdapter()).getItem(0)).chapter == 2);
        assertEquals("Matayo : 2", app.<TextView>find(R.id.chapterTextView).getText().toString());

        app.click(R.id.backButton);
        Screens.waitFor(() -> ((BibleVerse) ((VerseAdapter) rows.getAdapter()).getItem(0)).chapter == 1);
        // On chapter 1, back only toasts, and the title is rewritten as "Matayo: 1".
        app.click(R.id.backButton);
        assertEquals("This is the first chapter of the book", ShadowToast.getTextOfLatestToast());
        assertEquals("Matayo: 1", app.<TextView>find(R.id.chapterTextView).getText().toString());
        // The refused back leaves the chapter unchanged, so next still moves to chapter 2.
        app.click(R.id.backButton);
        app.click(R.id.nextButton);
        assertEquals("Matayo : 2", app.<TextView>find(R.id.chapterTextView).getText().toString());

        app.nav().popBackStack();
        // Book 65 has one chapter here, so next toasts "last chapter" and back toasts "first
        // chapter", and the title stays at 1.
        app.openChapter(65, 1, "Yuda");
        app.list(R.id.recyclerView, 2);
        app.click(R.id.nextButton);
        assertEquals("This is the last chapter of the book", ShadowToast.getTextOfLatestToast());
        assertEquals("Yuda: 1", app.<TextView>find(R.id.chapterTextView).getText().toString());
        app.click(R.id.nextButton);
        app.click(R.id.backButton);
        assertEquals("This is the first chapter of the book", ShadowToast.getTextOfLatestToast());
        assertEquals("Yuda: 1", app.<TextView>find(R.id.chapterTextView).getText().toString());
    }

    @Test
    public void chapterTitleOpensAllBooks() {
        Screens app = new Screens();
        app.openChapter(1, 1, "Okutandika");
        app.click(R.id.chapterTextView);
        assertEquals(R.id.allBooksFragment, app.nav().getCurrentDestination().getId());
        // Tapping the chapter title opens the all-books screen, which lists 4 books here.
        assertEquals(4, app.list(R.id.list, 4).getAdapter().getItemCount());
    }
}
