package errors;

import android.content.Context;

import app.ads2.AdRequestHelper;
import app.http.ErrorListener;
import app.http.RequestError;

/**
 * Error listener of a plain request: frees the in-progress flag and, unless quiet, says so.
 */
public final class RequestErrorHandler implements ErrorListener {
    public final Context context;
    public final boolean quiet;

    public RequestErrorHandler(Context context, boolean quiet) {
        this.context = context;
        this.quiet = quiet;
    }

    @Override
    public void onError(RequestError error) {
        error.printStackTrace();
        if (quiet) {
            AdRequestHelper.requestInProgress = false;
        } else {
            AdRequestHelper.showToastAndReset(context, "Network error");
        }
    }
}
