// Stand-in for Unity Ads' UnityAds (service SDK, not rebuilt): initializes, loads and shows at once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static boolean initialized;

    /**
     * Unlike the SDK's, these error enums have no values, so no failure can be reported.
     */
    public enum UnityAdsLoadError { }

    public enum UnityAdsShowError { }

    public enum UnityAdsInitializationError { }

    public enum UnityAdsShowCompletionState { COMPLETED }

    // Like the SDK, every callback arrives on the main looper.
    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        post(() -> {
            initialized = true;
            listener.onInitializationComplete();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Loads always succeed here.
     */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
