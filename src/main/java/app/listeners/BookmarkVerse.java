/*
 * Room entity for the "favourites" table; each row holds a verse's book name, chapter, verse
 * number, text and a date string.
 */
package app.listeners;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "favourites")
public final class BookmarkVerse{
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String name;
    public final int chapter;
    public final int verseNumber;
    public final String verse;
    public final String date;

    public BookmarkVerse(int id, String name, int chapter, int verseNumber, String verse, String date){
        this.id = id;
        this.name = name;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.verse = verse;
        this.date = date;
    }
}
