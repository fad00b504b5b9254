// Stand-in for Play services' precondition helpers (minified name, service SDK).
package com.google.android.gms.common.internal;

import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class M_2 {
    public static <T> T g(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String d(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("empty or null string");
        }
        return value;
    }

    public static void b(boolean ok, String message) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    // The exception a failed status turns into.
    public static ApiException k(Status status) {
        return new ApiException(status);
    }
}
