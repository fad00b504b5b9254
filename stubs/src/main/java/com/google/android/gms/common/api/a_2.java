// Stand-in for Play services' client builder of an API (minified name, service SDK).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.f;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.internal.i_2;

public abstract class a_2 {
    public abstract g_2 buildClient(Context context, Looper looper, i_2 clientSettings, Object options,
            f connectionCallbacks, o_2 failedListener);
}
