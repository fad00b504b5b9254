// Stand-in for Play services' account request (minified name, service SDK).
package com.google.android.gms.internal.auth;

final class zzbw {
}
