package errors;

import android.content.Context;

import app.http.ErrorListener;
import app.http.RequestError;
import app.wallet.ServiceHolder;

/**
 * Error listener of a plain request: the same handling as a secure request's (ServiceHolder kind
 * 22): frees the in-progress flag and says "Network error".
 */
public final class RequestErrorHandler implements ErrorListener {
    public final Context context;

    /**
     * quiet is not stored. Every error gets the same handling.
     */
    public RequestErrorHandler(Context context, boolean quiet) {
        this.context = context;
    }

    @Override
    public void onError(RequestError error) {
        // Sharing kind 22 means plain and secure requests go through one error path.
        new ServiceHolder((Object) context, 22).onError(error);
    }
}
