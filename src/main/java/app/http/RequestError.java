package app.http;

/**
 * Why a request failed: no connection, a timeout, or an HTTP error status.
 */
public class RequestError extends Exception {
    /**
     * Wraps the underlying failure. getCause() returns it.
     */
    public RequestError(Throwable cause) {
        super(cause);
    }
}
