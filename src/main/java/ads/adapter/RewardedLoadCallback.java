/*
 * Empty rewarded-ad load callback that overrides none of the SDK's methods.
 */
package ads.adapter;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
}
