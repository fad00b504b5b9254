// Stand-in for Play services' API call (minified name, service SDK).
package com.google.android.gms.common.api.internal;

public class d {
}
