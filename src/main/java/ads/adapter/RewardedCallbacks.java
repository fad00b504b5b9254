/*
 * Creates one RewardedLoadCallback in the constructor, and getLoadCallback returns that same
 * instance on every call.
 */
package ads.adapter;

import adlistener.BaseAdListener;

public final class RewardedCallbacks extends BaseAdListener {
    public final RewardedLoadCallback loadCallback;

    public RewardedCallbacks() {
        this.loadCallback = new RewardedLoadCallback();
    }

    public RewardedLoadCallback getLoadCallback() {
        return this.loadCallback;
    }
}
