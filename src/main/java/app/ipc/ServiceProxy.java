/*
 * A Binder proxy that implements RemoteService by handing the remote IBinder and the interface
 * descriptor to its base class.
 */
package app.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ServiceProxy extends zza implements RemoteService {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
