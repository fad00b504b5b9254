// Stand-in for Play services' FIDO service client (minified name, service SDK).
package com.google.android.gms.internal.fido;

public interface zzp {
    Object getService();
}
