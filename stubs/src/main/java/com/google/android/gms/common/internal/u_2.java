// Stand-in for Play services' parcelable request (minified name, service SDK).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public abstract class u_2 implements Parcelable {
}
