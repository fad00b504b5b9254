/*
 * Receives the result of UnityAds.initialize from AdsHelper.initializeAds. Success sets
 * AdsHelper.initialized, which stops further initialize calls. Failure only logs the SDK's message
 * and error, leaving the flag false.
 */
package unityads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import util.StringUtils;

public final class UnityInitListener implements IUnityAdsInitializationListener {
   public final void onInitializationComplete() {
      AdsHelper.initialized = true;
      Log.v("UnityAdsSystem", "Unity Ads Initialization Complete");
   }

   public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
      Log.e("UnityAdsSystem", StringUtils.concat("Unity Ads Initialization Failed: ", message, "errors ") + error.toString());
   }
}
