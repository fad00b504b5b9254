/*
 * Logs Unity banner events under the UnityAdsSystem tag: verbosely with the placement id for
 * clicks, leaving the app and loads, and as an error with the SDK's message for failures.
 */
package unityads;

import android.util.Log;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class BannerListener implements BannerView.IListener {
   public final void onBannerClick(BannerView bannerView) {
      Log.v("UnityAdsSystem", "Banner clicked: " + bannerView.getPlacementId());
   }

   public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
      Log.e("UnityAdsSystem", "Banner failed to load problem " + errorInfo.errorMessage);
   }

   public final void onBannerLeftApplication(BannerView bannerView) {
      Log.v("UnityAdsSystem", "Banner left application: " + bannerView.getPlacementId());
   }

   public final void onBannerLoaded(BannerView bannerView) {
      Log.v("UnityAdsSystem", "onBannerLoaded: " + bannerView.getPlacementId());
   }
}
