/*
 * accept casts the first argument to zzi, gets its service as zzp, and calls zzh with the stored
 * String and a zzy built from zzab and the TaskCompletionSource in the second argument.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzq implements r_2 {
    public final zzab zza;
    public final String zzb;

    @Override
    public final void accept(Object obj, Object obj2) {
        zzab authApi = this.zza;
        ((zzp) ((zzi) obj).getService()).zzh(new zzy(authApi, (TaskCompletionSource) obj2), this.zzb);
    }

    public zzq(zzab authApi, String str) {
        this.zza = authApi;
        this.zzb = str;
    }
}
