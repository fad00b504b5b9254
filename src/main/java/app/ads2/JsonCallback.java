/*
 * Receives a parsed JSON response and may throw JSONException while reading it.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback {
  void onResult(JSONObject response) throws JSONException;
}
