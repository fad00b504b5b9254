// Stand-in for Play services' task-completing reply callback (service SDK, not rebuilt).
package credential;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultCallback {
    // Completed by the service's reply.
    public final TaskCompletionSource<?> source;

    public TaskResultCallback(TaskCompletionSource<?> source) {
        this.source = source;
    }
}
