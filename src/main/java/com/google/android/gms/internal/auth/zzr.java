/*
 * Same pattern for an Account: accept gets the zzp service from the zzi argument and calls zzg
 * with a zzaa holding zzab and the task source, plus the stored Account.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzr implements r_2 {
    public final zzab zza;
    public final Account zzb;

    @Override
    public final void accept(Object obj, Object obj2) {
        zzab authApi = this.zza;
        ((zzp) ((zzi) obj).getService()).zzg(new zzaa(authApi, (TaskCompletionSource) obj2), this.zzb);
    }

    public zzr(zzab authApi, Account account) {
        this.zza = authApi;
        this.zzb = account;
    }
}
