package app.ads2;

import android.util.Log;

import app.http.ErrorListener;
import app.http.ResponseListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * One request to the backend. Every call is a form POST of params (UTF-8); method is the caller's
 * request code and does not change that.
 */
public class ApiRequest {
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;
    public final Map<String, String> params;
    // Held while the delivery state changes.
    public final Object lock = new Object();
    public boolean responseDelivered;

    /**
     * params is kept as given, not copied, so changes to the map before getBody() change the body.
     */
    public ApiRequest(String url, ResponseListener listener, ErrorListener errorListener, Map<String, String> params, int method) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
        this.params = params;
    }

    // Logs a step of the request's life.
    public void addMarker(String marker) {
        Log.d("ApiRequest", marker + " " + url);
    }

    // The params as an application/x-www-form-urlencoded body.
    public byte[] getBody() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        // Null params give an empty body rather than an error.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // '&' goes only between pairs. {a=1, b=x y} gives "a=1&b=x+y", in the map's
                // iteration order.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
                // A null value is sent as "key=" rather than as the text "null".
                sb.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        }
        // UTF-8 is supported on every Java platform, so the declared exception is not expected in
        // practice.
        return sb.toString().getBytes("UTF-8");
    }
}
