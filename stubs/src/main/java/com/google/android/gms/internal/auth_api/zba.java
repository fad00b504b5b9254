// Stand-in for Play services' auth binder proxy base (minified name, service SDK).
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;

public class zba {
    public final IBinder remote;
    public final String descriptor;

    public zba(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
