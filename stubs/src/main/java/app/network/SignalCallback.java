// Stand-in for the Unity "scar" adapter's signal collection callback.
package app.network;

import com.google.android.gms.ads.query.QueryInfo;

public interface SignalCallback {
    void onSignal(String signalName, QueryInfo queryInfo);
}
