/*
 * Defines one c constant, built from "CLIENT_TELEMETRY" and 1L, and an array holding only it.
 */
package com.google.android.gms.internal.base;

import R.c;

public final class zaf {
    public static final c zaa = new c("CLIENT_TELEMETRY", 1L);
    public static final c[] zab = {zaa};
}
