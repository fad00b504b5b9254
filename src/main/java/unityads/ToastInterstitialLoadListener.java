/*
 * Used by AdsHelper.loadInterstitialAd. Once loaded, it shows the Interstitial_Android placement
 * with a ToastInterstitialShowListener that reads this listener's context. A failed load only
 * dismisses the loading dialog, with no log or toast.
 */
package unityads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class ToastInterstitialLoadListener implements IUnityAdsLoadListener {
   public final Activity activity;
   public final Context context;

   public ToastInterstitialLoadListener(Activity activity, Context context) {
      this.activity = activity;
      this.context = context;
   }

   public final void onUnityAdsAdLoaded(String placementId) {
      ToastInterstitialShowListener showListener = new ToastInterstitialShowListener(this);
      UnityAds.show(this.activity, "Interstitial_Android", showListener);
   }

   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
      LoadingDialog.dismiss();
   }
}
