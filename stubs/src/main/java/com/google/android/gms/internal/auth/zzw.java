// Stand-in for Play services' account data reply callback (minified name, service SDK).
package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

final class zzw {
    // Completed by the service's reply.
    final TaskCompletionSource<?> zza;

    zzw(zzab client, TaskCompletionSource<?> source) {
        this.zza = source;
    }
}
