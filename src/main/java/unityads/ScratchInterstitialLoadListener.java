/*
 * Shows the interstitial once it has loaded for the scratch flow, passing itself to
 * ScratchInterstitialShowListener so that listener can reach the ScratchActivity after completion.
 * The activity that shows the ad and the scratch screen are held separately. A failed load
 * dismisses the loading dialog and logs the placement id and message.
 */
package unityads;

import android.app.Activity;
import android.util.Log;

import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class ScratchInterstitialLoadListener implements IUnityAdsLoadListener {
   public final Activity activity;
   public final ScratchActivity scratchActivity;

   public ScratchInterstitialLoadListener(Activity activity, ScratchActivity scratchActivity) {
      this.activity = activity;
      this.scratchActivity = scratchActivity;
   }

   public final void onUnityAdsAdLoaded(String placementId) {
      Log.v("UnityAdsSystem", "Interstitial Ad Loaded: " + placementId);
      ScratchInterstitialShowListener showListener = new ScratchInterstitialShowListener(this);
      UnityAds.show(this.activity, "Interstitial_Android", showListener);
   }

   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
      LoadingDialog.dismiss();
      Log.e("UnityAdsSystem", "Failed to Load Interstitial Ad: " + placementId + " Error: " + message);
   }
}
