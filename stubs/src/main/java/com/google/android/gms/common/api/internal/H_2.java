// Stand-in for Play services' client connection state (minified name, service SDK).
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;

public class H_2 {
    public H_2(N_2 owner, Object h, Object i, Object d, Object j, Lock lock, Object c) {
    }

    // Entering this state: nothing to start, since no client connects in the stand-in.
    public void g() {
    }
}
