// Stand-in for Play services' account data reply callback (minified name, service SDK).
package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

final class zzw {
    zzw(zzab client, TaskCompletionSource<?> source) {
    }
}
