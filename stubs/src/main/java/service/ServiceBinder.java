// Stand-in for Play services' binder proxy of a remote service (service SDK, not rebuilt).
package service;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public class ServiceBinder extends zza {
    public ServiceBinder(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
