// Stand-in for Play services' client state callbacks (minified name, service SDK).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.i_2;

import app.connection.ConnectionStatus;

public interface L_2 {
    void d();

    void g();

    boolean i();

    void j(ConnectionStatus result, i_2 api, boolean flag);

    d k(d call);
}
