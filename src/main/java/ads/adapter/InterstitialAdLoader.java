/*
 * Loads an interstitial through the Google Mobile Ads SDK with the config's ad unit id and the
 * load callback taken from the assigned callbacks object, and passes show errors to the error
 * reporter.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestFactory;
import scarads.AdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdLoader extends AdLoaderBase {

    public InterstitialAdLoader(Context context, AdConfig adConfig, AdRequestFactory adRequestFactory, com.unity3d.scar.adapter.common.d errorReporter) {
        super(context, adConfig, adRequestFactory, errorReporter);
    }

    @Override
    public void reportShowError(Activity activity) {
        // The activity argument is unused; the error object is built from the ad config alone.
        com.unity3d.scar.adapter.common.b adError = com.unity3d.scar.adapter.common.b.a(this.adConfig);
        this.errorReporter.handleError(adError);
    }

    public void loadAd(AdRequest adRequest) {
        String adUnitId = adConfig.getAdUnitId();
        // Throws ClassCastException unless adCallback is an InterstitialCallbacks, and fails if it
        // was never set.
        InterstitialLoadCallback loadCallback = ((InterstitialCallbacks) adCallback).getLoadCallback();
        InterstitialAd.load(context, adUnitId, adRequest, loadCallback);
    }
}
