/*
 * Static entry points for Unity Ads: SDK initialization, an interstitial load that shows a loading
 * dialog first, and a banner placed into a layout. The initialized flag is shared with
 * UnityInitListener, which sets it when the SDK reports completion.
 */
package unityads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.ads2.LoadingDialog;

public abstract class AdsHelper {
   /**
    * Set only by UnityInitListener on success, so after a failed initialization the next
    * initializeAds call tries again.
    */
   public static boolean initialized;

   public static void loadInterstitialAd(Activity activity, Context context) {
      LoadingDialog.show(context);
      if (!UnityAds.isInitialized()) {
         initializeAds(context);
         // In this branch no ad is requested; initialization is started and the user is told to
         // reopen.
         Toast.makeText(context, "SDK not initialized. Please reopen App", Toast.LENGTH_SHORT).show();
      } else {
         ToastInterstitialLoadListener loadListener = new ToastInterstitialLoadListener(activity, context);
         UnityAds.load("Interstitial_Android", loadListener);
      }
   }

   public static void initializeAds(Context context) {
      if (!initialized) {
         IUnityAdsInitializationListener listener = new UnityInitListener();
         UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", false, listener);
      }
   }

   public static void loadBanner(Activity activity, LinearLayout container) {
      BannerView bannerView = new BannerView(activity, "Banner_Android", new UnityBannerSize(320, 50));
      BannerListener listener = new BannerListener();
      bannerView.setListener(listener);
      // Clearing earlier views first keeps the container holding just this banner, and load runs
      // once it is attached.
      container.removeAllViews();
      container.addView(bannerView);
      bannerView.load();
   }
}
