// Stand-in for Play services' binder proxy base (minified name, service SDK).
package com.google.android.gms.internal.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class zza {
    private final IBinder remote;
    private final String descriptor;

    public zza(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // A request parcel headed by the interface token.
    public Parcel zaa() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends the parcel one-way and recycles it.
    public void zad(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
