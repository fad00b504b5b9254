/*
 * Abstract base that fixes a loader's context, ad config, request factory and error reporter at
 * construction and leaves the ad callback to be assigned later.
 */
package ads.adapter;

import android.content.Context;

import adlistener.BaseAdListener;
import ads.AdRequestFactory;
import scarads.AdConfig;
import scarads.ScarAd;

public abstract class AdLoaderBase implements ScarAd {
    public final Context context;
    public final AdConfig adConfig;
    public final AdRequestFactory listener;
    public final com.unity3d.scar.adapter.common.d errorReporter;
    /**
     * Subclasses cast this in loadAd, so assign the matching callbacks object before any load.
     */
    public BaseAdListener adCallback;

    public AdLoaderBase(Context context, AdConfig adConfig, AdRequestFactory adRequestFactory, com.unity3d.scar.adapter.common.d errorReporter) {
        this.context = context;
        this.adConfig = adConfig;
        this.listener = adRequestFactory;
        this.errorReporter = errorReporter;
    }
}
