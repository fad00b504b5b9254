/*
 * Ends the scratch interstitial flow. The loading dialog is dismissed when the ad starts or fails
 * to show, and a failure is logged. A COMPLETED ad turns on scratching in the ScratchActivity kept
 * by the load listener, then relabels, recolours and refreshes its reveal button. Clicks are
 * ignored.
 */
package unityads;

import android.util.Log;

import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class ScratchInterstitialShowListener implements IUnityAdsShowListener {
   public final ScratchInterstitialLoadListener loadListener;

   public ScratchInterstitialShowListener(ScratchInterstitialLoadListener loadListener) {
      this.loadListener = loadListener;
   }

   public final void onUnityAdsShowClick(String placementId) {
   }

   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      Log.v("UnityAdsSystem", "Interstitial Ad Show Complete: " + placementId + " State: " + state);
      // scratchActivity may be null, in which case completion changes nothing; nor does an ad
      // that did not complete.
      ScratchActivity activity = this.loadListener.scratchActivity;
      if (activity != null && state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
         // Scratching, flag and label are set before updateScratchButton so it sees the enabled state.
         activity.scratchView.scratchEnabled = true;
         activity.isScratchEnabled = true;
         activity.revealButton.setText("Scratch to Reveal");
         // The tint comes from a colour state list looked up by numeric resource id through the
         // activity's resources.
         activity.revealButton.setBackgroundTintList(activity.getResources().getColorStateList(2131100453));
         activity.updateScratchButton(activity);
      }

   }

   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
      // Unlike the spin and result show listeners, no toast is shown here; the failure is only
      // logged before the dialog is dismissed.
      Log.e("UnityAdsSystem", "Failed to Show Interstitial Ad: " + placementId + " Error: " + message);
      LoadingDialog.dismiss();
   }

   public final void onUnityAdsShowStart(String placementId) {
      Log.v("UnityAdsSystem", "Interstitial Ad Show Start: " + placementId);
      LoadingDialog.dismiss();
   }
}
