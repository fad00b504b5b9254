// Stand-in for WorkManager's WorkerUpdater (called by androidx/room/e): no work is scheduled here.
package androidx.work.impl;

import androidx.work.WorkRequest;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkerUpdater {
    public static void b(SettableFuture future, WorkManagerImpl workManager, WorkRequest request) {
    }
}
