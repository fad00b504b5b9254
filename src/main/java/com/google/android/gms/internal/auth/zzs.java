/*
 * accept gets the zzp service from its zzi first argument and calls zzf with a zzw callback built
 * from zzab and the TaskCompletionSource, followed by the stored Account, String and Bundle in
 * that order.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzs implements r_2 {
    public final zzab zza;
    public final Account zzb;
    public final String zzc;
    public final Bundle zzd;

    @Override
    public final void accept(Object obj, Object obj2) {
        zzab authApi = this.zza;
        ((zzp) ((zzi) obj).getService()).zzf(new zzw(authApi, (TaskCompletionSource) obj2), this.zzb, this.zzc, this.zzd);
    }

    public zzs(zzab authApi, Account account, String str, Bundle bundle) {
        this.zza = authApi;
        this.zzb = account;
        this.zzc = str;
        this.zzd = bundle;
    }
}
