/*
 * Client builder: buildClient returns a new zzi constructed from the context, looper, client
 * settings, connection callbacks and failure listener it receives, passed in that order.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.internal.f;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.internal.i_2;

final class zzv extends a_2 {
    public zzv() {
    }

    @Override
    public final g_2 buildClient(Context context, Looper looper, i_2 clientSettings, Object options, f connectionCallbacks, o_2 failedListener) {
        return new zzi(context, looper, clientSettings, connectionCallbacks, failedListener);
    }
}
