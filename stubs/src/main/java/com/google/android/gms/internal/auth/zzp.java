// Stand-in for Play services' account data service interface (minified name, service SDK).
package com.google.android.gms.internal.auth;

import G.b;

import android.accounts.Account;
import android.os.Bundle;

interface zzp {
    void zzd(zzx callback, zzbw request);

    void zze(zzz callback, b request);

    void zzf(zzw callback, Account account, String purpose, Bundle extras);

    void zzg(zzaa callback, Account account);

    void zzh(zzy callback, String accountName);
}
