/*
 * Pairs with ToastInterstitialLoadListener and has no reward effect. Clicks and completion do
 * nothing, and starting dismisses the loading dialog. A failure shows a toast through the load
 * listener's context before dismissing the dialog.
 */
package unityads;

import android.widget.Toast;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class ToastInterstitialShowListener implements IUnityAdsShowListener {
   public final ToastInterstitialLoadListener loadListener;

   public ToastInterstitialShowListener(ToastInterstitialLoadListener loadListener) {
      this.loadListener = loadListener;
   }

   public final void onUnityAdsShowClick(String placementId) {
   }

   /**
    * Empty for every completion state, so watching the ad to the end changes no app state.
    */
   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
   }

   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
      Toast.makeText(this.loadListener.context, "Failed to Show Interstitial Ad", Toast.LENGTH_SHORT).show();
      LoadingDialog.dismiss();
   }

   public final void onUnityAdsShowStart(String placementId) {
      LoadingDialog.dismiss();
   }
}
