// Stand-in for Play services' two-part API client (minified name, service SDK).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import app.connection.ConnectionStatus;

import java.util.concurrent.locks.ReentrantLock;

/** j and k are the results of the two halves; d and e hear their suspensions. */
public final class w_2 {
    public final ReentrantLock m = new ReentrantLock();
    public Bundle i;
    public ConnectionStatus j, k;
    public boolean l;
    public f d, e;

    // Called after a half reports: nothing to combine, since no client connects in the stand-in.
    public static void k(w_2 client) {
    }

    // Both halves suspended: the connection starts over.
    public static void j(w_2 client, int cause, boolean flag) {
        client.j = null;
        client.k = null;
    }
}
