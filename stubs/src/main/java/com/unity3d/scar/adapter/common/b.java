// Stand-in for the Unity "scar" adapter's ad error (minified name).
package com.unity3d.scar.adapter.common;

import scarads.AdConfig;

public final class b {
    private b(String message) {
    }

    // The error for showing an ad that has not loaded.
    public static b a(AdConfig adConfig) {
        return new b("Ad not loaded: " + adConfig.getAdUnitId());
    }
}
