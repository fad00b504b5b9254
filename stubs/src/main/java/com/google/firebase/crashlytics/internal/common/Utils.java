// Stand-in for Crashlytics' internal Utils (called by androidx/room/e).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Utils {
    // Runs the callable on the executor and completes the source with its result or failure.
    public static <T> void e(Callable<T> callable, Executor executor, TaskCompletionSource<T> source) {
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception ex) {
                source.setException(ex);
            }
        });
    }
}
