/*
 * accept gets the zzp service from its zzi argument and calls zzd with a zzx callback, wrapping
 * zzab and the TaskCompletionSource, plus the stored zzbw request.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzt implements r_2 {
    public final zzab zza;
    public final zzbw zzb;

    @Override
    public final void accept(Object obj, Object obj2) {
        zzab authApi = this.zza;
        ((zzp) ((zzi) obj).getService()).zzd(new zzx(authApi, (TaskCompletionSource) obj2), this.zzb);
    }

    public zzt(zzab authApi, zzbw accountRequest) {
        this.zza = authApi;
        this.zzb = accountRequest;
    }
}
