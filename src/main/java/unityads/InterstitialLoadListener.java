/*
 * Reacts to an interstitial load by showing the Interstitial_Android placement with an
 * InterstitialShowListener, which reads this listener's context. A failed load dismisses the
 * loading dialog and logs the placement id and message.
 */
package unityads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class InterstitialLoadListener implements IUnityAdsLoadListener {
   public final Activity activity;
   public final Context context;

   public InterstitialLoadListener(Activity activity, Context context) {
      this.activity = activity;
      this.context = context;
   }

   public final void onUnityAdsAdLoaded(String placementId) {
      InterstitialShowListener showListener = new InterstitialShowListener(this);
      // The constant placement is shown, not the placementId argument.
      UnityAds.show(this.activity, "Interstitial_Android", showListener);
   }

   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
      LoadingDialog.dismiss();
      Log.e("UnityAdsSystem", "Failed to Load Interstitial Ad: " + placementId + " Error: " + message);
   }
}
