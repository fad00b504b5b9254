// Stand-in for Play services' Api descriptor (minified name, service SDK).
package com.google.android.gms.common.api;

public final class i_2 {
    public i_2(String name) {
    }
}
