/*
 * Starts MainActivity under Robolectric and offers the steps a user takes: navigate, find views,
 * click, tap list rows and open a chapter. Almost every action idles the main looper, so posted
 * work such as navigation, clicks and ad answers is done before the caller asserts. Work that
 * finishes on other threads is polled through waitFor. The constructor also clears BibleState's
 * static state, so each instance starts from the same selections, ads and typeface.
 */
package com.obtarel.runyankorebible;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.view.BibleState;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helper: starts the app and moves through its screens as a user does. */
final class Screens {
    final MainActivity activity;

    /**
     * BibleState's static fields outlive a single test, so they are cleared before the activity
     * starts and reads them.
     */
    Screens() {
        BibleState.verseTexts.clear();
        BibleState.selectedPositions.clear();
        BibleState.selectedVerseIds.clear();
        BibleState.interstitialAd = null;
        BibleState.rewardedAd = null;
        BibleState.typeface = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during activity setup, such as the first navigation.
        idle();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Room answers on its own threads: idles the main looper until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // Polls up to 300 times, 20 ms apart, which is about 6 seconds, idling each time so
        // results posted back to the main thread are delivered.
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    NavController nav() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the fragment of the current destination.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    <T extends View> T find(int id) {
        // Idling first finishes any pending navigation, so the view looked up belongs to the
        // current screen.
        idle();
        return screen().requireView().findViewById(id);
    }

    void click(int id) {
        find(id).performClick();
        idle();
    }

    /** Waits until the list holds at least count rows and shows some. */
    RecyclerView list(int id, int count) {
        RecyclerView list = find(id);
        // Both checks are needed: the adapter can hold items before any row is laid out.
        waitFor(() -> list.getAdapter().getItemCount() >= count && list.getChildCount() > 0);
        return list;
    }

    void tapRow(int listId, int position) {
        // Waiting for position + 1 items makes sure the row exists before its view holder is
        // looked up.
        list(listId, position + 1).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Opens the verses screen as the chapters list does. */
    VersesFragment openChapter(int book, int chapter, String name) {
        Bundle args = new Bundle();
        args.putInt("bookName", book);
        args.putInt("chapter", chapter);
        args.putString("realName", name);
        // Uses the same argument keys the verses screen reads: bookName, chapter and realName.
        nav().navigate(R.id.versesFragment, args);
        idle();
        return (VersesFragment) screen();
    }
}
