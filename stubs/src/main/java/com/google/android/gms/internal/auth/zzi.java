// Stand-in for Play services' account data service client (minified name, service SDK).
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.internal.f;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.internal.i_2;

final class zzi implements g_2 {
    zzi(Context context, Looper looper, i_2 settings, f callbacks, o_2 failedListener) {
    }

    // There is no account data service to bind to here.
    Object getService() {
        throw new IllegalStateException("service not connected");
    }

    @Override
    public void disconnect() {
    }
}
