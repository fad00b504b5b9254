/*
 * accept builds a zzz around the TaskCompletionSource and passes it, with the stored b request, to
 * zze on the zzp service of its zzi argument; when the service calls back, zzz hands the status
 * and result to zzab.zzf.
 */
package com.google.android.gms.internal.auth;

import G.b;

import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzu implements r_2 {
    public final zzab zza;
    public final b zzb;

    public zzu(zzab authApi, b request) {
        this.zza = authApi;
        this.zzb = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        zzab authApi = this.zza;
        b request = this.zzb;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zzz taskResultCallback = new zzz(authApi, taskCompletionSource);
        ((zzp) ((zzi) obj).getService()).zze(taskResultCallback, request);
    }
}
