// Stand-in for Play services' signed-in client state (minified name, service SDK).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public class K_2 {
    // Granted scopes.
    public Set<Scope> t = Collections.emptySet();

    // Connected while scopes are granted.
    public boolean f() {
        return !t.isEmpty();
    }
}
