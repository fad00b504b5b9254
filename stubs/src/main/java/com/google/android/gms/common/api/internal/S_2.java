// Stand-in for Play services' position callback (minified name, service SDK).
package com.google.android.gms.common.api.internal;

public interface S_2 {
    void g(int position);
}
