// Stand-in for Play services' account change events response (minified name, service SDK).
package G;

import android.os.Parcel;
import android.os.Parcelable;

public class c implements Parcelable {
    public static final Creator<c> CREATOR = new Creator<c>() {
        @Override
        public c createFromParcel(Parcel in) {
            return new c();
        }

        @Override
        public c[] newArray(int size) {
            return new c[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
