/*
 * Callback interface with one method that takes a Status and a c that may be null.
 */
package com.google.android.gms.internal.auth;

import G.c;

import android.os.IInterface;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public interface zzm extends IInterface {
    void zzb(Status status, @Nullable c response);
}
