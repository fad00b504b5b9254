// Stand-in for Play services' account data client (minified name, service SDK).
package com.google.android.gms.internal.auth;

import G.c;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.M_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzab {
    // Completes the task with the response on success, with an ApiException otherwise.
    static void zzf(Status status, c response, TaskCompletionSource<c> source) {
        if (status.a()) {
            source.setResult(response);
        } else {
            source.setException(M_2.k(status));
        }
    }
}
