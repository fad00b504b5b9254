// Stand-in for Play services' connection callbacks (minified name, service SDK).
package com.google.android.gms.common.api.internal;

public interface f {
    void onConnectionSuspended(int cause);
}
