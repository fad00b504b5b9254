// Stand-in for WorkManager's WorkRequest.
package androidx.work;

public class WorkRequest {
}
