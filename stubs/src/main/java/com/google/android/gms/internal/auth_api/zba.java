// Stand-in for Play services' auth binder proxy base (minified name, service SDK).
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;

public class zba {
    public zba(IBinder remote, String descriptor) {
    }
}
