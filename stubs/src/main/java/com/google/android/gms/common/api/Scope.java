// Stand-in for Play services' Scope (service SDK, not rebuilt).
package com.google.android.gms.common.api;

public final class Scope {
    /**
     * Drops the uri; the real Scope keeps and compares it.
     */
    public Scope(String uri) {
    }
}
