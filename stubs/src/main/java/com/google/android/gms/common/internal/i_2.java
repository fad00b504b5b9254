// Stand-in for Play services' client settings (minified name, service SDK).
package com.google.android.gms.common.internal;

public class i_2 {
}
