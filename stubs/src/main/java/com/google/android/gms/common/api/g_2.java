// Stand-in for Play services' API client (minified name, service SDK).
package com.google.android.gms.common.api;

public interface g_2 {
    void disconnect();
}
