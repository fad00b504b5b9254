/*
 * Mirrors InterstitialLoadListener for the spin screen. On load it shows the Interstitial_Android
 * placement with a SpinInterstitialShowListener that keeps a reference back to it for the context.
 * A failed load dismisses the loading dialog and logs the placement id and message.
 */
package unityads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ads2.LoadingDialog;

public final class SpinInterstitialLoadListener implements IUnityAdsLoadListener {
   public final Activity activity;
   public final Context context;

   public SpinInterstitialLoadListener(Activity activity, Context context) {
      this.activity = activity;
      this.context = context;
   }

   public final void onUnityAdsAdLoaded(String placementId) {
      SpinInterstitialShowListener showListener = new SpinInterstitialShowListener(this);
      UnityAds.show(this.activity, "Interstitial_Android", showListener);
   }

   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
      LoadingDialog.dismiss();
      Log.e("UnityAdsSystem", "Failed to Load Interstitial Ad: " + placementId + " Error: " + message);
   }
}
