package app.ads2;

import app.http.ErrorListener;
import app.http.ResponseListener;

import java.util.Map;

/**
 * A plain (not encrypted) form POST, such as the withdrawal list.
 */
public class PostRequest extends ApiRequest {
    /**
     * Same behaviour as ApiRequest. method is the caller's code, and the body is still the
     * form-encoded params.
     */
    public PostRequest(String url, ResponseListener listener, ErrorListener errorListener, Map<String, String> params, int method) {
        super(url, listener, errorListener, params, method);
    }
}
