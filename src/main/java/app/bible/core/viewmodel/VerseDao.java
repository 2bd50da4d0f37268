package app.bible.core.viewmodel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import app.listeners.BibleVerse;
import app.listeners.BookmarkVerse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room queries read as Flows, which emit again whenever a queried table changes, so lists
 * collecting them update by themselves. The favourites table is also changed here by insert and
 * delete, which block and must run off the main thread.
 */
@Dao
public interface VerseDao {
    /** One verse for each book numbered from first to last. */
    @Query("SELECT * FROM verses WHERE bookNumber BETWEEN :first AND :last GROUP BY bookNumber ORDER BY bookNumber")
    Flow<List<BibleVerse>> getBooks(int first, int last);

    /** One verse for each chapter of the book. */
    @Query("SELECT * FROM verses WHERE bookNumber = :book GROUP BY chapter ORDER BY chapter")
    Flow<List<BibleVerse>> getChapters(int book);

    @Query("SELECT * FROM verses WHERE bookNumber = :book AND chapter = :chapter ORDER BY verseNumber")
    Flow<List<BibleVerse>> getVerses(int book, int chapter);

    /**
     * The query is wrapped in % on both sides, so it matches anywhere in the HTML, tags included,
     * and a % or _ inside it acts as a wildcard.
     */
    @Query("SELECT * FROM verses WHERE text LIKE '%' || :query || '%' ORDER BY bookNumber, chapter, verseNumber")
    Flow<List<BibleVerse>> search(String query);

    /**
     * Highest id first.
     */
    @Query("SELECT * FROM favourites ORDER BY id DESC")
    Flow<List<BookmarkVerse>> getFavourites();

    @Insert
    void insert(BookmarkVerse favourite);

    @Delete
    void delete(BookmarkVerse favourite);
}
