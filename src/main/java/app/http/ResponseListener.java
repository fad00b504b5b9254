package app.http;

/**
 * Receives the body of a reply that came back.
 */
public interface ResponseListener {
    /**
     * Called by DeliveryRunnable only when the result has no error. The body may be null.
     */
    void onResponse(String body);
}
