// Stand-in for Play services' GoogleApiClient (service SDK, not rebuilt).
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GoogleApiClient {
    // Clients alive in the process; readers synchronize on the set.
    public static final Set<GoogleApiClient> a = Collections.newSetFromMap(new WeakHashMap<>());
}
