// Stand-in for Play services' client connection state (minified name, service SDK).
package com.google.android.gms.common.internal;

public interface B_2 {
    boolean isConnected();
}
