// Stand-in for Play services' handler executor (minified name, service SDK).
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Posts each runnable to the handler's looper. */
public final class P_2 implements Executor {
    private final Handler handler;

    // The kind is the executor's flavour; only the handler-posting one is built here.
    public P_2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
