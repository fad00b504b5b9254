/*
 * Abstract binder callback whose zza accepts only transaction code 2, unpacking its parcel and
 * passing the results to zzb, which subclasses such as zzz implement.
 */
package com.google.android.gms.internal.auth;

import G.c;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class zzl extends zzb implements zzm {
    public zzl() {
        super("com.google.android.gms.auth.account.data.IGetAccountChangeEventsCallback");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Transaction 2 carries the status and the account change events result
        if (i == 2) {
            // Reads must follow the order the sender wrote them: the Status first, then the c
            // value.
            Status status = (Status) zzc.zza(parcel, Status.CREATOR);
            c response = (c) zzc.zza(parcel, c.CREATOR);
            zzc.zzb(parcel);
            zzb(status, response);
            return true;
        }
        return false;
    }
}
