/*
 * Tests the verses screen opened at Matayo chapter 1. It covers selecting verses and the bottom
 * bar's share, copy, listen and bookmark actions, as well as the options menu and the collector
 * that stops when the screen is left. It also covers the back-press rating dialog. Selected texts
 * live in BibleState.verseTexts, and the share, copy and listen actions receive that list's text
 * in brackets. Share and copy then clear the list and hide the bar.
 */
package com.obtarel.runyankorebible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.lifecycle.LifecycleKt;

import app.bible.view.BibleState;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersesScreenTest {
    /**
     * A selected verse is stored as "Book: chapter:verse ", a newline, then the verse text.
     */
    private static final String FIRST_VERSE = "Matayo: 1:1 \nSample text: a list of families, from the old fathers down to a child born in a small town.";

    private final Screens app = new Screens();
    /**
     * Field initializers run in order, so the app has started before the chapter is opened for
     * each test.
     */
    private final VersesFragment verses = app.openChapter(40, 1, "Matayo");

    private View bar() {
        return app.find(R.id.bottomLayout);
    }

    private void selectFirstVerse() {
        app.tapRow(R.id.recyclerView, 0);
    }

    /**
     * Registers an activity that answers ACTION_SEND for text/plain, so share intents have a
     * target to resolve to.
     */
    private void allowSharing() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "chat.app";
        info.activityInfo.name = "Share";
        shadowOf(app.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }

    @Test
    public void tappingVersesTogglesTheSelectionAndTheBar() {
        // The bar stays hidden until a verse is selected; tapping the same verse again clears the
        // selection and hides it.
        assertEquals(View.GONE, bar().getVisibility());
        selectFirstVerse();
        assertEquals(View.VISIBLE, bar().getVisibility());
        assertEquals(FIRST_VERSE, BibleState.verseTexts.get(0));
        assertEquals(1, BibleState.selectedPositions.size());
        selectFirstVerse();
        assertEquals(View.GONE, bar().getVisibility());
        assertTrue(BibleState.verseTexts.isEmpty());
    }

    @Test
    public void shareSendsTheSelectionAndClearsIt() {
        allowSharing();
        selectFirstVerse();
        app.click(R.id.share);
        Intent sent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The text sent is the selection list printed with its brackets, here holding one verse.
        assertEquals("[" + FIRST_VERSE + "]", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(BibleState.verseTexts.isEmpty());
        assertEquals(View.GONE, bar().getVisibility());
    }

    @Test
    public void copyPutsTheSelectionOnTheClipboardAndClearsIt() {
        selectFirstVerse();
        app.click(R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[" + FIRST_VERSE + "]", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(BibleState.verseTexts.isEmpty());
        assertEquals(View.GONE, bar().getVisibility());
    }

    @Test
    public void listenSpeaksTheSelectedVerses() {
        selectFirstVerse();
        app.click(R.id.audio);
        // The fragment's TextToSpeech is read through its shadow to see the last text spoken.
        ShadowTextToSpeech tts = shadowOf(verses.tts);
        assertEquals("[" + FIRST_VERSE + "]", tts.getLastSpokenText());
    }

    @Test
    public void bookmarkSavesTheLastTappedVerse() {
        selectFirstVerse();
        // Bookmarking saves the last tapped verse, which shows in favourites as "Matayo-1:1".
        app.click(R.id.bookmark);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        app.nav().navigate(R.id.bookmarkFragment);
        app.idle();
        assertEquals("Matayo-1:1", ((android.widget.TextView) app.list(R.id.list, 1).getChildAt(0)
                .findViewById(R.id.tv_versebooketchapter)).getText().toString());
    }

    @Test
    public void menuOpensLinksAndScreens() {
        allowSharing();
        // Each link item starts an activity whose data or extra text is checked in turn: the store
        // page for this package, more apps, the invite link and the share message.
        verses.onOptionsItemSelected(new RoboMenuItem(R.id.rate_app));
        assertEquals("https://play.google.com/store/apps/details?id=com.obtarel.runyankorebible",
                shadowOf(app.activity).getNextStartedActivity().getDataString());
        verses.onOptionsItemSelected(new RoboMenuItem(R.id.more_apps));
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).getNextStartedActivity().getAction());
        verses.onOptionsItemSelected(new RoboMenuItem(R.id.sidemenu));
        assertEquals("https://t.me/+ExampleInviteLink", shadowOf(app.activity).getNextStartedActivity().getDataString());
        verses.onOptionsItemSelected(new RoboMenuItem(R.id.share_option));
        assertTrue(shadowOf(app.activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).contains("download my Bible App"));

        // Each pair maps a menu item to the destination it opens; popping after each one returns
        // to the verses screen for the next item.
        int[][] screens = {{R.id.bookmarks, R.id.bookmarkFragment}, {R.id.search, R.id.toSearchFragment}, {R.id.settings, R.id.settingsFragment}};
        for (int[] screen : screens) {
            verses.onOptionsItemSelected(new RoboMenuItem(screen[0]));
            assertEquals(screen[1], app.nav().getCurrentDestination().getId());
            app.nav().popBackStack();
            app.idle();
        }
    }

    @Test
    public void leavingTheScreenStopsItsVerseListCollector() {
        // Waits until the verses are shown, so the list collector is running before the screen is
        // left.
        app.list(R.id.recyclerView, 2);
        app.nav().navigate(R.id.action_versesFragment_to_bookmarkFragment);
        app.idle();
        // After navigating away, the lifecycle scope's job has no children, so the collector was
        // cancelled; coming back loads the 2 verses again.
        Job fragmentJob = LifecycleKt.getCoroutineScope(verses.getLifecycle()).getCoroutineContext().get(Job.Key);
        assertFalse(fragmentJob.getChildren().iterator().hasNext());
        app.nav().popBackStack();
        assertEquals(2, app.list(R.id.recyclerView, 2).getAdapter().getItemCount());
    }

    /**
     * Dispatches a back press and returns the dialog it shows.
     */
    private AlertDialog pressBack() {
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private void pressBackThenRate() {
        pressBack().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.idle();
    }

    @Test
    public void backAsksForARatingAndCountsRatePresses() {
        // Rating counters live in their own preferences file, not in the settings file.
        SharedPreferences counters = app.activity.getSharedPreferences("com.obtarel.goodnewbible", Context.MODE_PRIVATE);
        AlertDialog later = pressBack();
        // The negative button closes the dialog and keeps the activity open, and nothing is stored
        // under rateApp.
        later.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        app.idle();
        assertFalse(later.isShowing());
        assertFalse(app.activity.isFinishing());
        assertFalse(counters.contains("rateApp"));

        // Rating stores rateApp, sets counter_no to 1, finishes the activity and opens
        // appStoreLink.
        pressBackThenRate();
        assertTrue(counters.getBoolean("rateApp", false));
        assertEquals(1, counters.getInt("counter_no", 1));
        assertTrue(app.activity.isFinishing());
        assertEquals(verses.appStoreLink, shadowOf(app.activity).getNextStartedActivity().getData());
        // Each later rating press adds 1; neverRate becomes true only once the count reaches 5.
        for (int count = 2; count <= 5; count++) {
            pressBackThenRate();
            assertEquals(count, counters.getInt("counter_no", 1));
            assertEquals(count == 5, counters.getBoolean("neverRate", false));
        }
        // A sixth press leaves counter_no at 5.
        pressBackThenRate();
        assertEquals(5, counters.getInt("counter_no", 1));
    }
}
