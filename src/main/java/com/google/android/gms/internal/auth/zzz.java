/*
 * Completes a typed task from a binder callback: each zzb call passes its status, its possibly
 * null c result and the stored TaskCompletionSource to the static zzab.zzf.
 */
package com.google.android.gms.internal.auth;

import G.c;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzz extends zzl {
    final TaskCompletionSource<c> zza;

    public zzz(zzab authApi, TaskCompletionSource<c> taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, @Nullable c response) {
        zzab.zzf(status, response, this.zza);
    }
}
