package app.http;

/**
 * The outcome of one request: the reply body, or the error when it failed.
 */
public final class RequestResult {
    public final String body;
    public final RequestError error;

    public RequestResult(String body, RequestError error) {
        this.body = body;
        this.error = error;
    }

    /**
     * Success depends on error alone. A null body with no error still counts as success.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
