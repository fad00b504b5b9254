/*
 * Parcelable credential with final fields: a version, a Transport type parsed from a string, key
 * bytes and an optional label. The constructor turns a TransportException from
 * Transport.fromString into an IllegalArgumentException. Equality and hashing use the key bytes by
 * content, the type and the label, but ignore the version.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import creator.ParcelCreatorFactory;

import util.CoroutineUtil;

import parcel.ParcelableBase;

import java.util.Arrays;

public final class AuthCredential2 extends ParcelableBase {
  @NonNull public static final Parcelable.Creator<AuthCredential2> CREATOR = new ParcelCreatorFactory(6);
  public final int version;
  public final Transport type;
  public final byte[] keyBytes;
  public final String label;

  public AuthCredential2(int versionCode, String type, byte[] keyBytes, String label) {
    this.version = versionCode;
    try {
      this.type = Transport.fromString(type);
    } catch (TransportException e) {
      throw new IllegalArgumentException(e);
    }
    this.keyBytes = keyBytes;
    this.label = label;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AuthCredential2)) {
      return false;
    }
    var other = (AuthCredential2) obj;
    // Two credentials that differ only in version are equal, which matches hashCode, since it also
    // leaves version out.
    if (!Arrays.equals(this.keyBytes, other.keyBytes)) {
      return false;
    }
    if (this.type != other.type) {
      return false;
    }
    if (this.label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!this.label.equals(other.label)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    var prime = 31;
    var result = 1;
    result = prime * result + Arrays.hashCode(this.keyBytes);
    result = prime * result + this.type.hashCode();
    // A null label adds 0, the same case that equals treats as matching only another null label.
    result = prime * result + ((this.label == null) ? 0 : this.label.hashCode());
    return result;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Writes fields 1 to 4 inside one object begun at start. Field 1 gets an explicit header of
    // size 4 followed by the raw int, while the helper calls write their own headers, and
    // finishObject closes the object at start.
    int start = CoroutineUtil.beginObject(20293, dest);
    CoroutineUtil.writeHeader(dest, 1, 4);
    dest.writeInt(this.version);
    CoroutineUtil.writeString(dest, 2, this.type.value, false);
    CoroutineUtil.writeByteArray(dest, 3, this.keyBytes, false);
    CoroutineUtil.writeString(dest, 4, this.label, false);
    CoroutineUtil.finishObject(start, dest);
  }
}
