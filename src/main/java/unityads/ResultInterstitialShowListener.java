/*
 * Finishes the ResultInterstitialLoadListener flow. The loading dialog is dismissed when the ad
 * starts or fails to show, and a show failure also shows a toast and logs. A COMPLETED ad unlocks
 * the spin screen held by the load listener, and clicks are ignored.
 */
package unityads;

import android.util.Log;
import android.widget.Toast;

import com.mp.cashbackwallet.Activity.SpinActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class ResultInterstitialShowListener implements IUnityAdsShowListener {
   public final ResultInterstitialLoadListener loadListener;

   public ResultInterstitialShowListener(ResultInterstitialLoadListener loadListener) {
      this.loadListener = loadListener;
   }

   public final void onUnityAdsShowClick(String placementId) {
   }

   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      Log.v("UnityAdsSystem", "Interstitial Ad Show Complete: " + placementId + " State: " + state);
      // The holder is optional; a null holder or an ad that did not complete skips the unlock.
      ActivityHolder holder = this.loadListener.callback;
      if (holder != null && state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
         // The holder is always the spin screen here.
         SpinActivity activity = (SpinActivity)holder;
         // The flag is set before updateSpinButton so the button refresh sees the screen as
         // unlocked.
         activity.isUnlocked = true;
         activity.updateSpinButton(activity);
      }

   }

   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
      // The toast uses the context kept by the load listener, since this listener keeps no context
      // of its own.
      Toast.makeText(this.loadListener.context, "Failed to Show Interstitial Ad", Toast.LENGTH_SHORT).show();
      Log.e("UnityAdsSystem", "Failed to Show Interstitial Ad: " + placementId + " Error: " + message);
      LoadingDialog.dismiss();
   }

   public final void onUnityAdsShowStart(String placementId) {
      Log.v("UnityAdsSystem", "Interstitial Ad Show Start: " + placementId);
      LoadingDialog.dismiss();
   }
}
