// Stand-in for Play services' connection callbacks (minified name, service SDK).
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface f {
    void a(Bundle connectionHint);

    void f(int cause);
}
