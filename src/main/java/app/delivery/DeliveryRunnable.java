package app.delivery;

import app.ads2.ApiRequest;
import app.http.RequestResult;
import app.tasks.PendingTask;

/**
 * Runs on the main looper: hands the reply to the request's listener, or the error to its error
 * listener, then runs the pending task if there is one.
 */
public final class DeliveryRunnable implements Runnable {
    public final ApiRequest request;
    public final RequestResult result;
    public final PendingTask task;

    /**
     * kind is not stored. Every instance behaves the same.
     */
    public DeliveryRunnable(ApiRequest request, RequestResult result, PendingTask task, int kind) {
        this.request = request;
        this.result = result;
        this.task = task;
    }

    @Override
    public void run() {
        // Exactly one listener is called, chosen only by whether error is null. A success with a
        // null body passes null on.
        if (result.isSuccess()) {
            request.addMarker("done");
            request.listener.onResponse(result.body);
        } else {
            request.addMarker("error");
            request.errorListener.onError(result.error);
        }
        // The task runs after the listener, on failure as well as success.
        if (task != null) {
            task.run();
        }
    }
}
