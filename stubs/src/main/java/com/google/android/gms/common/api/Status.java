// Stand-in for Play services' Status (service SDK, not rebuilt).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status e = new Status(0);
    // Internal error.
    public static final Status k = new Status(8);
    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int code;

    public Status(int code) {
        this.code = code;
    }

    // Success: code 0 or below.
    public boolean a() {
        return code <= 0;
    }

    public int getStatusCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcels only the code; Play services' Status also writes its message and pending intent.
        out.writeInt(code);
    }
}
