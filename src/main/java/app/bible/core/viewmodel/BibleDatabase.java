/*
 * Room database with the verses and favourites tables. create registers a callback whose onCreate
 * hands the raw SQLite handle to loadVerses, which fills the verses table one row per well-formed
 * asset line. Screens reach both tables only through verseDao.
 */
package app.bible.core.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.listeners.BibleVerse;
import app.listeners.BookmarkVerse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The verses and the favourites. When the database is first created, the verses are read from
 * the asset sample_verses.txt, one a line: book|chapter|verse|HTML text.
 */
@Database(entities = {BibleVerse.class, BookmarkVerse.class}, version = 1, exportSchema = false)
public abstract class BibleDatabase extends RoomDatabase {
    public abstract VerseDao verseDao();

    public static BibleDatabase create(Context context) {
        return Room.databaseBuilder(context, BibleDatabase.class, "bible.db")
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        // Room calls onCreate once, when the file bible.db is first created on
                        // first open, so the asset is never reloaded into an existing database.
                        loadVerses(context, db);
                    }
                })
                .build();
    }

    static void loadVerses(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("sample_verses.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit of 4 keeps any further | inside the text; lines with fewer parts fail
                // the length check and are skipped.
                String[] part = line.split("\\|", 4);
                if (part.length == 4) {
                    db.execSQL("INSERT INTO verses (id, bookNumber, chapter, verseNumber, text) VALUES (?, ?, ?, ?, ?)",
                            new Object[]{part[0] + "." + part[1] + "." + part[2], part[0], part[1], part[2], part[3]});
                }
            }
        } catch (IOException e) {
            // The callback cannot throw checked exceptions, so a missing or unreadable asset
            // surfaces as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
