// Stand-in for Play services' remote call (minified name, service SDK).
package com.google.android.gms.common.api.internal;

public interface r_2 {
    // Runs the call on the client (first) and completes the task source (second).
    void accept(Object client, Object taskSource);
}
