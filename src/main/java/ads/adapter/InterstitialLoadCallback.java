/*
 * Empty interstitial load callback that overrides none of the SDK's methods.
 */
package ads.adapter;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
}
