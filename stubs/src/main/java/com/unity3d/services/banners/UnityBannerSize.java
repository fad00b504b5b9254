// Stand-in for Unity Ads' UnityBannerSize (the stand-in banner has no fixed size).
package com.unity3d.services.banners;

public final class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
