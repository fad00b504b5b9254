/*
 * Produces a bidding signal by generating QueryInfo for an interstitial or rewarded ad format and
 * handing it to a SignalCallback under a signal name. generateSignalForType picks the name from
 * the flag and delegates to generateSignal. generateSignal builds the request from the
 * signalListener factory and lets QueryInfoCallback forward the result.
 */
package bidding;

import app.network.SignalCallback;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import signals.SignalProviderBase;
import ads.AdRequestFactory;
import com.unity3d.scar.adapter.common.a_2;

public final class GmaSignalProvider extends SignalProviderBase {
   public AdRequestFactory signalListener;

   @Override
   public final void generateSignal(Context context, String signalName, boolean isInterstitial, a_2 listener, SignalCallback callback) {
      // signalListener must be set before this runs, because the AdRequest it builds goes straight
      // into QueryInfo.generate.
      AdRequest request = this.signalListener.buildAdRequest();
      // A false flag selects REWARDED, which matches the name chosen in generateSignalForType.
      QueryInfo.generate(context, isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED, request, new QueryInfoCallback(signalName, callback));
   }

   @Override
   public final void generateSignalForType(Context context, boolean isInterstitial, a_2 listener, SignalCallback callback) {
      String signalName;
      if (isInterstitial) {
         signalName = "gmaScarBiddingInterstitialSignal";
      } else {
         signalName = "gmaScarBiddingRewardedSignal";
      }

      // The signal name only depends on the flag; the listener and callback are passed through
      // unchanged, and the callback receives the signal under that name.
      this.generateSignal(context, signalName, isInterstitial, listener, callback);
   }
}
