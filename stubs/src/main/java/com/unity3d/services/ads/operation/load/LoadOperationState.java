// Stand-in for Unity Ads' internal LoadOperationState (called by androidx/room/e).
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class LoadOperationState {
    public String placementId;
    public IUnityAdsLoadListener listener;

    // Forwards a load failure to the listener.
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        if (state.listener != null) state.listener.onUnityAdsFailedToLoad(state.placementId, error, message);
    }
}
