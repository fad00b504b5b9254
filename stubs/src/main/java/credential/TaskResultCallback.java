// Stand-in for Play services' task-completing reply callback (service SDK, not rebuilt).
package credential;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultCallback {
    public TaskResultCallback(TaskCompletionSource<?> source) {
    }
}
