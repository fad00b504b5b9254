// Stand-in for Play services' connection callbacks of a client half (minified name, service SDK).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import app.connection.ConnectionStatus;

public interface X_2 {
    void c(ConnectionStatus result);

    void e(Bundle connectionHint);

    void h(int cause, boolean flag);
}
