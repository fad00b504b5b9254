/*
 * Parses a length-prefixed record of field entries (id, size, payload) into an AuthCredential2,
 * and makes typed arrays of it. After each field the read position jumps to that field's declared
 * end, so a payload read never shifts where the next field starts.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.AuthCredential2;

/**
 * Kind 6 reads an AuthCredential2 back from the field-tagged format of util.CoroutineUtil.
 * Absent fields stay null (0 for the version); unknown fields are skipped by their size.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {

    public ParcelCreatorFactory(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // The first int is a header that is read and discarded. The next int is the byte length of
        // the body, which fixes where the loop stops.
        in.readInt();
        int size = in.readInt();
        int end = in.dataPosition() + size;
        int version = 0;
        String type = null;
        byte[] keyBytes = null;
        String label = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int fieldSize = in.readInt();
            int next = in.dataPosition() + fieldSize;
            // A zero-size field is not read at all; only its id and size are consumed.
            if (fieldSize > 0) {
                switch (field) {
                    case 1:
                        version = in.readInt();
                        break;
                    case 2:
                        type = in.readString();
                        break;
                    case 3:
                        keyBytes = in.createByteArray();
                        break;
                    case 4:
                        label = in.readString();
                        break;
                    default:
                        break;
                }
            }
            // Example: an unknown field 7 with size 12, whose payload starts at position 8, has
            // next = 8 + 12 = 20, and the loop resumes at 20 without touching those bytes.
            in.setDataPosition(next);
        }
        return new AuthCredential2(version, type, keyBytes, label);
    }

    @Override
    public Object[] newArray(int size) {
        return new AuthCredential2[size];
    }
}
