package bidding;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

// Keeps the SDK's default handlers; the generated query info is not used.
public final class QueryInfoCallback extends QueryInfoGenerationCallback {
}
