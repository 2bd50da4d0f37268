/*
 * Tests smaller parts of the app one at a time: consent listeners, rewarded and interstitial ad
 * loading, the stored-language lookup, font preference storage and sound playback. Every test
 * shares one Screens, which starts the activity, and the default SharedPreferences of that
 * activity. Ad loads are answered by a post to the main looper, so each load is followed by idle
 * before its result is checked.
 */
package com.obtarel.runyankorebible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import app.bible.view.BibleState;
import app.listeners.ConsentFormDismissListener;
import app.listeners.ConsentUpdateFailureListener;
import app.util.StringHelper;
import com.google.android.ump.FormError;
import com.onesignal.language.LanguageProviderAppDefined;
import com.obtarel.runyankorebible.Quiz.QuestionFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private final Screens app = new Screens();
    /**
     * Default preferences are where the sound switch and the font index are read from in these
     * tests.
     */
    private final SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app.activity);

    @Test
    public void consentDismissalInitializesAdsOnlyOnce() {
        // Startup has already run ad initialization, so the flag is cleared first to see the
        // dismissal listener set it again.
        assertTrue(app.activity.adsInitialized.get());
        app.activity.adsInitialized.set(false);
        new ConsentFormDismissListener(app.activity).onConsentFormDismissed(null);
        assertTrue(app.activity.adsInitialized.get());
        // A null FormError is logged as "null: null", the first entry under the activity's log
        // tag.
        assertEquals("null: null", ShadowLog.getLogsForTag(app.activity.logTag).get(0).msg);

        new ConsentUpdateFailureListener(app.activity).onConsentInfoUpdateFailure(new FormError(2, "offline"));
        // A failure is logged as "code: message", so error 2 "offline" appears as "2: offline".
        assertEquals("2: offline", ShadowLog.getLogsForTag(app.activity.logTag).get(2).msg);
    }

    @Test
    public void rewardedAdIsShownOnlyWhenLoaded() {
        // With no rewarded ad held, showing it only toasts a request to connect.
        BibleState.showRewardedAd(app.activity);
        assertEquals("please connect to internet!", ShadowToast.getTextOfLatestToast());

        // The load answers through a main-looper post, so idle is needed before the ad field is
        // set.
        BibleState.loadRewardedAd(app.activity);
        app.idle();
        assertNotNull(BibleState.rewardedAd);
        BibleState.showRewardedAd(app.activity);
        // Showing the loaded ad reports the reward through a log under the "WelcomeFragment" tag.
        assertTrue(ShadowLog.getLogsForTag("WelcomeFragment").stream()
                .anyMatch(log -> log.msg.startsWith("User earned the reward")));
    }

    @Test
    public void interstitialReloadsOnlyWhenOneIsHeld() {
        // Reloading while no interstitial is held leaves the field null; only an explicit load
        // fills it.
        BibleState.reloadInterstitialAd(app.activity);
        app.idle();
        assertNull(BibleState.interstitialAd);
        BibleState.loadInterstitialAd(app.activity);
        app.idle();
        assertNotNull(BibleState.interstitialAd);
    }

    @Test
    public void storedLanguageFallsBackToEnglish() {
        // getLanguage does not read the constructor's preferences, so null is accepted here.
        LanguageProviderAppDefined language = new LanguageProviderAppDefined(null);
        assertEquals("en", language.getLanguage());
        // Writing PREFS_OS_LANGUAGE into the "OneSignal" preferences file is enough to change the
        // value getLanguage returns, replacing the "en" fallback.
        app.activity.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().putString("PREFS_OS_LANGUAGE", "nyn").apply();
        assertEquals("nyn", language.getLanguage());
    }

    @Test
    public void fontChoiceIsStoredEvenWhenTheAssetIsMissing() {
        app.nav().navigate(R.id.settingsFragment);
        app.idle();
        SettingsFragment settings = (SettingsFragment) app.screen();
        // putIntPreference writes straight to the given preferences: 14 is read back at once.
        StringHelper.putIntPreference(defaults, "typefaceno", 14);
        assertEquals(14, defaults.getInt("typefaceno", 0));
        // The asset is missing, so loading it throws; the next check shows that index 4 was stored
        // before the load failed.
        assertThrows(RuntimeException.class,
                () -> StringHelper.loadTypefaceFromAsset(defaults, "typefaceno", 4, settings, "fonts/none.ttf"));
        assertEquals(4, defaults.getInt("typefaceno", 0));
    }

    @Test
    public void soundPlaysUnlessDisabled() {
        // The fragment is added without a container, which gives playSound an attached fragment
        // without any layout.
        QuestionFragment question = new QuestionFragment();
        app.activity.getSupportFragmentManager().beginTransaction().add(question, "quiz").commitNow();
        // Registers the raw resource URI with 100 ms of media and no preparation delay, so the
        // shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.obtarel.runyankorebible/" + R.drawable.ic_book),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        // With enableSound false, no MediaPlayer is created at all; the create listener records
        // every player that is made.
        defaults.edit().putBoolean("enableSound", false).apply();
        StringHelper.playSound(question, "unused", R.drawable.ic_book);
        assertTrue(players.isEmpty());

        defaults.edit().putBoolean("enableSound", true).apply();
        StringHelper.playSound(question, "unused", R.drawable.ic_book);
        assertTrue(players.get(0).isPlaying());
    }
}
