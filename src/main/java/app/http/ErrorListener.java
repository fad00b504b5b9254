package app.http;

/**
 * Receives the failure of a request that got no usable reply.
 */
public interface ErrorListener {
    /**
     * Called by DeliveryRunnable only when the result's error is set.
     */
    void onError(RequestError error);
}
