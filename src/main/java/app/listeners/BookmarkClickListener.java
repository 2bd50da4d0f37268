/*
 * On click, passes the text collected in BibleState.verseTexts to the fragment's TextToSpeech
 * engine, and skips the call when nothing has been collected.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.bible.view.BibleState;

import com.obtarel.runyankorebible.VersesFragment;

/**
 * Reads the selected verses aloud.
 */
final public class BookmarkClickListener implements View.OnClickListener {
    public final VersesFragment fragment;

    public BookmarkClickListener(VersesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View v) {
        String text = BibleState.verseTexts.toString();
        if(!text.isEmpty()){
            // QUEUE_FLUSH drops any speech still queued, so a second click restarts reading from
            // the start.
            fragment.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
