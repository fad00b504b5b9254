// Stand-in for WorkManager's SettableFuture.
package androidx.work.impl.utils.futures;

public final class SettableFuture {
}
