/*
 * Handles show events for SpinInterstitialLoadListener. Starting or failing dismisses the loading
 * dialog, and a failure also shows a toast through the load listener's context. A click or any
 * completion reveals SpinActivity's static withdraw button.
 */
package unityads;

import android.view.View;
import android.widget.Toast;

import com.mp.cashbackwallet.Activity.SpinActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class SpinInterstitialShowListener implements IUnityAdsShowListener {
   public final SpinInterstitialLoadListener loadListener;

   public SpinInterstitialShowListener(SpinInterstitialLoadListener loadListener) {
      this.loadListener = loadListener;
   }

   public final void onUnityAdsShowClick(String placementId) {
      SpinActivity.withdrawButton.setVisibility(View.VISIBLE);
   }

   /**
    * The completion state is not checked, so a skipped ad reveals the button as well.
    */
   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      SpinActivity.withdrawButton.setVisibility(View.VISIBLE);
   }

   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
      Toast.makeText(loadListener.context, "Failed to Show Interstitial Ad", Toast.LENGTH_SHORT).show();
      LoadingDialog.dismiss();
   }

   public final void onUnityAdsShowStart(String placementId) {
      LoadingDialog.dismiss();
   }
}
