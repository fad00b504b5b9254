// Stand-in for Play services' connection-failed listener (minified name, service SDK).
package com.google.android.gms.common.api.internal;

public interface o_2 {
}
