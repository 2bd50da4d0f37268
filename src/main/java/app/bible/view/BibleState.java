/*
 * Holds static state that the list adapters and click listeners share: reading settings (text
 * size, typeface, theme), the set of highlighted verse rows, and the interstitial and rewarded ads
 * that are currently loaded. The two book-name lookups turn the same 1-based book number into an
 * English name and a Runyankore name, and BookAdapter joins the two into each row title. Loading
 * an ad is asynchronous. A load method starts the request and returns, and the SDK callback later
 * stores the ad in its static field, or sets the field to null on failure. The show methods only
 * read those fields, so an ad can appear only after a load callback has stored it. Every member is
 * static, so all callers read and change one shared copy.
 */
package app.bible.view;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BibleState {
    /**
     * Font size that BookAdapter reads each time it binds a row; TextView.setTextSize(float)
     * treats the value as scaled pixels, so 18 means 18sp.
     */
    public static int textSize = 18;
    /**
     * Only the interstitial load callbacks below set or clear this field; showInterstitialAd does
     * nothing while it is null.
     */
    public static InterstitialAd interstitialAd = null;
    /**
     * The rewarded load callbacks write this field and showRewardedAd sets it to null after each
     * show, so an ad that has been shown is never shown again from here.
     */
    public static RewardedAd rewardedAd = null;
    /**
     * Holds a colour resource id; VerseSelectListener uses the yellow-on-white pair only when it
     * equals R.color.black, and any other value, including the default, gives the blue-on-black
     * pair.
     */
    public static int theme;
    public static int readingMode = 1;
    public static int typefaceNumber = 0;
    public static String lastQuery = "";
    /**
     * BookAdapter applies this to every book title when it binds a row; it stays null until some
     * code assigns it.
     */
    public static Typeface typeface = null;

    /**
     * Adapter positions of highlighted verse rows. VerseSelectListener adds a position on the
     * first tap and removes it by value on the next, so that path never stores a position twice.
     * The field is final because the single list is shared and changed in place.
     */
    public static final List<Integer> selectedPositions = new ArrayList<>();
    public static final List<String> verseTexts = new ArrayList<>();
    public static List<String> selectedVerseIds = new ArrayList<>();


    public BibleState() {
    }

    /**
     * Uses the same 1-based numbering as getEnglishBookName. Numbers 1 to 65 map to names, and
     * every other value, such as 66, 0 or -1, falls through to the default: 43 gives "Yohaana" and
     * 66 gives "Okushuuruurirwa".
     */
    public static final String getRunyankoreBookName(int position) {
        switch (position) {
            case 1: return "Okutandika";
            case 2: return "Okuruga";
            case 3: return "Abaleevi";
            case 4: return "Okubara";
            case 5: return "Eky'Ebiragiro";
            case 6: return "Yoshua";
            case 7: return "Abaramuzi";
            case 8: return "Ruusi";
            case 9: return "1 Samueli";
            case 10: return "2 Samueli";
            case 11: return "1 Abagabe";
            case 12: return "2 Abagabe";
            case 13: return "1 Eby'omu Busingye";
            case 14: return "2 Eby'omu Busingye";
            case 15: return "Ezera";
            case 16: return "Nehemia";
            case 17: return "Esiteeri";
            case 18: return "Yobu";
            case 19: return "Zaaburi";
            case 20: return "Enfumu";
            case 21: return "Omubuurizi";
            case 22: return "Ekyeshongoro kya Sulemaani";
            case 23: return "Isaaya";
            case 24: return "Yeremia";
            case 25: return "Okutonzya kwa Yeremia";
            case 26: return "Ezekieli";
            case 27: return "Danieli";
            case 28: return "Hoseya";
            case 29: return "Yoeli";
            case 30: return "Amosi";
            case 31: return "Obadia";
            case 32: return "Yona";
            case 33: return "Miika";
            case 34: return "Nahumu";
            case 35: return "Habakuuki";
            case 36: return "Zefania";
            case 37: return "Hagai";
            case 38: return "Zekaria";
            case 39: return "Malaki";
            case 40: return "Matayo";
            case 41: return "Mako";
            case 42: return "Luka";
            case 43: return "Yohaana";
            case 44: return "Ebyakozirwe";
            case 45: return "Abarooma";
            case 46: return "1 Abakorinso";
            case 47: return "2 Abakorinso";
            case 48: return "Abagalatia";
            case 49: return "Abaefeso";
            case 50: return "Abafilipi";
            case 51: return "Abakolosai";
            case 52: return "1 Abatesalonika";
            case 53: return "2 Abatesalonika";
            case 54: return "1 Timoseo";
            case 55: return "2 Timoseo";
            case 56: return "Tito";
            case 57: return "Filemooni";
            case 58: return "Abaheburaayo";
            case 59: return "Yakobo";
            case 60: return "1 Petero";
            case 61: return "2 Petero";
            case 62: return "1 Yohaana";
            case 63: return "2 Yohaana";
            case 64: return "3 Yohaana";
            case 65: return "Yuda";
            default: return "Okushuuruurirwa";
        }

    }

    /**
     * Maps a 1-based book number to its English name, using the same numbering as
     * getRunyankoreBookName. Any unmatched value returns "Revelation".
     */
    public static final String getEnglishBookName(int position) {
        switch (position) {
            case 1: return "Genesis";
            case 2: return "Exodus";
            case 3: return "Leviticus";
            case 4: return "Numbers";
            case 5: return "Deuteronomy";
            case 6: return "Joshua";
            case 7: return "Judges";
            case 8: return "Ruth";
            case 9: return "1 Samuel";
            case 10: return "2 Samuel";
            case 11: return "1 Kings";
            case 12: return "2 Kings";
            case 13: return "1 Chronicles";
            case 14: return "2 Chronicles";
            case 15: return "Ezra";
            case 16: return "Nehemiah";
            case 17: return "Esther";
            case 18: return "Job";
            case 19: return "Psalm";
            case 20: return "Proverbs";
            case 21: return "Ecclesiastes";
            case 22: return "Song of Solomon";
            case 23: return "Isaiah";
            case 24: return "Jeremiah";
            case 25: return "Lamentations";
            case 26: return "Ezekiel";
            case 27: return "Daniel";
            case 28: return "Hosea";
            case 29: return "Joel";
            case 30: return "Amos";
            case 31: return "Obadiah";
            case 32: return "Jonah";
            case 33: return "Micah";
            case 34: return "Nahum";
            case 35: return "Habakkuk";
            case 36: return "Zephaniah";
            case 37: return "Hagai";
            case 38: return "Zechariah";
            case 39: return "Malachi";
            case 40: return "Matthew";
            case 41: return "Mark";
            case 42: return "Luke";
            case 43: return "John";
            case 44: return "Acts";
            case 45: return "Romans";
            case 46: return "1 Corinthians";
            case 47: return "2 Corinthians";
            case 48: return "Galatians";
            case 49: return "Ephesians";
            case 50: return "Philippians";
            case 51: return "Colossians";
            case 52: return "1 Thessalonians";
            case 53: return "2 Thessalonians";
            case 54: return "1 Timothy";
            case 55: return "2 Timothy";
            case 56: return "Titus";
            case 57: return "Philemon";
            case 58: return "Hebrews";
            case 59: return "James";
            case 60: return "1 Peter";
            case 61: return "2 Peter";
            case 62: return "1 John";
            case 63: return "2 John";
            case 64: return "3 John";
            case 65: return "Jude";
            default: return "Revelation";
        }

    }

    /**
     * Starts an interstitial request with a default AdRequest and returns before the ad arrives;
     * only the callbacks below change interstitialAd.
     */
    public static final void loadInterstitialAd(Context context) {
        // Throws NullPointerException for a null context, before any request is built.
        Intrinsics.checkNotNullParameter(context, "context");
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // Clearing the field on failure makes showInterstitialAd skip the show rather than
                // show an ad left over from an earlier load.
                BibleState.interstitialAd = null;
                Log.d("WelcomeFragment", adError.getMessage());
            }

            @Override
            public void onAdLoaded(InterstitialAd intersitialAd) {
                Intrinsics.checkNotNullParameter(intersitialAd, "intersitialAd");
                Log.d("WelcomeFragment", "Intersitial Ad was loaded.");
                // Replaces any ad still held from an earlier load; from here on showInterstitialAd
                // can display this one.
                BibleState.interstitialAd = intersitialAd;
            }
        });
        // Attaches callbacks that only log to whatever ad the field holds when this line runs.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("WelcomeFragment", "Ad was dismissed");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "p0");
                    Log.d("WelcomeFragment", "Ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("WelcomeFragment", "Ad showed full screen content");
                }
            });
        }
    }

    /**
     * Requests a new ad only while one is already held; when the field is null, before any load or
     * after a failed one, the call does nothing.
     */
    public static final void reloadInterstitialAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (interstitialAd != null) {
            loadInterstitialAd(context);
        }
    }

    /**
     * Follows the same flow as loadInterstitialAd but for rewarded ads: the request runs
     * asynchronously, and the callbacks store the ad in rewardedAd or clear it on failure.
     */
    public static final void loadRewardedAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // A null field makes showRewardedAd show its connection message instead of an ad.
                BibleState.rewardedAd = null;
                Log.d("WelcomeFragment", adError.getMessage());
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                Log.d("WelcomeFragment", "ad was loaded");
                // Replaces any rewarded ad still held; showRewardedAd will show this one next.
                BibleState.rewardedAd = rewardedAd;
            }
        });
        // Read once into a local so that the null check and the callback setup act on the same
        // reference.
        RewardedAd rewAd = rewardedAd;
        if (rewAd != null) {
            rewAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("WelcomeFragment", "Add was shown");
                }
            });
        }
    }

    /**
     * Sound is on unless the "enableSound" preference is set to false. A new MediaPlayer is
     * created for every call and releases itself once the sound has played.
     */
    public static final void playSound(int resId, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enableSound", true)) {
            MediaPlayer player = MediaPlayer.create(context, resId);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }

    }

    /**
     * Shows the held ad if there is one and otherwise does nothing. The field keeps the ad after
     * it is shown, so a new ad comes only from another load call.
     */
    public static final void showInterstitialAd(FragmentActivity requireActivity) {
        Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity);
            Log.d("WelcomeFragment", "interstitil ad showed full screen loaded");
        }

    }

    public static final void showRewardedAd(FragmentActivity requireActivity) {
        Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
        RewardedAd rewAd = rewardedAd;
        if (rewAd != null) {
            // The second argument is the listener the SDK calls when the user earns the reward.
            rewAd.show(requireActivity, RewardEarnedListener.INSTANCE);
            // A rewarded ad shows only once, so it is dropped and the next one is requested.
            rewardedAd = null;
            // The activity serves as the Context for the next request.
            loadRewardedAd(requireActivity);
        } else {
            // Reached while no ad is held, either because none has loaded yet or because the last
            // load failed; this path makes no new request.
            Toast.makeText(requireActivity, "please connect to internet!", Toast.LENGTH_SHORT).show();
            Log.d("WelcomeFragment", "the reward ad wasn't ready yet");
        }

    }

}
