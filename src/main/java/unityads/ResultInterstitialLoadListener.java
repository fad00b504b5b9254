/*
 * Loads and then shows an interstitial for a screen given as an ActivityHolder, logging the load.
 * It hands itself to a ResultInterstitialShowListener, which reads the holder and context from it
 * after the ad ends. A failed load dismisses the loading dialog and logs the placement id and
 * message.
 */
package unityads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class ResultInterstitialLoadListener implements IUnityAdsLoadListener {
   public final Activity activity;
   public final ActivityHolder callback;
   public final Context context;

   public ResultInterstitialLoadListener(Activity activity, Context context, ActivityHolder callback) {
      this.activity = activity;
      this.context = context;
      this.callback = callback;
   }

   public final void onUnityAdsAdLoaded(String placementId) {
      Log.v("UnityAdsSystem", "Interstitial Ad Loaded: " + placementId);
      ResultInterstitialShowListener showListener = new ResultInterstitialShowListener(this);
      // The constant placement is shown rather than placementId.
      UnityAds.show(this.activity, "Interstitial_Android", showListener);
   }

   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
      LoadingDialog.dismiss();
      Log.e("UnityAdsSystem", "Failed to Load Interstitial Ad: " + placementId + " Error: " + message);
   }
}
