/*
 * Defines one c constant, built from "moduleinstall" and 7L, and an array holding only it.
 */
package com.google.android.gms.internal.base;

import R.c;

public final class zav {
    public static final c zaa = new c("moduleinstall", 7L);
    public static final c[] zab = {zaa};
}
