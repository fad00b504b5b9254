// Stand-in for Play services' account data reply callback (minified name, service SDK).
package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

final class zzaa {
    zzaa(zzab client, TaskCompletionSource<?> source) {
    }
}
