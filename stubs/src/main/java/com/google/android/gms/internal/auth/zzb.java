// Stand-in for Play services' binder stub base (minified name, service SDK).
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzb extends Binder implements IInterface {
    protected zzb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(getInterfaceDescriptor());
        return zza(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
    }

    // Handles one transaction; false if the code is not this stub's.
    public abstract boolean zza(int code, Parcel data, Parcel reply, int flags);
}
