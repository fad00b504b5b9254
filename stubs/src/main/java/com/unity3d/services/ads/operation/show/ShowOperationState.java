// Stand-in for Unity Ads' internal ShowOperationState (called by androidx/room/e).
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class ShowOperationState {
    public String placementId;
    public IUnityAdsShowListener listener;

    // Forwards a show failure to the listener.
    public static void c(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
        if (state.listener != null) state.listener.onUnityAdsShowFailure(state.placementId, error, message);
    }
}
