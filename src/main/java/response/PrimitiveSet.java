package response;

import android.content.Context;
import android.util.Log;

import app.ads2.AdRequestHelper;
import app.ads2.JsonCallback;
import app.http.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener of a secure request: frees the one-request-at-a-time flag, parses the reply and hands
 * it to the callback.
 */
public final class PrimitiveSet implements ResponseListener {
    public final String url;
    public final Context context;
    public final JsonCallback jsonCallback;

    public PrimitiveSet(String url, Context context, JsonCallback jsonCallback) {
        this.url = url;
        this.context = context;
        this.jsonCallback = jsonCallback;
    }

    @Override
    public void onResponse(String body) {
        // Cleared first, so the flag is freed even when the reply fails to parse.
        AdRequestHelper.requestInProgress = false;
        Log.d("main_response", url + " " + body);
        try {
            // Any reply that is not a JSON object, including an empty body, throws here.
            jsonCallback.onResult(new JSONObject(body));
        } catch (JSONException e) {
            // A reply that isn't the expected JSON (or lacks a key the callback reads).
            e.printStackTrace();
            AdRequestHelper.showToastAndReset(context, "Something went wrong");
        }
    }
}
