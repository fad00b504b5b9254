// Stand-in for Play services' FIDO service interface (minified name, service SDK).
package com.google.android.gms.internal.fido;

import credential.TaskResultCallback;

import request.KeysetSource;

public interface zzs {
    void zzc(TaskResultCallback callback, KeysetSource request);
}
