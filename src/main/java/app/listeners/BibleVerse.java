package app.listeners;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One verse of the bible, its text stored as HTML. Lists of books and of chapters hold one verse
 * standing in for each.
 */
@Entity(tableName = "verses")
public final class BibleVerse {
    /**
     * Built as book.chapter.verse when the verses are loaded, e.g. "1.2.3", so it is unique per
     * verse.
     */
    @PrimaryKey
    @NonNull
    public final String id;
    public final int bookNumber;
    public final int chapter;
    public final int verseNumber;
    public final String text;

    public BibleVerse(@NonNull String id, int bookNumber, int chapter, int verseNumber, String text) {
        this.id = id;
        this.bookNumber = bookNumber;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.text = text;
    }
}
