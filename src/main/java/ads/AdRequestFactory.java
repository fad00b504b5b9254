/*
 * Builds AdMob ad requests that all carry the same request agent and the AdMob network-extras
 * bundle, with an ad string added when one is supplied.
 */
package ads;

import adconfig.AdRequestConfig;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public AdRequestConfig adRequestProvider;

    public final AdRequest buildAdRequest() {
        return newAdRequestBuilder().build();
    }

    public final AdRequest buildAdRequestWithString(String adString) {
        return newAdRequestBuilder().setAdString(adString).build();
    }

    public final AdRequest.Builder newAdRequestBuilder() {
        // This reads adRequestProvider, so the field must be set before any build method is
        // called, or a NullPointerException is thrown here.
        return new AdRequest.Builder().setRequestAgent(this.adRequestProvider.getRequestAgent()).addNetworkExtrasBundle(AdMobAdapter.class, AdRequestConfig.getNetworkExtras());
    }
}
