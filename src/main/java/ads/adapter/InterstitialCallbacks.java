/*
 * Callback holder that creates one interstitial load callback at construction and returns that
 * same instance on every call.
 */
package ads.adapter;

import adlistener.BaseAdListener;

public final class InterstitialCallbacks extends BaseAdListener {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialCallbacks() {
        this.loadCallback = new InterstitialLoadCallback();
    }

    public InterstitialLoadCallback getLoadCallback() {
        return this.loadCallback;
    }
}
