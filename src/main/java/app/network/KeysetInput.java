package app.network;

import android.content.Context;

import app.ads2.AdRequestHelper;
import app.http.ResponseListener;
import app.ui.WithdrawalDataCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 18: listener of the withdrawal list request (first is the WithdrawalDataCallback, second
 * the screen). Other kinds: a keyset input whose first is the serialized bytes that read() gives.
 */
public final class KeysetInput implements ResponseListener {
    public final Object first;
    public final Object second;

    public KeysetInput(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * This only works for kinds built with a byte[] first. Any other first throws
     * ClassCastException.
     */
    public byte[] read() {
        return (byte[]) first;
    }

    @Override
    public void onResponse(String body) {
        // Only kind 18 fits this method. first must be a WithdrawalDataCallback and second a
        // Context, or the casts throw.
        try {
            ((WithdrawalDataCallback) first).onResult(new JSONObject(body));
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that isn't valid JSON shows a message instead of crashing the listener.
            AdRequestHelper.showToastAndReset((Context) second, "Something went wrong");
        }
    }
}
