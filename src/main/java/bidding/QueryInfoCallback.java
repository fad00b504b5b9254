package bidding;

import app.network.SignalCallback;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

// Hands the generated query info to the caller's callback under the signal's name.
public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final String signalName;
    public final SignalCallback callback;

    public QueryInfoCallback(String signalName, SignalCallback callback) {
        this.signalName = signalName;
        this.callback = callback;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        callback.onSignal(signalName, queryInfo);
    }
}
