/*
 * The shared INSTANCE receives the rewarded ad callback and writes the amount and type to the
 * debug log under the tag WelcomeFragment. It keeps no state, so a single instance is enough.
 */
package app.bible.view;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Logs the reward the user earned from a rewarded ad.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public static final RewardEarnedListener INSTANCE = new RewardEarnedListener();

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("WelcomeFragment", "User earned the reward: " + rewardItem.getAmount() + " " + rewardItem.getType());
    }
}
