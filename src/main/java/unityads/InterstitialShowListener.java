/*
 * Handles the show phase for InterstitialLoadListener. The loading dialog is dismissed when the ad
 * starts or fails, and a failure also shows a toast through the load listener's context. A click
 * or any completion makes ScratchActivity's static withdraw button visible.
 */
package unityads;

import android.view.View;
import android.widget.Toast;

import com.mp.cashbackwallet.Activity.ScratchActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class InterstitialShowListener implements IUnityAdsShowListener {
   public final InterstitialLoadListener loadListener;

   public InterstitialShowListener(InterstitialLoadListener loadListener) {
      this.loadListener = loadListener;
   }

   public final void onUnityAdsShowClick(String placementId) {
      ScratchActivity.withdrawButton.setVisibility(View.VISIBLE);
   }

   /**
    * Runs for every completion state, skipped ads included, because the state is not checked.
    */
   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      ScratchActivity.withdrawButton.setVisibility(View.VISIBLE);
   }

   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
      Toast.makeText(loadListener.context, "Failed to Show Interstitial Ad", Toast.LENGTH_SHORT).show();
      LoadingDialog.dismiss();
   }

   public final void onUnityAdsShowStart(String placementId) {
      LoadingDialog.dismiss();
   }
}
