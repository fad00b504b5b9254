// Stand-in for Play services' account data reply callback (minified name, service SDK).
package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

final class zzaa {
    // Completed by the service's reply.
    final TaskCompletionSource<?> zza;

    zzaa(zzab client, TaskCompletionSource<?> source) {
        this.zza = source;
    }
}
